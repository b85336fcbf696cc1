/*
 * Bottom-sheet list of a client's workouts for one day, built on WorkoutsBottomSheetFragment with
 * the client_selected_workouts_fragment layout. The fragment is fed by a bundle from createBundle
 * holding a title and the workout ids. Both presenter factory methods return a new
 * ClientSelectedWorkoutsPresenter. Each workout tapped in ClientSelectedWorkoutsAdapter reaches
 * that presenter's itemSelected, and the bottom-sheet "prepared" notification is ignored.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IClientSelectedWorkoutsPA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutsBottomSheetPA;
import air.com.musclemotion.presenter.ClientSelectedWorkoutsPresenter;
import air.com.musclemotion.view.adapters.edit.ClientSelectedWorkoutsAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutsBottomSheetAdapter;
import air.com.musclemotion.view.fragments.workout.WorkoutsBottomSheetFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;


public class ClientSelectedWorkoutsFragment extends WorkoutsBottomSheetFragment {
				
				/**
				 * Stores the ids under "workouts_ids" and the title under "title"; the list is put
				 * in as given, and null values are stored as null.
				 */
				public static Bundle createBundle(String title, ArrayList<String> workoutsIds) {
								Bundle result = new Bundle();
								result.putStringArrayList("workouts_ids", workoutsIds);
								result.putString("title", title);
								
								return result;
				}
				
				@Override
				public final int getLayoutResId() {
								return R.layout.client_selected_workouts_fragment;
				}
				
				@Override
				public final IBasePA.VA createPresenter() {
								return new ClientSelectedWorkoutsPresenter(this);
				}
				
				@Override
				public final IWorkoutsBottomSheetPA.VA createWorkoutsBottomSheetPresenter() {
								return new ClientSelectedWorkoutsPresenter(this);
				}
				
				@Override
				public final void notifyBottomSheetViewsPrepared() {
								//Do nothing.
				}
				
				@Override
				public final WorkoutsBottomSheetAdapter createAdapter() {
								ClientSelectedWorkoutsAdapter adapter = new ClientSelectedWorkoutsAdapter(getActivity());
								// Every tapped item is routed to handleWorkoutItemSelected and
								// from there to the presenter.
								adapter.setWorkoutItemSelectListener((workoutItemEntity -> {
												handleWorkoutItemSelected(workoutItemEntity);
								}));
								return adapter;
				}
				
				@Override
				public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
								// Adds nothing to the superclass setup.
								super.onViewCreated(view, savedInstanceState);
				}
				
				private void handleWorkoutItemSelected(WorkoutItemEntity workoutItemEntity) {
								// getPresenter must return an IClientSelectedWorkoutsPA.VA here,
								// which holds because createPresenter builds a
								// ClientSelectedWorkoutsPresenter; taps are dropped when there is
								// no presenter.
								if (getPresenter() != null) ((IClientSelectedWorkoutsPA.VA) getPresenter()).itemSelected(workoutItemEntity);
				}
}
