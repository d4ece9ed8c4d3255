// Replacement for the runtime-permission helper library's ActivityManagePermission (not served by
// the registry): checks and asks through the platform and reports the answer to a PermissionResult.
package permission.auron.com.marshmallowpermissionhelper;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class ActivityManagePermission extends AppCompatActivity {
    private static final int REQUEST_CODE = 1;
    private PermissionResult permissionResult;

    public boolean isPermissionsGranted(Context context, String[] permissions) {
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

    public void askCompactPermissions(String[] permissions, PermissionResult permissionResult) {
        this.permissionResult = permissionResult;
        if (isPermissionsGranted(this, permissions))
            permissionResult.permissionGranted();
        else
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted request answers with empty arrays: nothing to report.
        if (requestCode != REQUEST_CODE || grantResults.length == 0)
            return;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                // The user ticked "don't ask again" when no rationale is to be shown any more.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]))
                    permissionResult.permissionDenied();
                else
                    permissionResult.permissionForeverDenied();
                return;
            }
        }
        permissionResult.permissionGranted();
    }
}
