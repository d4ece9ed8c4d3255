/*
 * Sends the given text as plain text through the system chooser, so the user picks the receiving
 * app each time.
 */
package func;

import android.content.Context;
import android.content.Intent;

public class share {

    /**
     * Opens a share chooser for the given text.
     */
    public static void mShareText(String text, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
