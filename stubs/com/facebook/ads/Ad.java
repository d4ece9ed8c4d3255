// Stand-in for the Facebook Audience Network SDK's Ad: the ad network is not rebuilt.
package com.facebook.ads;

/**
 * Empty here, unlike the SDK's Ad, which declares methods such as destroy().
 */
public interface Ad {
}
