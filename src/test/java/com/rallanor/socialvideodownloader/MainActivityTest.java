package com.rallanor.socialvideodownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.rallanor.socialvideodownloader.facewhtsinsta.FaceActivity;
import com.rallanor.socialvideodownloader.facewhtsinsta.InstaActivity;
import com.rallanor.socialvideodownloader.facewhtsinsta.WhatsActivity;
import com.rallanor.socialvideodownloader.facewhtsinsta.guide;
import com.rallanor.socialvideodownloader.facewhtsinsta.recyclerview;
import com.rallanor.socialvideodownloader.twitterdownloader.TwitterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final String PACKAGE = "com.rallanor.socialvideodownloader";
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.pref_appname), 0);
    private final String folder = Environment.getExternalStorageDirectory() + "/" + app.getString(R.string.pref_appname) + "/";

    /** Launches MainActivity without the storage permissions and answers its request. */
    private MainActivity launch(boolean grant) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (grant)
            shadowOf(app).grantPermissions(STORAGE);
        int answer = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer, answer});
        return activity;
    }

    private Intent select(MainActivity activity, int item) {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        activity.onNavigationItemSelected(nav.getMenu().findItem(item));
        return shadowOf(activity).getNextStartedActivity();
    }

    private List<String> rows(Intent intent) {
        RecyclerView list = (RecyclerView) ((ViewGroup) Robolectric.buildActivity(recyclerview.class, intent).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        return names;
    }

    @Test
    public void mainScreenHasToolbarDrawerToggleAndTiles() {
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(app.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        assertEquals(app.getString(R.string.navigation_drawer_open), toolbar.getNavigationContentDescription());
        int[] tiles = {R.id.frame_face, R.id.frame_instagrm, R.id.frame_twitter, R.id.frame_whats};
        String[] names = {"Facebook", "Instagram", "Twitter", "WhatsApp"};
        for (int i = 0; i < tiles.length; i++)
            assertEquals(names[i], ((TextView) ((ViewGroup) activity.findViewById(tiles[i])).getChildAt(0)).getText().toString());
    }
}
