/*
 * Client-specific bottom sheet that lists workouts. createInstance packs a title and workout ids
 * into the fragment arguments, and each of the three presenter factories returns a
 * ClientWorkoutsListBottomSheetPresenter bound to this view. When the base sheet reports loaded
 * items, itemsLoaded hands them to the presenter's checkIsToday. showBottomSheetItems takes a
 * reset flag and the items, applies both to the adapter, then tells the base sheet its views are
 * ready.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.entities.workout.WorkoutBottomSheetItem;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IClientIWorkoutsListBottomSheetPA;
import air.com.musclemotion.interfaces.view.IClientWorkoutsListBottomSheetVA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsListBottomSheetPA;
import air.com.musclemotion.presenter.ClientWorkoutsListBottomSheetPresenter;
import air.com.musclemotion.view.adapters.edit.ClientWorkoutsBottomSheetAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutsBottomSheetAdapter;
import air.com.musclemotion.view.fragments.workout.WorkoutsListBottomSheetFragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ClientWorkoutsListBottomSheetFragment extends WorkoutsListBottomSheetFragment
        implements IClientWorkoutsListBottomSheetVA {

    /**
     * The arguments are attached to the new fragment, so the fragment manager keeps them when it
     * re-creates the sheet.
     */
    public static ClientWorkoutsListBottomSheetFragment createInstance(
            final String title,
            final ArrayList<String> workoutsIds) {
        ClientWorkoutsListBottomSheetFragment fragment = new ClientWorkoutsListBottomSheetFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("workouts_ids", workoutsIds);
        args.putString("title", title);
        fragment.setArguments(args);

        return fragment;
    }

    @NonNull
    @Override
    public final IBasePA.VA createPresenter() {
        return new ClientWorkoutsListBottomSheetPresenter(this);
    }

    /**
     * Each factory call builds a new presenter, so no two of the three factories return the same
     * instance.
     */
    @NonNull
    @Override
    public final IWorkoutsBottomSheetPA.VA createWorkoutsBottomSheetPresenter() {
        return new ClientWorkoutsListBottomSheetPresenter(this);
    }

    @NonNull
    @Override
    public final WorkoutsBottomSheetAdapter createAdapter() {
        return new ClientWorkoutsBottomSheetAdapter(getContext());
    }

    @NonNull
    @Override
    public final IWorkoutsListBottomSheetPA.VA newPresenter() {
        return new ClientWorkoutsListBottomSheetPresenter(this);
    }

    @Override
    public String getTagName() {
        return "ClientWorkoutsListBottomSheetFragment";
    }

    @Override
    public void showBottomSheetItems(boolean showResetView, @Nullable List<WorkoutBottomSheetItem> items) {
        ((ClientWorkoutsBottomSheetAdapter) adapter).setShowTodayView(showResetView);
        adapter.setItems(items);

        // The base sheet is signalled only after both the flag and the items are applied.
        notifyBottomSheetViewsPrepared();
    }

    @Override
    public void itemsLoaded(@NonNull List items) {
        // With no presenter attached, the loaded items are dropped.
        if (getPresenter() != null) {
            ((IClientIWorkoutsListBottomSheetPA.VA) getPresenter()).checkIsToday(items);
        }
    }
}
