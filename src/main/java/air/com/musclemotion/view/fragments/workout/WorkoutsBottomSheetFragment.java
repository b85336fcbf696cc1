/*
 * Lists workouts in a bottom sheet. createInstance stores a title and workout ids as arguments.
 * onViewCreated sets up the RecyclerView and adapter, hands this view to the presenter and asks it
 * to load those ids. The presenter delivers items through itemsLoaded, which fills the adapter and
 * tells the parent fragment, or else the activity, that the sheet's views are ready. Taps on an
 * item go back to the presenter through itemSelected.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.IBottomSheetVA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;
import air.com.musclemotion.interfaces.workout.view.IWorkoutBottomSheetVA;
import air.com.musclemotion.presenter.WorkoutsBottomSheetPresenter;
import air.com.musclemotion.view.adapters.workout.WorkoutsBottomSheetAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class WorkoutsBottomSheetFragment<PA extends IWorkoutsBottomSheetPA.VA>
        extends BaseEventActivityListenerToolbarFragment
        implements IWorkoutBottomSheetVA {

    /**
     * Argument key for the title; the ids use the literal key workouts_ids, which onViewCreated
     * reads back.
     */
    public static final String TITLE = "title";

    /**
     * Created in onViewCreated, so itemsLoaded must not arrive before that or the adapter is null.
     */
    public WorkoutsBottomSheetAdapter adapter;

    /**
     * A null id list is stored as null, and the presenter then receives null from
     * getStringArrayList.
     */
    public static WorkoutsBottomSheetFragment createInstance (String title, ArrayList<String> workoutsIds) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("workouts_ids", workoutsIds);
        bundle.putString(TITLE, title);
        WorkoutsBottomSheetFragment fragment = new WorkoutsBottomSheetFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void itemSelectedFromAdapter(WorkoutItemEntity workoutItemEntity) {
        if (getPresenter() != null) {
            ((IWorkoutsBottomSheetPA.VA) getPresenter()).itemSelected(workoutItemEntity);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.workouts_bottom_sheet_fragment;
    }

    @Override
    public IBasePA.VA createPresenter() {
        return createWorkoutsBottomSheetPresenter();
    }

    @Override
    public String getTagName() {
        return "WorkoutsBottomSheetFragment";
    }

    @Override
    public void itemsLoaded(List<WorkoutBottomSheetItem> items) {
        // Items are set before the notification, so the host finds a filled list when it reacts.
        adapter.setItems(items);
        notifyBottomSheetViewsPrepared();
    }

    public PA createWorkoutsBottomSheetPresenter() {
        return (PA) new WorkoutsBottomSheetPresenter(this);
    }

    public WorkoutsBottomSheetAdapter createAdapter () {
        WorkoutsBottomSheetAdapter adapter =
                new WorkoutsBottomSheetAdapter(getContext());
        adapter.setWorkoutItemSelectListener(this::itemSelectedFromAdapter);
        return adapter;
    }

    public void notifyBottomSheetViewsPrepared () {
        // The parent fragment takes priority over the activity, and whichever is chosen must
        // implement IBottomSheetVA or the cast throws. A null activity skips the callback.
        IBottomSheetVA bottomSheet;
        if (getParentFragment() != null) {
            bottomSheet = (IBottomSheetVA) getParentFragment();
        } else {
            bottomSheet = (IBottomSheetVA) getActivity();
        }
        if (bottomSheet != null) {
            bottomSheet.bottomSheetViewsPrepared();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter exists before loading starts, so itemsLoaded always has a target.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);

        // Needs both a presenter and arguments; an instance built without createInstance has no
        // arguments and never loads anything.
        if (getPresenter() != null && getArguments() != null) {
            ((IWorkoutsBottomSheetPA.VA) getPresenter()).setView(this);
            ArrayList<String> workoutsIds
                    = getArguments().getStringArrayList("workouts_ids");
            String title = getArguments().getString(TITLE);
            ((IWorkoutsBottomSheetPA.VA) getPresenter()).loadWorkouts(title, workoutsIds);
        }
    }
}
