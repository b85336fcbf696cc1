/*
 * Supplies the pages of the exercise player pager. Videos is always the first tab, and the
 * mistakes, preparatory and muscles tabs appear only when their flags are set, each later tab
 * moving left to fill a hidden one's place. getTabTitles and createFragment must follow the same
 * order. The remaining methods pass pause, bottom-view and page-change events to pages that
 * already exist.
 */
package air.com.musclemotion.view.adapters;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.IExercisePlayerPageListener;
import air.com.musclemotion.view.fragments.ExercisesCorrectVideosFragment;
import air.com.musclemotion.view.fragments.ExercisesMistakesVideosFragment;
import air.com.musclemotion.view.fragments.ExercisesPreparatoryFragment;
import air.com.musclemotion.view.fragments.MusclesFragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.util.ArrayUtils;

import java.util.ArrayList;
import java.util.Collections;

public class ExercisePlayerPagerAdapter extends BaseViewPagerAdapter {
    public static final int VIDEOS = 0;
    public static final int MISTAKES = 1;
    public static final int PREPARATORY = 2;
    private static final int MUSCLES = 3;

    private final boolean showMusclesTab;
    private final boolean showCommonMistakesTab;
    /**
     * Not final; the three-argument constructor leaves it false, so that form never shows the
     * preparatory tab.
     */
    private boolean showPreparatoryExercisesTab;

    public ExercisePlayerPagerAdapter(FragmentActivity fragment, boolean isCommonMistakesTabVisible, boolean musclesTabVisible) {
        super(fragment);
        showCommonMistakesTab = isCommonMistakesTabVisible;
        showMusclesTab = musclesTabVisible;
        initiateTabs();
    }

    public ExercisePlayerPagerAdapter(FragmentActivity fragment, boolean isCommonMistakesTabVisible, boolean isPreparatoryExercisesTabVisible, boolean musclesTabVisible) {
        super(fragment);
        showCommonMistakesTab = isCommonMistakesTabVisible;
        showPreparatoryExercisesTab = isPreparatoryExercisesTabVisible;
        showMusclesTab = musclesTabVisible;
        initiateTabs();
    }

    @Override
    public final int[] getTabTitles() {
        // Starts from a mutable copy because Collections.singletonList cannot be added to.
        final ArrayList<Integer> titles = new ArrayList<>(Collections.singletonList(R.string.videos));
        if (showCommonMistakesTab) {
            titles.add(R.string.problems_example_label);
        }
        if (showPreparatoryExercisesTab) {
            titles.add(R.string.alternative_exercises_label);
        }
        if (showMusclesTab) {
            titles.add(R.string.muscles);
        }
        return ArrayUtils.toPrimitiveArray(titles);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Positions are slots rather than fixed tabs, so each case checks which earlier tabs are
        // hidden.
        switch (position) {
            case VIDEOS:
                return new ExercisesCorrectVideosFragment();
            case MISTAKES:
                // The three checks cover every flag combination, so this case always returns and
                // never falls through. With mistakes hidden and preparatory shown, slot 1 is
                // preparatory.
                if (showCommonMistakesTab) {
                    return new ExercisesMistakesVideosFragment();
                }
                if (!showCommonMistakesTab && showPreparatoryExercisesTab) {
                    return new ExercisesPreparatoryFragment();
                }
                if (!showCommonMistakesTab && !showPreparatoryExercisesTab) {
                    return newMusclesFragment();
                }
            case PREPARATORY:
                // Slot 2 is preparatory only when both optional tabs before muscles show;
                // otherwise muscles has moved into it, for example Videos, Mistakes, Muscles.
                if (showPreparatoryExercisesTab && showCommonMistakesTab) {
                    return new ExercisesPreparatoryFragment();
                }
                if (!showCommonMistakesTab && showPreparatoryExercisesTab) {
                    return newMusclesFragment();
                }
                if (showCommonMistakesTab && !showPreparatoryExercisesTab) {
                    return newMusclesFragment();
                }
                return newMusclesFragment();
            case MUSCLES:
                // Slot 3 is reached only when all four tabs are shown.
                return newMusclesFragment();
            default:
                // Any position outside 0 to 3 throws.
                throw new RuntimeException(AppUtils2.concatWithInt("not supported position: ", position));
        }
    }

    /**
     * Each muscles page is created through this one public method.
     */
    public MusclesFragment newMusclesFragment() {
        return new MusclesFragment();
    }

    public void hideBottomViews() {
        // getFragment returns null for pages not yet created, which are skipped. Each page that
        // exists must implement IExercisePlayerPageListener or the cast throws.
        for (int i = 0; i < getItemCount(); i++) {
            IExercisePlayerPageListener fragment = (IExercisePlayerPageListener) getFragment(i);
            if (fragment != null) {
                fragment.hideBottomViews();
            }
        }
    }

    public void showBottomViews() {
        for (int i = 0; i < getItemCount(); i++) {
            IExercisePlayerPageListener fragment = (IExercisePlayerPageListener) getFragment(i);
            if (fragment != null) {
                fragment.showBottomViews();
            }
        }
    }

    public void pausePlaying() {
        for (int i = 0; i < getItemCount(); i++) {
            IExercisePlayerPageListener fragment = (IExercisePlayerPageListener) getFragment(i);
            if (fragment != null) {
                fragment.pausePlaying();
            }
        }
    }

    public void notifyDownloadedViews(int position) {
        IExercisePlayerPageListener fragment = (IExercisePlayerPageListener) getFragment(position);
        if (fragment != null)
            fragment.notifyDownloadedViews();
    }

    public void notifyPageChanged(int position) {
        IExercisePlayerPageListener fragment = (IExercisePlayerPageListener) getFragment(position);
        if (fragment != null)
            fragment.notifyPageChanged();
    }

    public void notifyUnselectedPage(int position) {
        IExercisePlayerPageListener fragment = (IExercisePlayerPageListener) getFragment(position);
        // The page being left is told through notifyPreviousPosition.
        if (fragment != null)
            fragment.notifyPreviousPosition();
    }
}
