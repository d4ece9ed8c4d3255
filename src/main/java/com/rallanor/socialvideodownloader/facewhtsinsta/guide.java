/*
 * Shows the guide_text string resource in a single TextView built in code with no layout file,
 * padded 32 pixels on each side.
 */
package com.rallanor.socialvideodownloader.facewhtsinsta;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rallanor.socialvideodownloader.R;

/**
 * Tells how to use the app.
 */
public class guide extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setPadding(32, 32, 32, 32);
        text.setText(R.string.guide_text);
        setContentView(text);
    }
}
