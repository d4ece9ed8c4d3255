// Replacement for the runtime-permission helper library's PermissionResult (not served by the
// registry): how ActivityManagePermission reports the user's answer.
package permission.auron.com.marshmallowpermissionhelper;

public interface PermissionResult {
    void permissionGranted();

    void permissionDenied();

    void permissionForeverDenied();
}
