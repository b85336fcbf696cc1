/*
 * Supplies the three pages of a pager for adding exercises to a workout: all exercises, exercises
 * for the given model, and favorites. The parent ExercisesPagerAdapter holds the model string and
 * a SparseArray of registered fragments, and configActionButtonVisibility walks that array to
 * refresh each page's action button.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.IWorkoutExercisesFragment;
import air.com.musclemotion.view.fragments.ExercisesForWorkoutFragment;
import air.com.musclemotion.view.fragments.ExercisesListForWorkoutFragment;
import air.com.musclemotion.view.fragments.workout.ExercisesListFavoritesForWorkoutFragment;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class AddWorkoutExerciseAdapter extends ExercisesPagerAdapter {
    public AddWorkoutExerciseAdapter(FragmentActivity fragmentActivity, String model) {
        super(fragmentActivity, model);
    }

    @Override
    public final int[] getTabTitles() {
        // One title per page that createFragment can build; adding a page means adding both a
        // title here and a branch there.
        return new int[]{R.string.all_exercises, R.string.exercises_by_model_caps, R.string.drawer_favorites};
    }

    public void configActionButtonVisibility() {
        SparseArray<Fragment> registeredFragments = getRegisteredFragments();
        // Entries are read by index, so a page that is not alive leaves no gap. Every registered
        // fragment must implement IWorkoutExercisesFragment.
        for (int i = 0; i < registeredFragments.size(); i++) {
            ((IWorkoutExercisesFragment) registeredFragments.valueAt(i)).configActionButtonVisibility();
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions are compared with the parent's ALL_EXERCISES, BY_MODEL and MY_FAVORITES
        // constants. The model string from the constructor is used only by the BY_MODEL page.
        if (position == ALL_EXERCISES) {
            return new ExercisesListForWorkoutFragment();
        } else if (position == BY_MODEL) {
            return ExercisesForWorkoutFragment.Companion.newInstance(this.model);
        } else if (position == MY_FAVORITES) {
            return new ExercisesListFavoritesForWorkoutFragment();
        } else {
            // A position matching none of the three constants throws, with the position in the
            // message, so the @NonNull contract never yields null.
            throw new RuntimeException(AppUtils2.concatWithInt("not supported position: ", position));
        }
    }
}
