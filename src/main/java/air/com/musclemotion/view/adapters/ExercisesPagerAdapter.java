/*
 * Shows the exercise browser as two tabs, all exercises and exercises by model, and can ask every
 * page created so far to refresh its filtered views.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.view.IFilterFragment;
import air.com.musclemotion.view.fragments.ExercisesFragment;
import air.com.musclemotion.view.fragments.ExercisesListFragment;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class ExercisesPagerAdapter extends BaseViewPagerAdapter {
    public static final int ALL_EXERCISES = 0;
    public static final int BY_MODEL = 1;
    public static final int MY_FAVORITES = 2;
    /**
     * Read only when the by-model page is created, so changing it later does not affect a page
     * that already exists.
     */
    public String model;

    public ExercisesPagerAdapter(FragmentActivity fragmentActivity, String model) {
        super(fragmentActivity);
        this.model = model;
        initiateTabs();
    }

    @Override
    public int[] getTabTitles() {
        // Only two titles, so only positions 0 and 1 are ever requested.
        return new int[]{R.string.all_exercises,R.string.exercises_by_model_caps};
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case BY_MODEL:
                return ExercisesFragment.newInstance(model);
            case ALL_EXERCISES:
                return new ExercisesListFragment();
            default:
                throw new RuntimeException(AppUtils2.concatWithInt("not supported position: ", position));
        }
    }

    public void refreshFragments() {
        // Only fragments the base class has registered are visited, and each must implement
        // IFilterFragment.
        SparseArray<Fragment> fragments = getRegisteredFragments();
        for (int i = 0; i < fragments.size(); i++) {
            IFilterFragment fragment = (IFilterFragment) fragments.valueAt(i);
            fragment.refreshViews();
        }
    }
}
