/*
 * Main screen that wires up a navigation drawer, four tiles that each open a per-network
 * downloader screen, and a first-run storage setup. onCreate asks for read and write external
 * storage, and the grant callback creates the app folder and writes the "isFistTime", "path" and
 * notification flags to the preferences. Each tile click starts loading one interstitial from each
 * of the two ad libraries and then launches its screen at once; each ad shows itself from its own
 * load callback. Drawer items open the photo or video lists, the store page, sharing, mail, the
 * policy page or the guide.
 */
package com.rallanor.socialvideodownloader;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.rallanor.socialvideodownloader.facewhtsinsta.FaceActivity;
import com.rallanor.socialvideodownloader.facewhtsinsta.InstaActivity;
import com.rallanor.socialvideodownloader.facewhtsinsta.WhatsActivity;
import com.rallanor.socialvideodownloader.facewhtsinsta.guide;
import com.rallanor.socialvideodownloader.facewhtsinsta.recyclerview;
import com.rallanor.socialvideodownloader.twitterdownloader.TwitterActivity;

import config.AppRater;

import func.share;

import java.io.File;

import permission.auron.com.marshmallowpermissionhelper.ActivityManagePermission;
import permission.auron.com.marshmallowpermissionhelper.PermissionResult;

public class MainActivity extends ActivityManagePermission implements NavigationView.OnNavigationItemSelectedListener {
    FrameLayout frame_whats, frame_instagrm, frame_twitter, frame_face;
    /**
     * Set to the current instance in onCreate, so it refers to the most recently created
     * MainActivity.
     */
    public static Activity context;
    public static String filepath = "";
    /**
     * Holds only the latest AdMob interstitial; each tile click replaces it, and the listener
     * reads this field rather than a local copy.
     */
    private InterstitialAd interstitial;
    private com.facebook.ads.InterstitialAd interstitialAd;
    public static LinearLayout linearlayout;

    /**
     * Preferences file named by R.string.pref_appname. It holds "isFistTime", "path" and the two
     * notification flags written on the first grant.
     */
    SharedPreferences sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs before any tile click can request an interstitial.
        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the drawer to the toolbar's navigation icon; syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // AppRater receives this activity here, and onBackPressed later passes it to app_launched.
        AppRater.setAPP_PNAME(this);

