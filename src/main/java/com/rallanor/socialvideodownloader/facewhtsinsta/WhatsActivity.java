/*
 * Lists every file in WhatsApp's status folder on shared storage through recyclerview, which calls
 * folder() and accept() during its own onCreate. A tapped row is copied into the saved app folder.
 */
package com.rallanor.socialvideodownloader.facewhtsinsta;

import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Lists the WhatsApp statuses on the device; tapping one saves a copy into the app folder.
 */
public class WhatsActivity extends recyclerview {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // files is filled by super.onCreate, so this check must come after it; it is never null
        // here because the parent turns a failed listing into an empty array.
        if (files.length == 0)
            Toast.makeText(getApplication(), "No statuses found. View some in WhatsApp first.", Toast.LENGTH_LONG).show();
    }

    @Override
    protected File folder() {
        return new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
    }

    @Override
    public boolean accept(File file) {
        // Replaces the parent's photo and video extension filter, so every plain file in the
        // status folder is listed and subfolders are skipped.
        return file.isFile();
    }

    @Override
    protected void open(File file) {
        try {
            // REPLACE_EXISTING lets the same status be saved again over the earlier copy; path
            // ends with a separator, so the copy keeps the status's name.
            Files.copy(file.toPath(), new File(path + file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            Toast.makeText(getApplication(), "Saved to " + path, Toast.LENGTH_LONG).show();
        } catch (IOException e) {
            Toast.makeText(getApplication(), "Could not save the status.", Toast.LENGTH_LONG).show();
        }
    }
}
