/*
 * Shows one plan assigned to a trainee, built on WorkoutPlanFragment with
 * ClientWorkoutPlanPresenter. It adds trash and edit buttons, the trainee's name as toolbar title
 * and a plan name label. Clicks and dialog answers go to the presenter. The presenter calls back
 * to show the delete, edit-plan or rename dialogs, change the stored plan id, open the edit
 * activity or close the screen. After recreation, restoreDialogsData reattaches callbacks to
 * dialogs that are still showing, and every resume after the first reloads the plan from the
 * arguments.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IClientWorkoutPlanPA;
import air.com.musclemotion.interfaces.view.IClientWorkoutPlanVA;
import air.com.musclemotion.interfaces.workout.presenter.IWorkoutPlanPA;
import air.com.musclemotion.presenter.ClientWorkoutPlanPresenter;
import air.com.musclemotion.view.activities.EditPlanWithNotifyActivity;
import air.com.musclemotion.view.dialogs.EditClientPlanDialog;
import air.com.musclemotion.view.dialogs.EditPlanDialog;
import air.com.musclemotion.view.dialogs.RemovePlanDialog;
import air.com.musclemotion.view.fragments.workout.BasePlanFragment;
import air.com.musclemotion.view.fragments.workout.WorkoutPlanFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class ClientWorkoutPlanFragment extends WorkoutPlanFragment implements IClientWorkoutPlanVA {
				
				/**
				 * Set in makeViewsConfigs; displayPlanName needs that to have run.
				 */
				private TextView planNameView;
				
				/**
				 * Lets onResume tell the first resume from later ones.
				 */
				private boolean firstStart = true;
				
				public static ClientWorkoutPlanFragment createFragment(String planId, String traineeId) {
								// The plan and trainee ids go into arguments, so they are kept
								// when the system recreates the fragment.
								Bundle bundle = BasePlanFragment.createBundle(planId, traineeId);
								ClientWorkoutPlanFragment result = new ClientWorkoutPlanFragment();
								result.setArguments(bundle);
								return result;
				}
				
				@Override
				public final IBasePA.VA createPresenter() {
								return new ClientWorkoutPlanPresenter(this);
				}
				
				@Override
				public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
								super.onViewCreated(view, savedInstanceState);
								
								// Both buttons must exist in client_workout_plan_fragment, or
								// findViewById returns null and setOnClickListener throws.
								View deleteBtn = view.findViewById(R.id.trashBtn);
								deleteBtn.setOnClickListener((v) -> handleDeletePlanSelected(v));
								
								View editBtn = view.findViewById(R.id.editBtn);
								editBtn.setOnClickListener((v) -> handleEditPlanSelected(v));
								
								// Starts loading the trainee name; the result arrives later
								// through showTraineeName and becomes the toolbar title.
								if (getPresenter() != null) {
									((IClientWorkoutPlanPA.VA) getPresenter()).loadTraineeName();
								}
								
								// A non-null saved state means the fragment was recreated, so
								// dialogs that survived need their callbacks bound to this
								// instance again.
								if (savedInstanceState != null) {
									restoreDialogsData();
								}
				}
				
				@Override
				public final IWorkoutPlanPA.VA createWorkoutPlanPresenter() {
								return new ClientWorkoutPlanPresenter(this);
				}
				
				@Override
				public void makeViewsConfigs(View view) {
								super.makeViewsConfigs(view);
								planNameView = view.findViewById(R.id.planName);
				}
				
				@Override
				public void onResume() {
								super.onResume();
								// The first resume only clears the flag; each later one, for
								// example on return from another activity, calls
								// loadPlanFromArguments.
								if (firstStart) {
												firstStart = false;
								} else {
												loadPlanFromArguments();
								}
				}
				
				@Override
				public void notifyPlansChanged() {
								//Do nothing
				}
				
				@Override
				public void launchEditPlanActivity(PlanEntity planEntity, boolean isCopyToLibrary) {
								// Passes only the plan's id and the copy flag to the edit
								// activity; planEntity must not be null.
								launchIntent(EditPlanWithNotifyActivity.createIntent(getActivity(), planEntity.getId(), isCopyToLibrary), false);
				}
				
				@Override
				public final void showWorkoutsSheet(String tag, ArrayList workoutDays) {
								ClientWorkoutsListBottomSheetFragment workoutsBottomSheetFragment = ClientWorkoutsListBottomSheetFragment.createInstance
												(tag, workoutDays);
								// commitAllowingStateLoss lets the replace go ahead even after
								// state was saved, at the cost of losing it if state is restored.
								getChildFragmentManager().beginTransaction().replace(R.id.containerBottomSheet, workoutsBottomSheetFragment).commitAllowingStateLoss();
				}
				
				@Override
				public void displayViewPager(int daySelected) {
								// The first call builds the pager through the superclass; later
								// calls keep the adapter and only ask it to refresh for the given
								// day.
								if (pagerAdapter == null) {
												super.displayViewPager(daySelected);
								} else {
												pagerAdapter.refreshScreenAfterWorkoutChanged(daySelected);
								}
				}
				
				void handleEditPlanSelected(View view) {
								// Clicks do nothing when there is no presenter.
								if (getPresenter() != null) ((IClientWorkoutPlanPA.VA) getPresenter()).onEditPlanSelected();
				}
				
				void handleDeletePlanSelected(View view) {
								if (getPresenter() != null) ((IClientWorkoutPlanPA.VA) getPresenter()).onDeletePlanSelected();
				}
				
				@Override
				public void showDeletePlanDialog() {
								// The dialog's answer comes back through
								// handleDeletePlanDialogConfirmed.
								RemovePlanDialog.show( this,(confirmed) -> {
												handleDeletePlanDialogConfirmed(confirmed);
								});
				}
				
				void handleDeletePlanDialogConfirmed(Boolean confirmed) {
								// The confirmed value is not read; this call runs
								// deletePlanFromTrainee.
								if (getPresenter() != null) ((IClientWorkoutPlanPA.VA) getPresenter()).deletePlanFromTrainee();
				}
				
				@Override
				public void showTraineeName(String nameLastName) {
								setToolbarTitle(nameLastName);
				}
				
				/**
				 * Each lookup returns null when that dialog is not showing, so only dialogs that
				 * exist get a new callback, and each is wired to the same presenter call as its
				 * first-time handler.
				 */
				private void restoreDialogsData() {
                // A restored delete dialog ends in deletePlanFromTrainee, just like
                // showDeletePlanDialog.
                RemovePlanDialog removePlanDialog = RemovePlanDialog.get(this);
                if (removePlanDialog != null) {
                  removePlanDialog.setOnClickListener((confirmed) -> {
														handleRestoredDeletePlanConfirmed(confirmed);
                        });
                }
                
                // A restored edit dialog ends in editMMPlanDialogConfirmed, as in
                // showEditMMPlanAlertDialog.
                EditPlanDialog editDialog = EditPlanDialog.get(this);
                if (editDialog != null) {
                  editDialog.setOnClickListener((confirmed) -> {
														handleRestoredEditMMPlanConfirmed(confirmed);
                        });
                }
                
                // A restored rename dialog passes the entered name to newPlanNamePrepared.
                EditClientPlanDialog editClientDialog = EditClientPlanDialog.get(this);
                if (editClientDialog != null) {
                  editClientDialog.setOnClickListener((name) -> {
														handleRestoredEditClientsPlanNameEntered(name);
                        });
												
                }
				}
				
				void handleRestoredEditClientsPlanNameEntered(String newPlanName) {
								// Same presenter call as handleEditClientPlanNameEntered, so a
								// rename behaves the same before and after recreation.
								if (getPresenter() != null) ((IClientWorkoutPlanPA.VA) getPresenter()).newPlanNamePrepared(newPlanName);
				}
				
				void handleRestoredDeletePlanConfirmed(Boolean confirmed) {
								// Matches handleDeletePlanDialogConfirmed and does not look at the
								// boolean.
								if (getPresenter() != null) ((IClientWorkoutPlanPA.VA) getPresenter()).deletePlanFromTrainee();
				}
				
				void handleRestoredEditMMPlanConfirmed(Boolean confirmed) {
								// Matches handleEditMMPlanConfirmed, ignoring the boolean.
								if (getPresenter() != null) ((IClientWorkoutPlanPA.VA) getPresenter()).editMMPlanDialogConfirmed();
				}
				
				@Override
				public void showEditClientsPlanDialog(String currentChangedPlanName) {
								// The current name is shown in the dialog, and the name entered
								// goes to newPlanNamePrepared.
								EditClientPlanDialog.show(this, currentChangedPlanName, newPlanName -> {
												handleEditClientPlanNameEntered(newPlanName);
								});
				}
				
				void handleEditClientPlanNameEntered(String newPlanName) {
								if (getPresenter() != null) ((IClientWorkoutPlanPA.VA) getPresenter()).newPlanNamePrepared(newPlanName);
				}
				
				@Override
				public void showEditMMPlanAlertDialog() {
								// The answer reaches handleEditMMPlanConfirmed, which calls
								// editMMPlanDialogConfirmed.
								EditPlanDialog.show(this, isConfirmed -> {
												handleEditMMPlanConfirmed(isConfirmed);
								});
				}
				
				void handleEditMMPlanConfirmed(Boolean isConfirmed) {
								// isConfirmed is not read; this call runs
								// editMMPlanDialogConfirmed.
								if (getPresenter() != null) ((IClientWorkoutPlanPA.VA) getPresenter()).editMMPlanDialogConfirmed();
				}
				
				@Override
				public final int getLayoutResId() {
								return R.layout.client_workout_plan_fragment;
				}
				
				@Override
				public void displayPlanName(String newPlanName) {
								// Needs makeViewsConfigs to have set planNameView first.
								planNameView.setText(newPlanName);
				}
				
				@Override
				public void changePlanId(String newId) {
								// Replaces the id under "key_plan_id" in the arguments, which
								// later reloads from the arguments can then use; nothing happens
								// when the fragment has no arguments.
								if (getArguments() != null) getArguments().putString("key_plan_id", newId);
				}
				
				@Override
				public void closeScreen() {
								// Finishes the host activity only when attached and not already
								// finishing.
								if (getActivity() != null && !getActivity().isFinishing()) {
												getActivity().finish();
								}
				}
}