        context = this;
        // sharedPref must be set before the permission check below, because both the condition and
        // the grant callback read it.
        sharedPref = getSharedPreferences(getResources().getString(R.string.pref_appname), MODE_PRIVATE);
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"
        };
        // The request is made when either storage permission is missing, or on the first run so
        // that held permissions still reach the setup. Its result arrives through the callbacks in
        // reqPermission.
        if (!isPermissionsGranted(this, perms) || sharedPref.getBoolean("isFistTime", true))
            reqPermission();

        frame_face = findViewById(R.id.frame_face);

        frame_twitter = findViewById(R.id.frame_twitter);
        frame_whats = findViewById(R.id.frame_whats);
        frame_instagrm = findViewById(R.id.frame_instagrm);
        frame_face.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both ad loads are asynchronous, so startActivity runs immediately and any ad
                // that loads appears later, over the opened screen. The other three tiles follow
                // the same order.
                adsFullScreenAdmob("YOUR_ADMOB_INTERSTITIAL_ID");
                adsFullScreenFace("YOUR_FACEBOOK_PLACEMENT_ID");

                startActivity(new Intent(getApplication(), FaceActivity.class));

            }
        });

        frame_instagrm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adsFullScreenAdmob("YOUR_ADMOB_INTERSTITIAL_ID");
                adsFullScreenFace("YOUR_FACEBOOK_PLACEMENT_ID");

                startActivity(new Intent(getApplication(), InstaActivity.class));

            }
        });

        frame_twitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                adsFullScreenAdmob("YOUR_ADMOB_INTERSTITIAL_ID");
                adsFullScreenFace("YOUR_FACEBOOK_PLACEMENT_ID");


                startActivity(new Intent(getApplication(), TwitterActivity.class));

            }
        });


        frame_whats.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adsFullScreenAdmob("YOUR_ADMOB_INTERSTITIAL_ID");
                adsFullScreenFace("YOUR_FACEBOOK_PLACEMENT_ID");
                startActivity(new Intent(getApplication(), WhatsActivity.class));
            }
        });
    }

    /**
     * Requests both storage permissions. Setup runs only while "isFistTime" is still true.
     * Example: on a first run with permissions already held, the request runs, is granted, the
     * folder is created and the flag becomes false, so the next launch skips the request.
     */
    private void reqPermission() {

        askCompactPermissions(new String[]{
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"},
                new PermissionResult() {
                    @Override
                    public void permissionGranted() {
                        if (sharedPref.getBoolean("isFistTime", true)) {
                            String appName = getResources().getString(R.string.pref_appname);
                            // Builds external storage root + separator + app name + separator. The
                            // trailing separator is kept in the stored "path" value.
                            String APPpath = Environment.getExternalStorageDirectory() + File.separator + appName + File.separator;
                            File mainfile = new File(APPpath);
                            // mkdir creates only this last folder level, whose parent is the
                            // storage root.
                            if (!mainfile.exists())
                                mainfile.mkdir();

                            // Clearing "isFistTime" makes this block run once. apply writes in the
                            // background, so the call returns before the write finishes.
                            SharedPreferences.Editor Ed = sharedPref.edit();
                            Ed.putBoolean("isFistTime", false);
                            Ed.putBoolean(getResources().getString(R.string.pref_notification), true);
                            Ed.putBoolean(getResources().getString(R.string.pref_hidenotification), true);
                            Ed.putString("path", APPpath);
                            Ed.apply();
                        }
                    }

                    @Override
                    public void permissionDenied() {
                        // "isFistTime" stays true here, so the next launch asks again.
                        Toast.makeText(getApplication(), "Permissions Denied.", Toast.LENGTH_LONG).show();

                    }

                    // Nothing is stored, so "isFistTime" stays true and every launch calls
                    // reqPermission again.
                    @Override
                    public void permissionForeverDenied() {
                    }
                });
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // Runs after the default back handling, with this activity as its argument.
        AppRater.app_launched(this);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Rate, share, contact, privacy and help return early and leave the drawer open. Home,
        // photos, videos and unmatched ids fall through and close it.
        int id = item.getItemId();

        if (id == R.id.nav_home) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
        } else if (id == R.id.image_) {
            Intent i = new Intent(getApplicationContext(), recyclerview.class);
            i.putExtra("title", "Photos");
            // The "type" extra tells the list screen what to show: 1 for photos, 0 for videos.
            // Both use request code 1.
            i.putExtra("type", 1);
            startActivityForResult(i, 1);
        } else if (id == R.id.video_) {
            Intent i = new Intent(getApplicationContext(), recyclerview.class);
            i.putExtra("title", "Videos");
            i.putExtra("type", 0);
            startActivityForResult(i, 1);
        } else if (id == R.id.rateus) {
            final String appPackageName = getPackageName();
            try {
                // Tries the store app through the market scheme. If no app handles it,
                // ActivityNotFoundException sends the user to the web store page instead.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            }
            return true;
        } else if (id == R.id.nav_share) {
            String shareBody = "Hey my friend check out this app\n" + " https://play.google.com/store/apps/details?id=" + getPackageName() + " \n";
            share.mShareText(shareBody, this);
            return true;
        } else if (id == R.id.contactme) {
            try {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // The subject is the package name, escaped by Uri.encode so it stays valid inside
                // the mailto query.
                intent.setData(Uri.parse("mailto:" + "support@mail.example" + "?subject=" + Uri.encode(getPackageName())));
                startActivity(intent);
            } catch (Exception ignored) {
            }
            return true;
        } else if (id == R.id.privacy) {
            try {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home")));
            } catch (android.content.ActivityNotFoundException ignored) {
            }
            return true;
        } else if (id == R.id.helpapp) {
            startActivity(new Intent(this, guide.class));
            return true;
        }


        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Builds a new AdMob interstitial on each call. onAdLoaded shows it only if isLoaded reports
     * true for the ad now held in the field.
     */
    public void adsFullScreenAdmob(String interstitial_id) {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(interstitial_id);
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }

            }
        });
    }

    public void adsFullScreenFace(String id) {

        // Creates a new Audience Network interstitial for the placement id. The listener is
        // attached before loadAd, so onAdLoaded shows the ad as soon as it arrives. Errors,
        // dismissals and clicks are ignored.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, id);

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Show the ad as soon as it has loaded
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }
}
