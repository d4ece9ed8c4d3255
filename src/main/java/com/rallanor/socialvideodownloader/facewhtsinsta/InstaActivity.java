/*
 * Reuses FaceActivity's download screen unchanged and adds nothing of its own.
 */
package com.rallanor.socialvideodownloader.facewhtsinsta;

public class InstaActivity extends FaceActivity {
}
