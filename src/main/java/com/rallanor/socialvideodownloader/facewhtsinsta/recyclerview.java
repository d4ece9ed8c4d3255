/*
 * Reads the app folder from the preference "path", lists the files in folder() that pass accept(),
 * sorts them and shows each name as a row of a RecyclerView built in code. Subclasses change the
 * folder, the filter and open(), which a row tap calls with the file shown. The listing is taken
 * once in onCreate, so files added later appear only when the screen is created again.
 */
package com.rallanor.socialvideodownloader.facewhtsinsta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallanor.socialvideodownloader.R;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

/**
 * Lists by name the photos (extra "type" 1) or videos (type 0) saved in the app folder, under the
 * extra "title". WhatsActivity lists the WhatsApp statuses with the same code.
 */
public class recyclerview extends AppCompatActivity implements FileFilter {
    /**
     * The saved app folder, ending with a separator; it is read before folder() is first called,
     * so subclasses can use it in folder(), accept() and open().
     */
    protected String path;
    /**
     * The sorted listing that the adapter shows; never null once onCreate has run.
     */
    protected File[] files;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        path = getSharedPreferences(getString(R.string.pref_appname), MODE_PRIVATE).getString("path", "");
        // listFiles gives null when the folder does not exist or cannot be read; the empty array
        // keeps the adapter and subclasses from failing on it.
        File[] found = folder().listFiles(this);
        files = found == null ? new File[0] : found;
        // File compares path names, so within one folder the rows run by file name, a.jpg before
        // b.png before c.mp4.
        Arrays.sort(files);

        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // simple_list_item_1 has a TextView as its root, which is why onBindViewHolder can
                // cast itemView straight to TextView.
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass is needed even though
                // rows keep no fields.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                ((TextView) holder.itemView).setText(files[position].getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the one captured at bind time; files does not change after
                        // onCreate, so it still points at the file shown in the row.
                        open(files[position]);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return files.length;
            }
        });
        setContentView(list);
    }

    protected File folder() {
        // Photos and videos share this one folder; only the type extra in accept() tells them
        // apart.
        return new File(path);
    }

    @Override
    public boolean accept(File file) {
        // Lower-casing makes the extension match ignore case, so CLIP.MP4 counts as a video.
        String name = file.getName().toLowerCase();
        // A missing type extra reads as 0, so any value but 1 gets the video filter.
        if (getIntent().getIntExtra("type", 0) == 1)
            return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
        return name.endsWith(".mp4") || name.endsWith(".3gp");
    }

    /**
     * Called when a row is tapped; the saved photos and videos are only listed.
     */
    protected void open(File file) {
    }
}
