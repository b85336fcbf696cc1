/*
 * Shows a client's plan as a pager from ClientPlanPagerAdapter, with a plan name label and a
 * PlanEditActionButton, and leaves each decision to ClientPlanPresenter. Action-button events and
 * options-menu selections go to the presenter. The presenter calls back into launchAddPlansScreen,
 * launchAssignPlansToClientScreen, displayPlanName, displayWorkouts or closeScreen. The
 * presenter's tab index is reset in onCreate. The name view and button listener are wired in
 * onViewCreated, so displayPlanName needs the view to exist. Tab changes and idle pages are
 * ignored.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.ActionButtonEvent;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IClientPlanPA;
import air.com.musclemotion.interfaces.view.IClientPlanVA;
import air.com.musclemotion.interfaces.workout.IBasePlanListener;
import air.com.musclemotion.presenter.ClientPlanPresenter;
import air.com.musclemotion.view.activities.AddPlansActivity;
import air.com.musclemotion.view.activities.AssignPlansToClientActivity;
import air.com.musclemotion.view.adapters.edit.ClientPlanPagerAdapter;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsPagerAdapter;
import air.com.musclemotion.view.custom.workout.PlanEditActionButton;
import air.com.musclemotion.view.fragments.workout.BasePlanFragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class ClientPlanFragment extends BasePlanFragment<IClientPlanPA.VA, Integer> implements IClientPlanVA {
				
				public TextView planNameView;
				/**
				 * Kept as a field so the same listener instance is passed to the action button in
				 * onViewCreated.
				 */
				public PlanEditActionButton.ActionButtonSelectOptionListener actionButtonSelectOptionListener =
								actionButtonEvent -> {
												handleActionButtonEvent(actionButtonEvent);
								};
				
				@Override
				public String getTagName() {
								return "ClientPlanFragment";
				}
				
				@Override
				public boolean useBackStack() {
								return false;
				}
				
				@Override
				public final int getLayoutResId() {
								return R.layout.client_plan_fragment;
				}
				
				@Override
				public void makeViewsConfigs(View view) {
								// Clears the toolbar title, because this screen shows the plan
								// name in planNameView instead.
								setToolbarTitle("");
				}
				
				@Override
				public void onCreate(@Nullable Bundle savedInstanceState) {
								super.onCreate(savedInstanceState);
								// Resets the tab index at creation, so the pager does not reopen
								// at a tab left over from an earlier use of the presenter.
								if (getPresenter() != null) getPresenter().resetCurrentTabIndex();
				}
				
				@Override
				public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
								inflater.inflate(R.menu.menu_yellow_close, menu);
								// The yellow close menu is inflated before the super call, so its
								// items are in the menu when the superclass handles it.
								super.onCreateOptionsMenu(menu, inflater);
				}
				
				@Override
				public boolean onOptionsItemSelected(@NonNull MenuItem item) {
								// The presenter sees every selected item first; the superclass
								// result is still returned, so the base handling is kept.
								if (getPresenter() != null) {
												getPresenter().onOptionsItemSelected(item);
								}
								return super.onOptionsItemSelected(item);
				}
				
				@Override
				public final IClientPlanPA.VA createPresenter() {
								return new ClientPlanPresenter(this);
				}
				
				@Override
				public final void onTabPageChanged(int position) {
								//Do nothing.
				}
				
				@Override
				public final void onPageIdle() {
								//Do nothing.
				}
				
				@Override
				public final BaseWorkoutsPagerAdapter createPagerAdapter() {
								return new ClientPlanPagerAdapter(getActivity(), getChildFragmentManager());
				}
				
				@Override
				public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
								// Looked up before super.onViewCreated, so the field is already
								// set if the base setup calls back into displayPlanName.
								planNameView = view.findViewById(R.id.planName);
								super.onViewCreated(view, savedInstanceState);
								// These steps use actionButton, which is only ready after
								// super.onViewCreated, so they have to follow that call.
								actionButton.displaySimpleButtonWithName();
								actionButton.setCurrentState(ActionButtonState.DeleteEditExerciseButton);
								// Replaces the button labels with "add to list" and "assign to
								// client" and sets their two icons, in that order.
								actionButton.renameButtons(getString(R.string.add_to_list),
												getString(R.string.assign_to_client),
												R.drawable.ic_workouts_profile,
												R.drawable.ic_plans_list);
								// From here on each option chosen on the button reaches
								// handleActionButtonEvent.
								actionButton.setActionButtonSelectOptionListener(actionButtonSelectOptionListener);
				}
				
				private void handleActionButtonEvent(ActionButtonEvent actionButtonEvent) {
								// Events are dropped when no presenter exists.
								if (getPresenter() != null) getPresenter().makeActionWithWorkoutItems(actionButtonEvent);
				}
				
				@Override
				public void launchAddPlansScreen(String planId, String traineeId, String planType) {
								if (getContext() != null) {
									// Skipped while detached, since building the intent needs a
									// Context.
									launchIntent(AddPlansActivity.prepareIntentAddToList(getContext(), traineeId, planId, planType), false);
								}
				}
				
				@Override
				public void launchAssignPlansToClientScreen(String planId, @NonNull ArrayList<String> selectedDays) {
								if (getContext() != null) {
												// Opens the assign screen with the plan id and the
												// selected days; it does nothing when detached.
												launchIntent(AssignPlansToClientActivity.Creator.prepareIntent(getContext(), planId, selectedDays), false);
								}
				}
				
				@Override
				public void displayPlanName(String planName) {
								// Needs onViewCreated to have run first, otherwise planNameView is
								// still null.
								planNameView.setText(planName);
				}
				
				@Override
				public void closeScreen() {
								// Finishes the host activity only if it is attached and not
								// already finishing.
								if (getActivity() != null && !getActivity().isFinishing()) {
									getActivity().finish();
								}
				}
				
				@Override
				public void displayWorkouts(String day, ArrayList<String> workoutsIds) {
								// Asks the host to show the day's workouts, passing the day as the
								// title in a bundle built by
								// ClientSelectedWorkoutsFragment.createBundle.
								activityListener.actionEvent(
												"show_client_workouts_by_day",
												ClientSelectedWorkoutsFragment.createBundle(day, workoutsIds)
								);
				}
				
}
