// Stand-in for the AdMob SDK's AdRequest: an empty request, built as the SDK builds it.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * Only build() here; the SDK's Builder also adds keywords and other targeting.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
