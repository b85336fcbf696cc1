/*
 * Exercise browser used while building a workout, with a fixed layout and a workout-specific
 * adapter. The host activity must implement IWorkoutExercisesSelectionVA, which holds the selected
 * exercises. A bottom action button shows how many are selected and, when tapped, asks the
 * activity to add them. The button is refreshed when the view is created and each time the filter
 * views are redrawn.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.IWorkoutExercisesFragment;
import air.com.musclemotion.interfaces.view.IWorkoutExercisesSelectionVA;
import air.com.musclemotion.interfaces.workout.view.IBaseWorkoutFragment;
import air.com.musclemotion.model.EntryPointType;
import air.com.musclemotion.view.adapters.VideoAdapter;
import air.com.musclemotion.view.adapters.WorkoutExercisesItemsAdapter;
import air.com.musclemotion.view.fragments.ByModelExercisesFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ByModelExercisesWorkoutFragment extends ByModelExercisesFragment implements IWorkoutExercisesFragment, IBaseWorkoutFragment {

    private ConstraintLayout actionButton;

    private TextView exercisesCountView;

    @Override
    public final int getLayoutResId() {
        return R.layout.exercises_list_for_workout_fragment;
    }

    @Override
    public String getTagName() {
        return "ByModelExercisesWorkoutFragment";
    }

    @Override
    public final VideoAdapter createAdapter() {
        return new WorkoutExercisesItemsAdapter(getActivity());
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bound after super.onViewCreated so the base layout exists. configActionButtonVisibility
        // runs next, so the button is correct at once.
        this.exercisesCountView = view.findViewById(R.id.exercisesCount);
        this.actionButton = view.findViewById(R.id.actionButton);

        actionButton.setOnClickListener(v -> onActionButtonClicked(this, v));
        configActionButtonVisibility();
        setEntryPointType(EntryPointType.WORKOUT);
    }

    @Override
    public void configActionButtonVisibility() {
        IWorkoutExercisesSelectionVA activity = (IWorkoutExercisesSelectionVA) getActivity();
        if (activity == null) {
            return;
        }

        int exercisesCount = activity.getSelectedExercises().size();
        if (exercisesCount > 0) {
            exercisesCountView.setText(getString(R.string.exercises_count, exercisesCount));
            this.actionButton.setVisibility(View.VISIBLE);
        } else {
            if (actionButton != null) {
                actionButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showCurrentFilterViews() {
        super.showCurrentFilterViews();
        // Redraws all rows, then refreshes the button, so both match the current selection.
        videoAdapter.notifyDataSetChanged();
        configActionButtonVisibility();
    }

    @Override
    public boolean useBackStack() {
        return true;
    }

    public static void onActionButtonClicked(ByModelExercisesWorkoutFragment fragment, View view) {
        fragment.handleActionButtonClick(view);
    }

    /**
     * Only adds exercises while attached to an activity.
     */
    private void handleActionButtonClick(View view) {
        IWorkoutExercisesSelectionVA activity = (IWorkoutExercisesSelectionVA) getActivity();
        if (activity != null) {
            activity.addExercises();
        }
    }

    /**
     * The node id goes into the arguments under the key "id".
     */
    public static ByModelExercisesWorkoutFragment prepareFragment(String nodeId) {
        Bundle bundle = AppUtils2.createStringBundle("id", nodeId);
        ByModelExercisesWorkoutFragment fragment = new ByModelExercisesWorkoutFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
