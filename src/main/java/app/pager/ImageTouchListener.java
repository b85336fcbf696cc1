/*
 * Routes every touch on the image view to ImageFragment.onImageTouch.
 */
package app.pager;

import air.com.musclemotion.view.fragments.ImageFragment;

import android.view.MotionEvent;
import android.view.View;

public final class ImageTouchListener implements View.OnTouchListener {

    public final ImageFragment fragment;

    public ImageTouchListener(ImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        fragment.onImageTouch(view, event);
        // Returning true consumes the event, so later events of the same gesture keep arriving
        // here and the view's own handling is bypassed.
        return true;
    }
}
