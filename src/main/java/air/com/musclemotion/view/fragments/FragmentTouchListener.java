/*
 * Shares one touch listener class among five fragment types. The type number picks which fragment
 * class's static processTouchEvent receives the touch, and its boolean result is returned so the
 * view knows whether the event was consumed.
 */
package air.com.musclemotion.view.fragments;

import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentTouchListener implements View.OnTouchListener {
    public final int type;
    public final Fragment fragment;

    public FragmentTouchListener(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The stored Fragment is cast to the class that matches the type, so the pair given at
        // construction must agree. For example, type 2 with something other than an ImageFragment
        // throws ClassCastException on the first touch, and any type above 3 is treated as a
        // RotateVideoFragment.
        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                return ExercisesFragment.processTouchEvent((ExercisesFragment) fragment, view, motionEvent);
            case 1:
                return FavoriteVideoFragment.processTouchEvent((FavoriteVideoFragment) fragment, view, motionEvent);
            case 2:
                return ImageFragment.processTouchEvent((ImageFragment) fragment, view, motionEvent);
            case 3:
                return MuscularAnatomyFragment.processTouchEvent((MuscularAnatomyFragment) fragment, view, motionEvent);
            default:
                return RotateVideoFragment.processTouchEvent((RotateVideoFragment) fragment, view, motionEvent);
        }
    }
}
