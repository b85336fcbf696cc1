/*
 * Shows a titled bottom sheet of workouts given by id and reports the item a user picks to its
 * presenter. createInstance packs the title and the id list into the fragment arguments.
 * onViewCreated then connects the adapter's selection callback to the presenter.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsListBottomSheetPA;
import air.com.musclemotion.presenter.WorkoutsListBottomSheetPresenter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class WorkoutsListBottomSheetFragment<PA extends IWorkoutsListBottomSheetPA.VA> extends WorkoutsBottomSheetFragment {

    public static WorkoutsListBottomSheetFragment createInstance(String title, ArrayList<String> workoutIds) {
        WorkoutsListBottomSheetFragment fragment = new WorkoutsListBottomSheetFragment();
        Bundle bundle = new Bundle();
        // Android keeps the arguments set on a Fragment across recreation, unlike constructor
        // parameters, so the data is passed in a Bundle.
        bundle.putStringArrayList("workouts_ids", workoutIds);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void notifyExerciseItemSelected(WorkoutItemEntity entity) {
        // A selection that arrives while no presenter is attached is dropped silently.
        if (getPresenter() != null) {
            ((IWorkoutsListBottomSheetPA.VA) getPresenter()).onExerciseItemSelected(entity);
        }
    }

    @Override
    public IBasePA.VA createPresenter() {
        // Both createPresenter and createWorkoutsBottomSheetPresenter call newPresenter, and each
        // call constructs a new WorkoutsListBottomSheetPresenter bound to this fragment.
        return newPresenter();
    }

    @Override
    public String getTagName() {
        return "WorkoutsListBottomSheetFragment";
    }

    @Override
    public IWorkoutsBottomSheetPA.VA createWorkoutsBottomSheetPresenter() {
        return newPresenter();
    }

    @SuppressWarnings("unchecked")
    public PA newPresenter() {
        return (PA) new WorkoutsListBottomSheetPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered after super.onViewCreated returns, through a method reference that keeps this
        // fragment reachable from the adapter.
        adapter.setWorkoutItemSelectListener(this::notifyExerciseItemSelected);
    }
}
