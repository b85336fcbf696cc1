package air.com.musclemotion.view.fragments;

import android.view.View;

/**
 * Routes a click to one of three ExercisesFragment handlers, picked by type.
 */
public final class ExercisesFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final ExercisesFragment fragment;

    public ExercisesFragmentClickListener(ExercisesFragment exercisesFragment, int i) {
        this.type = i;
        this.fragment = exercisesFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ExercisesFragment exercisesFragment = this.fragment;
        // 0 adds a layer and 1 removes one. Any other value, not just 2, rotates.
        switch (i) {
            case 0:
                ExercisesFragment.addLayerClick(exercisesFragment, view);
                return;
            case 1:
                ExercisesFragment.removeLayerClick(exercisesFragment, view);
                return;
            default:
                ExercisesFragment.rotateClick(exercisesFragment, view);
                return;
        }
    }
}
