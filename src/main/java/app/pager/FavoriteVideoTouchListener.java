/*
 * Hands every touch on the video view to the fragment's own handleTouch.
 */
package app.pager;

import air.com.musclemotion.view.fragments.FavoriteVideoFragment;

import android.view.MotionEvent;
import android.view.View;

public final class FavoriteVideoTouchListener implements View.OnTouchListener {
    public final FavoriteVideoFragment fragment;

    public FavoriteVideoTouchListener(FavoriteVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        fragment.handleTouch(view, event);
        // Returning true marks the event as consumed, so the view's default touch and click
        // handling never sees it.
        return true;
    }
}
