/*
 * Robolectric tests that drive MainActivity and the screens it opens on the JVM: the storage
 * permission and saved folder, tiles and their ads, downloading a link, saving a WhatsApp status,
 * the photo and video lists, drawer items and the rating prompt. Most tests first call
 * launch(true) so the preference "path" exists, because FaceActivity, recyclerview and
 * WhatsActivity read it. Started screens are not run; tests read the intent that would start them
 * from the shadow, and build the screen themselves where its content matters.
 */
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
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric replaces System.currentTimeMillis with its own clock only in instrumented classes,
 * so listing config lets ShadowSystemClock.advanceBy move AppRater's time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "config") // AppRater reads the clock that the tests advance
public class MainActivityTest {
    /**
     * The tests compare the whole request with this array, so its order must match the order in
     * which MainActivity asks.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Indexed in parallel with the names and screens arrays of the tests below, so the three
     * orders must agree.
     */
    private static final int[] TILES = {R.id.frame_face, R.id.frame_instagrm, R.id.frame_twitter, R.id.frame_whats};
    private static final String PACKAGE = "com.rallanor.socialvideodownloader";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the app opens, so what the activities write shows up here.
     */
    private final SharedPreferences prefs = app.getSharedPreferences(app.getString(R.string.pref_appname), 0);
    /**
     * The value expected under "path": external storage, then the pref_appname string as folder
     * name, ending with a slash.
     */
    private final String folder = Environment.getExternalStorageDirectory() + "/" + app.getString(R.string.pref_appname) + "/";

    /** Launches MainActivity without the storage permissions and answers its request. */
    private MainActivity launch(boolean grant) {
        // Nothing is granted yet, so MainActivity requests the permissions during setup and
        // request is never null here.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Granting in the shadow as well means later launches and checks find the permissions held
        // without a new request.
        if (grant)
            shadowOf(app).grantPermissions(STORAGE);
        int answer = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        // Both permissions get the same answer, and the request code goes back unchanged so
        // ActivityManagePermission accepts it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer, answer});
        return activity;
    }

