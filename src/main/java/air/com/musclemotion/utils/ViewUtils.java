package air.com.musclemotion.utils;

import android.view.View;

/**
 * Shows and hides views; a null view is left alone.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static void viewVisible(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void viewGone(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }
}
