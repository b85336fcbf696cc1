/*
 * Routes a view click to one of three static handlers on ExercisesFragment. The handler is chosen
 * by the int type fixed at construction, so one class can serve several buttons of the same
 * fragment.
 */
package air.com.musclemotion.view.fragments;

import android.view.View;

public final class ExercisesFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final ExercisesFragment fragment;

    public ExercisesFragmentClickListener(ExercisesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to addLayerClick and 1 to removeLayerClick; any other value, such as 2 or
        // -1, falls through to rotateClick.
        switch (type) {
            case 0:
                ExercisesFragment.addLayerClick(fragment, view);
                return;
            case 1:
                ExercisesFragment.removeLayerClick(fragment, view);
                return;
            default:
                ExercisesFragment.rotateClick(fragment, view);
                return;
        }
    }
}
