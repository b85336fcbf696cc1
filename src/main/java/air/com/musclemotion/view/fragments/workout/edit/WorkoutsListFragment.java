/*
 * Lists a trainee's workouts and passes the tapped one to the presenter. showWorkoutInfo forwards
 * a workout id and list to the host activity as IClientEditVA. The first load calls the
 * presenter's loadWorkouts, and refreshData calls the separate loadWorkoutsRefresh, so the two
 * paths stay distinct.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.WorkoutEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IWorkoutsListPA;
import air.com.musclemotion.interfaces.view.IClientEditVA;
import air.com.musclemotion.interfaces.view.IWorkoutsListVA;
import air.com.musclemotion.presenter.WorkoutsListPresenter;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.view.adapters.edit.WorkoutsListAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class WorkoutsListFragment extends BaseEditClientPagerAdapterFragment implements IWorkoutsListVA {

    private WorkoutsListAdapter adapter;

    /**
     * Adapter clicks arrive here, and a tap is ignored when there is no presenter.
     */
    private void onWorkoutSelected(WorkoutEntity workout) {
        if (getPresenter() != null) {
            ((IWorkoutsListPA.VA) getPresenter()).workoutSelected(workout);
        }
    }

    /**
     * Calls loadWorkoutsRefresh, not loadWorkouts, which keeps a refresh apart from the first load
     * for the presenter.
     */
    @Override
    public void refreshData() {
        updateRefreshView(false);
        loadWorkoutsRefresh();
    }

    private void loadWorkoutsRefresh() {
        if (getPresenter() != null) {
            ((IWorkoutsListPA.VA) getPresenter()).loadWorkoutsRefresh();
        }
    }

    private void loadWorkouts() {
        if (getPresenter() != null) {
            ((IWorkoutsListPA.VA) getPresenter()).loadWorkouts();
        }
    }

    @Override
    public void clearSelection() {
        adapter.clearSelection();
    }

    /**
     * activityListener must implement IClientEditVA, and the call is made without a null check.
     */
    @Override
    public void showWorkoutInfo(String workoutId, List<RealmString> listWorkouts) {
        ((IClientEditVA) activityListener).daySelected(workoutId, listWorkouts);
    }

    @NonNull
    @Override
    public final IBasePA.VA createPresenter() {
        return new WorkoutsListPresenter(this);
    }

    /**
     * Hides the empty view first, then replaces the adapter contents with the given list.
     */
    @Override
    public void displayWorkouts(List<WorkoutEntity> workouts) {
        hideEmptyView();
        adapter.setItems(workouts);
    }

    /**
     * Items are cleared before the base empty view appears, the reverse of the order used in the
     * plans tab.
     */
    @Override
    public void showEmptyView() {
        adapter.clearItems();

        super.showEmptyView();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emptyView = view.findViewById(R.id.empty_view);

        // The RecyclerView stays a local variable; only the adapter is kept, for clearSelection
        // and data updates.
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(AppUtils.createApplicationItemDecoration());
        adapter = new WorkoutsListAdapter(getContext());
        adapter.setWorkoutClickListener(this::onWorkoutSelected);
        recyclerView.setAdapter(adapter);

        // Unlike the plans and schedule tabs, the first load runs at once, with no delay.
        loadWorkouts();
    }

    @Override
    public final int getLayoutResId() {
        // Reuses the plans list layout, which supplies the empty_view and recyclerView ids looked
        // up above.
        return R.layout.plans_list_fragment;
    }

    @Override
    public String getTagName() {
        return "WorkoutsListFragment";
    }
}
