/*
 * Workout variant of the search screen in which the user ticks exercises and returns the ticked
 * IDs to the caller. The launching intent fixes the tab to index 1 and carries the IDs already
 * checked, which seed both the adapter and the presenter's selection set. Every add or remove goes
 * through the presenter and then refreshes a floating action button showing the selection count.
 * Closing and the action button both return RESULT_OK with the current IDs; only the action button
 * also sets the add-workout flag.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ISearchPA;
import air.com.musclemotion.interfaces.presenter.ISearchWorkoutExercisesPA;
import air.com.musclemotion.interfaces.view.ISearchWorkoutExercisesVA;
import air.com.musclemotion.presenter.SearchWorkoutExercisesPresenter;
import air.com.musclemotion.view.adapters.SearchVideoAdapter;
import air.com.musclemotion.view.adapters.WorkoutSearchExercisesAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class SearchWorkoutExercisesActivity extends SearchActivity implements ISearchWorkoutExercisesVA {

    public static final String KEY_CHECKED_IDS = "checked_ids";
    public static final String KEY_ADD_WORKOUT = "add_workout";

    private ConstraintLayout actionButton;
    private TextView exercisesCountView;

    private ArrayList<String> ids;

    /**
     * Tab index 1 is passed through the base class's KEY_TAB extra.
     */
    public static Intent prepareIntent(Context context, ArrayList<String> checkedIds) {
        Intent intent = new Intent(context, SearchWorkoutExercisesActivity.class);
        intent.putExtra(KEY_TAB, 1);
        intent.putStringArrayListExtra(KEY_CHECKED_IDS, checkedIds);
        return intent;
    }

    /**
     * Both presenter factories build a fresh presenter for the same tab index.
     */
    @Override
    public ISearchPA.VA createPresenter() {
        return new SearchWorkoutExercisesPresenter(this, tabIndex);
    }

    @Override
    public ISearchPA.VA createSearchPresenter() {
        return new SearchWorkoutExercisesPresenter(this, tabIndex);
    }

    /**
     * Also stores the checked IDs in the ids field, which onCreate later copies into the
     * presenter, so this must run before that point.
     */
    @Override
    public SearchVideoAdapter createVideoAdapter() {
        ids = getIntent().getStringArrayListExtra(KEY_CHECKED_IDS);
        return new WorkoutSearchExercisesAdapter(this, ids);
    }

    @Override
    public String getTagName() {
        return SearchWorkoutExercisesActivity.class.getSimpleName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_activity_layout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelButton.setText(R.string.close);
        exercisesCountView = findViewById(R.id.exercisesCount);

        ((ISearchWorkoutExercisesPA.VA) getPresenter()).setSelectedExercises(new HashSet<>(ids));
        actionButton = findViewById(R.id.actionButton);
        // The result is set before finish so the caller receives it together with the add flag.
        actionButton.setOnClickListener(v -> {
            addWorkoutClicked();
            finish();
        });
        configActionButtonVisibility();
        cancelButton.setOnClickListener(v -> {
            closeButtonClicked();
            hideKeyboardAndClose();
        });
    }

    /**
     * Falls back to an empty set when there is no presenter, so the result intents then carry an
     * empty list.
     */
    @Override
    public HashSet<String> getSelectedExercises() {
        if (getPresenter() != null) {
            return ((ISearchWorkoutExercisesPA.VA) getPresenter()).getSelectedExercises();
        }
        return new HashSet<>();
    }

    @Override
    public void addExercisesToSelected(String exercise) {
        if (getPresenter() != null) {
            ((ISearchWorkoutExercisesPA.VA) getPresenter()).addExerciseToSelected(exercise);
        }
        configActionButtonVisibility();
    }

    @Override
    public void removeExerciseFromSelected(String exercise) {
        if (getPresenter() != null) {
            ((ISearchWorkoutExercisesPA.VA) getPresenter()).removeExerciseFromSelected(exercise);
        }
        configActionButtonVisibility();
    }

    /**
     * The tab list is ignored; only the tab strip is made visible.
     */
    @Override
    public void displayTabs(List tabs) {
        horizontalScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the count and the button only when something is selected, e.g. 3 ticked exercises
     * format exercises_count with 3, while 0 hides the button entirely.
     */
    @Override
    public void configActionButtonVisibility() {
        if (getPresenter() != null) {
            int count = ((ISearchWorkoutExercisesPA.VA) getPresenter()).getSelectedExercises().size();

            if (count != 0) {
                exercisesCountView.setText(getString(R.string.exercises_count, count));
                actionButton.setVisibility(View.VISIBLE);
            } else {
                actionButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Closing still returns RESULT_OK, so callers tell the two exits apart by the KEY_ADD_WORKOUT
     * extra, which is absent here.
     */
    private void closeButtonClicked() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(KEY_CHECKED_IDS, new ArrayList<>(getSelectedExercises()));
        setResult(RESULT_OK, intent);
    }

    private void addWorkoutClicked() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra(KEY_CHECKED_IDS, new ArrayList<>(getSelectedExercises()));
        intent.putExtra(KEY_ADD_WORKOUT, true);
        setResult(RESULT_OK, intent);
    }
}
