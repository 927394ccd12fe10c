/*
 * Shows a long toast with the given text, through a static helper that needs no instance.
 */
package com.ralnetix.arabic_mood_scan;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class Message extends Activity {

    public static void message(Context c, String txt) {
        Toast.makeText(c, txt, Toast.LENGTH_LONG).show();
    }
}
