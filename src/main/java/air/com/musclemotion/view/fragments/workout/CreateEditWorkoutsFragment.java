/*
 * Shows the workouts of a plan that is being created or edited, building on WorkoutsFragment with
 * a CreateEditWorkoutsPresenter. The presenter holds at most one selected workout id. The fragment
 * exposes that id as a one-element list, marks it in the adapter when the view is created, and
 * after each displayWorkouts scrolls to it through ScrollToPositionAction, which calls back
 * through dispatchSmoothScroll. Action button state and container access go to the parent
 * fragment, which is cast to ICreateNewPlanVA. Deleting a workout or refreshing the views reloads
 * the whole list for the trainee and the calendar items.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.IEditPlanCommonListener;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ICreateEditWorkoutsPA;
import air.com.musclemotion.interfaces.presenter.IWorkoutsFragmentPA;
import air.com.musclemotion.interfaces.view.ICreateEditWorkoutVA;
import air.com.musclemotion.interfaces.view.ICreateNewPlanVA;
import air.com.musclemotion.interfaces.workout.view.IBasePlanVA;
import air.com.musclemotion.presenter.CreateEditWorkoutsPresenter;
import air.com.musclemotion.utils.ViewUtils;
import air.com.musclemotion.view.custom.workout.ScrollToPositionAction;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

public class CreateEditWorkoutsFragment extends WorkoutsFragment<ICreateEditWorkoutsPA.VA> implements ICreateEditWorkoutVA, IEditPlanCommonListener {
    @Override
    public final void workoutSelected(final WorkoutEntity workoutEntity) {
        // The presenter is told first, before the superclass handles the selection.
        if (getPresenter() != null) {
            getPresenter().workoutSelected();
        }
        super.workoutSelected(workoutEntity);
    }

    @Nullable
    private String getSelectedWorkoutId() {
        String result;
        List<String> selectedWorkoutIds = getSelectedWorkoutIds();
        if (selectedWorkoutIds != null && selectedWorkoutIds.size() > 0) {
            result = selectedWorkoutIds.get(0);
        } else {
            result = null;
        }
        return result;
    }

    @Override
    public final ICreateEditWorkoutsPA.VA createPresenter() {
        return new CreateEditWorkoutsPresenter(this);
    }

    @Override
    public final ICreateEditWorkoutsPA.VA newPresenter() {
        // Each call builds a fresh presenter, the same way createPresenter does.
        return new CreateEditWorkoutsPresenter(this);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.create_edit_workouts_fragment;
    }

    @Override
    public String getTagName() {
        return "CreateEditWorkoutsFragment";
    }

    @Override
    public void pageChanged() {
        if (getPresenter() != null) {
            getPresenter().pageChanged();
        }
    }

    @Override
    public void refreshActionButton() {
        // A refresh is handled as a page change, so the presenter recomputes the button state.
        pageChanged();
    }

    @Override
    public void visibilityEmptyView() {

    }

    @Override
    public void workoutDeleted(String workoutId) {
        // After notifying the presenter, the full list is reloaded instead of removing the one
        // item locally.
        if (getPresenter() != null) {
            getPresenter().workoutDeleted();
            getPresenter().loadWorkouts(getTraineeId(), getCalendarItems());
        }
    }

    @Override
    public void refreshViews(int position) {
        // The position argument is ignored; the whole list is reloaded.
        if (getPresenter() != null) {
            getPresenter().loadWorkouts(getTraineeId(), getCalendarItems());
        }
    }

    @Override
    public void configActionButton(ActionButtonState actionButtonState) {
        // Any non-null parent must implement ICreateNewPlanVA or the cast throws
        // ClassCastException; without a parent the call does nothing.
        Fragment fragment = getParentFragment();
        ICreateNewPlanVA createNewPlanVA = null;
        if (fragment != null) {
            createNewPlanVA = (ICreateNewPlanVA) fragment;
        }
        if (createNewPlanVA != null) {
            createNewPlanVA.configActionButton(actionButtonState);
        }
    }

    @Override
    public int getCurrentDay() {
        // Always -1 in this variant.
        return -1;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getPresenter() != null) {
            // Marks the presenter's selected workout in the adapter, or clears the mark when there
            // is none.
            adapter.setSelectedWorkoutId(getSelectedWorkoutId());
        }
        TextView actionButton = view.findViewById(R.id.toolbarActionBtn);
        // Workouts are reloaded only when the view is being recreated.
        if (savedInstanceState != null && getPresenter() != null) {
            getPresenter().loadWorkouts(getTraineeId(), getCalendarItems());
        }
    }

    @Override
    public void displayWorkouts(final List<WorkoutEntity> workouts) {
        super.displayWorkouts(workouts);
        String selectedWorkoutId = getSelectedWorkoutId();
        if (selectedWorkoutId != null) {
            // Position 0 covers both a match on the first item and no match at all, and neither
            // posts a scroll. A match at index 3 posts a ScrollToPositionAction with position 3 to
            // the view's queue, so it runs after the list has been updated.
            int selectedPosition = 0;
            for (int i = 0; i < workouts.size(); i++) {
                WorkoutEntity workout = workouts.get(i);
                if (workout.getId().equals(selectedWorkoutId)) {
                    selectedPosition = i;
                    break;
                }
            }
            if (selectedPosition > 0) {
                recyclerView.post(new ScrollToPositionAction(selectedPosition, 2, this));
            }
        }
    }

    private void smoothScrollTo(final int selectedPosition) {
        // Called only through dispatchSmoothScroll when the posted action runs.
        recyclerView.smoothScrollToPosition(selectedPosition);
    }

    // Entry point used by ScrollToPositionAction
    public static void dispatchSmoothScroll(CreateEditWorkoutsFragment fragment, int position) {
        fragment.smoothScrollTo(position);
    }

    @Override
    @Nullable
    public List<String> getSelectedWorkoutIds() {
        // Wraps the presenter's single selected id in an immutable one-element list, or returns
        // null when there is no presenter or no selection.
        if (getPresenter() != null) {
            String selectedWorkoutId = getPresenter().getSelectedWorkoutId();
            if (selectedWorkoutId != null) {
                return Collections.singletonList(selectedWorkoutId);
            }
        }
        return null;
    }

    @Nullable
    @Override
    public final IBasePlanVA getContainerFragment() {
        // The same cast rule as in configActionButton applies: a non-null parent must implement
        // ICreateNewPlanVA.
        Fragment fragment = getParentFragment();
        return fragment != null ? ((ICreateNewPlanVA) fragment) : null;
    }

    @Override
    public void getHideToolbarActionButton() {
        // Makes the toolbar action button and the clients container visible and hides the empty
        // edit-plan view, all looked up in the host activity.
        Activity activity = getActivity();
        if (activity != null) {
            ViewUtils.viewVisible(activity.findViewById(R.id.toolbarActionBtn));
            ViewUtils.viewVisible(activity.findViewById(R.id.clientsContainer));
            ViewUtils.viewGone(activity.findViewById(R.id.empty_view_edit_plan));
        }
    }

    @Override
    public void getShowToolbarActionButton() {
        // Does the reverse of getHideToolbarActionButton: hides the button and clients container
        // and shows the empty edit-plan view.
        Activity activity = getActivity();
        if (activity != null) {
            ViewUtils.viewGone(activity.findViewById(R.id.toolbarActionBtn));
            ViewUtils.viewGone(activity.findViewById(R.id.clientsContainer));
            ViewUtils.viewVisible(activity.findViewById(R.id.empty_view_edit_plan));
        }
    }
}
