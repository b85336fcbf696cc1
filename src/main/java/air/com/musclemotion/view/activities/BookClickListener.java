/*
 * Sends a click to BookActivity's vertical or horizontal contents handler, depending on kind.
 */
package air.com.musclemotion.view.activities;

import android.view.View;

public final class BookClickListener implements View.OnClickListener {

    public final int kind;
    public final BookActivity activity;

    public BookClickListener(BookActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only kind 0 picks the vertical handler, and every other value picks the horizontal one.
        switch (kind) {
            case 0:
                BookActivity.onContentsVerticalClick(activity, v);
                return;
            default:
                BookActivity.onContentsHorizontalClick(activity, v);
        }
    }
}
