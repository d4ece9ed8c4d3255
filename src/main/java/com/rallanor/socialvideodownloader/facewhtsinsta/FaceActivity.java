/*
 * On the download button, reads the link field, rejects a blank one with a toast and otherwise
 * enqueues a request with the system DownloadManager, with the target file inside the folder saved
 * under the preference "path". The download then runs in the system service, so this screen only
 * reports that it started and never learns whether it succeeded.
 */
package com.rallanor.socialvideodownloader.facewhtsinsta;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.rallanor.socialvideodownloader.R;

import java.io.File;

/**
 * Downloads a pasted video link into the app folder. InstaActivity and TwitterActivity are this
 * screen under their own titles.
 */
public class FaceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        final EditText link = findViewById(R.id.link);
        findViewById(R.id.download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes a paste of only spaces count as empty, so it gets the hint toast
                // and no request is made.
                String url = link.getText().toString().trim();
                if (url.isEmpty()) {
                    Toast.makeText(getApplication(), "Paste a video link first.", Toast.LENGTH_LONG).show();
                    return;
                }
                Uri uri = Uri.parse(url);
                // "path" is stored by MainActivity on the first grant and ends with a separator.
                String path = getSharedPreferences(getString(R.string.pref_appname), MODE_PRIVATE).getString("path", "");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                // The file takes the link's last path segment as its name: for a link ending in
                // /clip.mp4 it is the saved folder followed by clip.mp4, and any query after ? is
                // not part of it.
                request.setDestinationUri(Uri.fromFile(new File(path + uri.getLastPathSegment())));
                ((DownloadManager) getSystemService(DOWNLOAD_SERVICE)).enqueue(request);
                Toast.makeText(getApplication(), "Download started.", Toast.LENGTH_LONG).show();
            }
        });
    }
}