    private Intent select(MainActivity activity, int item) {
        // Hands the menu item to the activity's listener as a tap would; getNextStartedActivity
        // then gives the intent it started, or null if none.
        activity.onNavigationItemSelected(((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().findItem(item));
        return shadowOf(activity).getNextStartedActivity();
    }

    private RecyclerView list(AppCompatActivity screen) {
        // Screens built in code pass one view to setContentView, which becomes the only child of
        // android.R.id.content.
        return (RecyclerView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    }

    private List<String> names(Intent intent) {
        // Building with the intent gives recyclerview the title and type extras that select the
        // filter.
        RecyclerView list = list(Robolectric.buildActivity(recyclerview.class, intent).setup().get());
        List<String> names = new ArrayList<>();
        // Counts only laid-out rows; the lists in these tests are short enough for every row to be
        // laid out.
        for (int i = 0; i < list.getChildCount(); i++)
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        return names;
    }

    @Test
    public void mainScreenHasToolbarDrawerToggleAndTiles() {
        // Granting first means MainActivity asks for nothing, which the null request checks.
        shadowOf(app).grantPermissions(STORAGE);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(app.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
        // The toolbar's navigation button carries the drawer toggle's open description, which
        // shows the toggle is attached to it.
        assertEquals(app.getString(R.string.navigation_drawer_open), ((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationContentDescription());
        String[] names = {"Facebook", "Instagram", "Twitter", "WhatsApp"};
        for (int i = 0; i < TILES.length; i++)
            assertEquals(names[i], ((TextView) ((ViewGroup) activity.findViewById(TILES[i])).getChildAt(0)).getText().toString());
    }

    @Test
    public void storagePermissionIsAskedAndItsAnswerHandled() {
        // A denial with no rationale due counts as denied for ever, which MainActivity answers
        // without a toast.
        MainActivity activity = launch(false);
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(ShadowToast.getLatestToast()); // denied for ever: nothing
        // With a rationale due, the same denial is a plain one: a toast, and still no saved
        // folder.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE[0], true);
        launch(false);
        assertEquals("Permissions Denied.", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs.contains("path"));

        // A grant stores and creates the folder and sets the first-run flags, isFistTime to false
        // and both notification flags to true.
        launch(true);
        assertEquals(folder, prefs.getString("path", null));
        assertTrue(new File(folder).isDirectory());
        assertFalse(prefs.getBoolean("isFistTime", true));
        assertTrue(prefs.getBoolean(app.getString(R.string.pref_notification), false));
        assertTrue(prefs.getBoolean(app.getString(R.string.pref_hidenotification), false));
        prefs.edit().clear().commit(); // held at first launch: the setup runs too
        // No permission answer is delivered this time, so the stored path can only come from the
        // launch itself.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(folder, prefs.getString("path", null));
    }

    @Test
    public void eachTileShowsBothAdsAndOpensItsScreen() {
        MainActivity activity = launch(true);
        Class<?>[] screens = {FaceActivity.class, InstaActivity.class, TwitterActivity.class, WhatsActivity.class};
        for (int i = 0; i < TILES.length; i++) {
            // Clearing the log makes each tile count only its own show lines.
            ShadowLog.clear();
            activity.findViewById(TILES[i]).performClick();
            // The InterstitialAd classes post onAdLoaded to the main looper, so idling runs those
            // callbacks before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Two show lines per tile, one from each ad network's InterstitialAd, both logged
            // under the same tag.
            assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
        }
    }

    @Test
    public void pastedLinkIsDownloadedIntoAppFolder() {
        launch(true);
        FaceActivity face = Robolectric.setupActivity(FaceActivity.class);
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // With the field empty the click must give the hint and enqueue nothing.
        face.findViewById(R.id.download).performClick();
        assertEquals("Paste a video link first.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(downloads).getRequestCount());

        ((EditText) face.findViewById(R.id.link)).setText("http://127.0.0.1/clip.mp4");
        face.findViewById(R.id.download).performClick();
        // The first and only request; its target is the app folder followed by the link's last
        // segment.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        assertEquals(Uri.parse("http://127.0.0.1/clip.mp4"), request.getUri());
        assertEquals(Uri.fromFile(new File(folder + "clip.mp4")), request.getDestination());
    }

    @Test
    public void whatsAppStatusIsSavedIntoAppFolder() throws Exception {
        launch(true);
        // The status folder does not exist yet, so the listing is empty and the hint toast shows.
        Robolectric.setupActivity(WhatsActivity.class);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No statuses"));

        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        Files.write(new File(statuses, "a.jpg").toPath(), "one".getBytes());
        Files.write(new File(statuses, "b.mp4").toPath(), "two".getBytes());
        // A new screen is needed because the listing is taken only once, in onCreate.
        RecyclerView list = list(Robolectric.setupActivity(WhatsActivity.class));
        assertEquals(2, list.getChildCount());
        // Row 1 is b.mp4 since rows are sorted by name; its copy must hold the same bytes as the
        // status.
        list.getChildAt(1).performClick();
        assertArrayEquals("two".getBytes(), Files.readAllBytes(new File(folder + "b.mp4").toPath()));
    }

    @Test
    public void photosAndVideosListTheSavedFiles() throws Exception {
        MainActivity activity = launch(true);
        // Both items come from the same activity; each select call returns the intent that item
        // started.
        Intent photos = select(activity, R.id.image_);
        Intent videos = select(activity, R.id.video_);
        assertEquals(recyclerview.class.getName(), photos.getComponent().getClassName());
        assertEquals("Photos", photos.getStringExtra("title"));
        assertEquals(1, photos.getIntExtra("type", -1));
        assertEquals("Videos", videos.getStringExtra("title"));
        assertEquals(0, videos.getIntExtra("type", -1));
        // Nothing is saved yet, so the photo list is empty.
        assertEquals(List.of(), names(photos));

        for (String name : new String[]{"a.jpg", "b.png", "c.mp4"})
            new File(folder + name).createNewFile();
        // The extension filter splits the one folder: jpg and png are photos, mp4 a video, each
        // list in name order.
        assertEquals(List.of("a.jpg", "b.png"), names(photos));
        assertEquals(List.of("c.mp4"), names(videos));
    }

    @Test
    public void drawerItemsStartTheirScreens() {
        MainActivity activity = launch(true);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opened without animation, so the close that home triggers is the only movement.
        drawer.openDrawer(GravityCompat.START, false);
        assertEquals(MainActivity.class.getName(), select(activity, R.id.nav_home).getComponent().getClassName());
        for (int frame = 0; frame < 60; frame++) { // the frames that the screen would draw
            // Each step advances the clock by one 16 ms frame and lets the drawer's scroller move;
            // 60 frames give almost a second for the close to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Share wraps a send intent in a chooser, and the shared text must carry the app's store
        // web link.
        Intent share = select(activity, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + PACKAGE));
        // Contact me opens a mailto link with the package name as its subject.
        assertEquals("mailto:support@mail.example?subject=" + PACKAGE, select(activity, R.id.contactme).getDataString());
        assertEquals("https://policy.example/home", select(activity, R.id.privacy).getDataString());
        // Help starts guide, built here with that intent to read the text it shows.
        Intent help = select(activity, R.id.helpapp);
        assertEquals(app.getString(R.string.guide_text), ((TextView) ((ViewGroup) Robolectric.buildActivity(guide.class, help)
                .setup().get().findViewById(android.R.id.content)).getChildAt(0)).getText().toString());

        // Without activity checks every start succeeds, so the market link is opened as is.
        assertEquals("market://details?id=" + PACKAGE, select(activity, R.id.rateus).getDataString());
        String web = "https://play.google.com/store/apps/details?id=" + PACKAGE;
        // With checks on, only the web link has a handler, so the market start fails and rate us
        // opens the web page instead.
        shadowOf(app).checkActivities(true);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), new ResolveInfo());
        assertEquals(web, select(activity, R.id.rateus).getDataString());
    }

    @Test
    public void backPressAsksForRatingOnlyAfterEnoughDaysAndNotAfterNoThanks() {
        MainActivity activity = launch(true);
        // Five presses on day one reach the launch count but not the three days.
        for (int i = 0; i < 5; i++)
            activity.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Exactly three days suffices because the time check uses >=, so the next press shows the
        // dialog.
        ShadowSystemClock.advanceBy(Duration.ofDays(3));
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling lets the No thanks click finish, which sets the flag that ends all prompts.
        shadowOf(Looper.getMainLooper()).idle();
        // Forgetting the shown dialog means any new one would be seen by the check below.
        ShadowAlertDialog.reset();
        activity.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backPressAsksForRatingOnlyAfterEnoughLaunchesAndRateOpensStore() {
        MainActivity activity = launch(true);
        // The first press stores the first-launch time, so the three days count from it.
        activity.onBackPressed();
        ShadowSystemClock.advanceBy(Duration.ofDays(3));
        // Presses two to four come after the days but with a count still below five.
        for (int i = 0; i < 3; i++)
            activity.onBackPressed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The fifth press meets both thresholds.
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Rate opens the store page for the app's package.
        assertEquals("market://details?id=" + PACKAGE, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
