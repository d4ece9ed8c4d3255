// Stand-in for the AdMob SDK's AdListener: the callback that InterstitialAd's stand-in calls.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded here; the SDK's AdListener also has callbacks such as onAdClosed and
 * onAdFailedToLoad.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
