// Stand-in for the Facebook Audience Network SDK's InterstitialAd: the ad network is not rebuilt.
// loadAd answers later on the main thread, as the network would, with onAdLoaded; show() shows
// nothing and only logs.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    /**
     * Context and placement id are ignored here; the SDK uses the id to choose the ad it loads.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports a load here and never calls onError, which the SDK calls when no ad can be
     * loaded.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoaded(InterstitialAd.this);
            }
        });
    }

    /**
     * No onInterstitialDisplayed or onInterstitialDismissed follows here, unlike the SDK, which
     * calls them as its ad opens and closes.
     */
    public void show() {
        Log.i("InterstitialAd", "show");
    }
}
