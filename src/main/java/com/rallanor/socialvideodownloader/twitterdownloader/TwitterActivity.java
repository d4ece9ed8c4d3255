/*
 * Opens FaceActivity's download screen unchanged from the twitterdownloader package.
 */
package com.rallanor.socialvideodownloader.twitterdownloader;

import com.rallanor.socialvideodownloader.facewhtsinsta.FaceActivity;

public class TwitterActivity extends FaceActivity {
}
