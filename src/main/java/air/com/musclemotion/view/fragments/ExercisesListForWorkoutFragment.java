/*
 * Lists exercises to pick for a workout, in its own layout with its own item adapter. A bottom
 * action button shows how many exercises are selected, and pressing it asks the host activity to
 * add them. The host activity must implement IAddWorkoutExerciseVA, because both the button
 * handler and the visibility check cast to it. Each filter refresh redraws the list and then
 * updates the button.
 */
package air.com.musclemotion.view.fragments;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.IWorkoutExercisesFragment;
import air.com.musclemotion.interfaces.view.IAddWorkoutExerciseVA;
import air.com.musclemotion.interfaces.view.IWorkoutExercisesSelectionVA;
import air.com.musclemotion.model.EntryPointType;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.adapters.WorkoutExercisesItemsAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ExercisesListForWorkoutFragment extends ExercisesListFragment implements IWorkoutExercisesFragment {

    private ConstraintLayout actionButton;
    private TextView exercisesCountView;

    private void onActionButtonClicked(View view) {
        IAddWorkoutExerciseVA activity = (IAddWorkoutExerciseVA) getActivity();
        if (activity != null) {
            activity.addExercises();
        }
    }

    /**
     * The selected exercises come from the host activity. With one or more, the count text is
     * updated and the button shown; with zero, the button is hidden and the count text is left as
     * it was.
     */
    @Override
    public void configActionButtonVisibility() {
        IWorkoutExercisesSelectionVA activityVA = (IAddWorkoutExerciseVA) getActivity();
        if (activityVA == null) {
            return;
        }
        // For example, 3 selected exercises fill the exercises_count string with 3.
        int exercisesCount = activityVA.getSelectedExercises().size();
        if (exercisesCount > 0) {
            if (exercisesCountView != null) {
                exercisesCountView.setText(getString(R.string.exercises_count, exercisesCount));
            }
            if (actionButton != null) {
                actionButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (actionButton != null) {
                actionButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.exercises_list_for_workout_fragment;
    }

    @Override
    public String getTagName() {
        return "ExercisesListForWorkoutFragment";
    }

    @Override
    public final VideoAdapter createAdapter() {
        return new WorkoutExercisesItemsAdapter(getActivity());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        exercisesCountView = view.findViewById(R.id.exercisesCount);
        actionButton = view.findViewById(R.id.actionButton);
        // The integer 1 selects this fragment's action in the shared listener class, which calls
        // back through onActionButtonClick.
        actionButton.setOnClickListener(new ActionButtonClickListener(this, 1));
        // Marks the list as entered from the workout flow.
        setEntryPointType(EntryPointType.WORKOUT);
    }

    @Override
    public void showCurrentFilterViews() {
        super.showCurrentFilterViews();
        // The adapter is redrawn first, so selection marks match the new filter before the button
        // count is updated.
        videoAdapter.notifyDataSetChanged();
        configActionButtonVisibility();
    }

    /**
     * Static entry point that lets the listener class reach the private click handler.
     */
    public static void onActionButtonClick(ExercisesListForWorkoutFragment fragment, View view) {
        fragment.onActionButtonClicked(view);

    }
}
