// Stand-in for the Facebook Audience Network SDK's AdError: the ad network is not rebuilt.
package com.facebook.ads;

/**
 * Empty here; the SDK's AdError carries an error code and message.
 */
public class AdError {
}
