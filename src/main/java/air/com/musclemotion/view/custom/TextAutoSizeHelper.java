/*
 * Turns on uniform text auto-sizing for a TextView on API 26 and later.
 */
package air.com.musclemotion.view.custom;

import android.os.Build;
import android.widget.TextView;

public final class TextAutoSizeHelper {
    // 1 selects uniform auto-sizing.
    public static void enableAutoSizeText(TextView textView) {
        // Older releases skip the call, leaving the text size unchanged.
        if (Build.VERSION.SDK_INT >= 26) {
            textView.setAutoSizeTextTypeWithDefaults(1);
        }
    }
}
