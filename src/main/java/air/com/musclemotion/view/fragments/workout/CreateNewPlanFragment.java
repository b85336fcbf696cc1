/*
 * Screen for editing a workout plan, driven by the presenter built in newPresenter and reached
 * through casts of getPresenter() to ICreateNewPlanPA.VA. onCreate registers two result launchers
 * and onViewCreated wires a copy/paste confirmation sheet, a workouts bottom sheet, an empty-day
 * sheet and the assigned-clients row, while their slide callbacks keep the floating button,
 * clients row and edit-plan empty view in step. User edits pass through runIfEditable, which shows
 * a guest alert, offers to copy a predefined plan, or runs the action. The presenter calls back
 * into the display and launch methods, and after recreation restoreDialogsData re-attaches
 * callbacks to dialogs that are still showing.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.entities.DialogItem;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.ActionButtonEvent;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.CalendarItemEntity;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.ResultCallback;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.ICreateNewPlanPA;
import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.interfaces.view.ICreateNewPlanVA;
import air.com.musclemotion.presenter.CreateNewPlanPresenter;
import air.com.musclemotion.utils.ViewUtils;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.activities.AllAssignedToPlanActivity;
import air.com.musclemotion.view.activities.AssignClientsToPlanActivity;
import air.com.musclemotion.view.activities.EditPlanActivity;
import air.com.musclemotion.view.activities.PlanActivity;
import air.com.musclemotion.view.activities.WorkoutPlansActivity;
import air.com.musclemotion.view.adapters.CreateEditPlanWorkoutsPagerAdapter;
import air.com.musclemotion.view.adapters.WorkoutPlansPagerAdapter;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsPagerAdapter;
import air.com.musclemotion.view.custom.AssignedClientView;
import air.com.musclemotion.view.custom.RobotoTextView;
import air.com.musclemotion.view.dialogs.AddWorkoutDialog;
import air.com.musclemotion.view.dialogs.AddWorkoutDialogWithBufferedWorkout;
import air.com.musclemotion.view.dialogs.BaseDeleteDialog;
import air.com.musclemotion.view.dialogs.BaseWorkoutDialog;
import air.com.musclemotion.view.dialogs.CopyAlreadyScheduledWorkoutDialog;
import air.com.musclemotion.view.dialogs.DeleteWorkoutDialog;
import air.com.musclemotion.view.dialogs.EditPlanDialog;
import air.com.musclemotion.view.dialogs.EditPlansGuestDialog;
import air.com.musclemotion.view.dialogs.EmptyClientsDialog;
import air.com.musclemotion.view.dialogs.PlanWithoutWorkoutsDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The VA type parameter lets a subclass supply its own presenter type through newPresenter, which
 * both presenter factory methods return.
 */
public class CreateNewPlanFragment<VA extends ICreateNewPlanPA.VA> extends PlanFragment<VA> implements ICreateNewPlanVA {

    /**
     * Hidden while the workouts sheet is fully expanded (slide offset 1.0) and shown at any other
     * non-negative offset.
     */
    private ImageView workoutsBottomSheetCloseView;
    /**
     * Appended to by showDeleteWorkoutAlertDialog, so ids from successive delete requests build up
     * in the same list.
     */
    private ArrayList<String> workoutIdsRecreate = new ArrayList<>();
    /**
     * Both launchers deliver to onTraineesResult, so returning from either the assign screen or
     * the all-assigned screen has the same effect.
     */
    private ActivityResultLauncher<Intent> assignNewClientsResult;
    private ActivityResultLauncher<Intent> allAssignedClientsResult;
    private SwipeRefreshLayout swipeToRefresh;
    public LinearLayout emptyViewEditPlan;
    /**
     * Created with the looper of the constructing thread; it posts the 2000 ms auto-hide of the
     * copy/paste sheet.
     */
    private final Handler handler = new Handler();
    private BottomSheetBehavior copyPastSheetBehavior;
    /**
     * True from the moment displayCopyPastBottomSheet expands the sheet until
     * onCopyPastSheetHidden runs; the workouts sheet callback reads it to keep the floating button
     * hidden while the message is up.
     */
    private boolean displayCopyPastBottomSheet;
    private ImageView arrowBtn;
    public static final int MAX_CLIENT_VIEWS = 4;
    /**
     * Static, so the value is shared by every instance and outlives the fragment; runIfEditable
     * sets it, together with lastPlanId, each time the copy-plan dialog is shown.
     */
    public static String lastPlanName;
    public static String lastPlanId;
    /**
     * Read once in onViewCreated; runIfEditable checks it before anything else.
     */
    private boolean isGuest;
    private TextView copyPastMessageView;
    public RobotoTextView toolbarTitle;

    @Override
    public final int getLayoutResId() {
        return R.layout.create_edit_plan_fragment;
    }

    @Override
    public String getTagName() {
        return "CreateNewPlanFragment";
    }

    /**
     * Unchecked cast of the concrete presenter to VA; createPresenter and createPlanPresenter both
     * delegate here, so overriding this one method changes both.
     */
    public VA newPresenter() {
        return (VA) new CreateNewPlanPresenter(this);
    }

    @Override
    public VA createPlanPresenter() {
        return newPresenter();
    }

    /**
     * The adapter receives the pager's current page index along with the given position, so only
     * the visible page's data is refreshed.
     */
    @Override
    public void refreshScreen(int position) {
        ((CreateEditPlanWorkoutsPagerAdapter) pagerAdapter).refreshData(viewPager.getCurrentItem(),
                position);
    }

    /**
     * The day shown on the pager's current page; the add-workout and paste flows use it as the
     * starting day.
     */
    public int getCurrentDay() {
        return ((CreateEditPlanWorkoutsPagerAdapter)pagerAdapter)
                .getCurrentDay(viewPager.getCurrentItem());
    }

    /**
     * May return null; callers test the result with selectedWorkoutsNotEmpty before acting on it.
     */
    @Nullable
    public List<String> getSelectedWorkoutIds() {
        return ((CreateEditPlanWorkoutsPagerAdapter)pagerAdapter)
                .getSelectedWorkoutId(viewPager.getCurrentItem());
    }

    @Override
    public void makeViewsConfigs(View rootView) {
        setToolbarTitle(R.string.edit_plan);

        toolbarActionButton.setText(getString(R.string.assign_clients));

        // emptyView points at the client empty layout; the edit-plan empty view is the separate
        // emptyViewEditPlan found in onViewCreated.
        emptyView = rootView.findViewById(R.id.empty_view_client);
        toolbarActionButton.setText(R.string.assign_clients);
    }

    @Override
    public void goNext() {
        // Hands the toolbar action to the host listener as a named event instead of calling the
        // presenter.
        listener
                .actionEvent("toolbar_action_button_click");
    }

    @Override
    public void showSuccessfulBufferingMessage() {
        // The message sheet closes itself 2000 ms later through the delayed post in
        // displayCopyPastBottomSheet.
        copyPastMessageView.setText(
                R.string.workout_copied_success);
        displayCopyPastBottomSheet();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void showSuccessfulPasteMessage(String message) {
        copyPastMessageView.setText(message);
        displayCopyPastBottomSheet();
        // Beyond showing the message, the floating button is hidden here; dismissDialogWorkoutPast
        // makes it visible again when the sheet closes.
        floatingActionButton.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // These views are looked up before super.onViewCreated, so if the superclass setup reaches
        // an override that reads copyPastSheetBehavior or emptyViewEditPlan, the fields are
        // already set.
        isGuest = App.getApp().isGuest();
        LinearLayout copyPastBottomSheet = view.findViewById(R.id.copyPastBottomSheet);
        workoutsBottomSheetCloseView = view.findViewById(R.id.workoutsBottomSheetCloseView);
        swipeToRefresh = view.findViewById(R.id.swipeToRefresh);
        copyPastSheetBehavior = BottomSheetBehavior.from(copyPastBottomSheet);
        emptyViewEditPlan = view.findViewById(R.id.empty_view_edit_plan);
        hideEmptyView();

        TextView dismissCopyPastBottomSheet = view.findViewById(R.id.dismissBtn);
        dismissCopyPastBottomSheet.setOnClickListener(this::onDismissBtnClick);
        copyPastMessageView = view.findViewById(R.id.copyPastMessageView);

        super.onViewCreated(view, savedInstanceState);

        if (floatingActionButton != null) {
            floatingActionButton.setOnClickListener(this::onFabClick);
            floatingActionButton.setVisibility(View.VISIBLE);
        }

        // When the assign-clients button is hidden, the edit-plan empty view takes the place of
        // the clients row; the same rule recurs in the sheet callbacks and click handlers.
        if (toolbarActionButton.getVisibility() == View.GONE) {
            emptyViewEditPlan.setVisibility(View.VISIBLE);
        }
        toolbarTitle = view.findViewById(R.id.toolbar_title);

        toolbarActionButton.setOnClickListener(this::onAssignClientsClick);

        RelativeLayout workoutsBottomSheet = view.findViewById(R.id.workoutsBottomSheet);
        workoutsBottomSheet.findViewById(R.id.workoutsBottomSheetCloseView)
                .setOnClickListener(this::onBottomSheetCloseClick);
        arrowBtn = workoutsBottomSheet.findViewById(R.id.arrowBtn);
        arrowBtn.setOnClickListener(this::onWorkoutsBottomSheetToggle);

        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Only the hidden state resets the arrow; the rotation for other states is set
                // while sliding.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    arrowBtn.setRotation(0);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // BottomSheetBehavior reports offsets from -1 (hidden) through 0 (collapsed) to 1
                // (expanded); this branch covers collapsed to expanded, and the else-if covers
                // only the exact hidden value.
                if ((slideOffset >= 0.0f)) {
                    // Fully expanded: the close view is hidden, and on devices other than ChromeOS
                    // so is actionButton2; any partial offset shows both.
                    if (slideOffset == 1.0f) {
                        workoutsBottomSheetCloseView.setVisibility(View.GONE);
                        if (!isIsChromeOS()) {
                            ViewUtils.viewGone(actionButton2);
                        }
                    } else {
                        workoutsBottomSheetCloseView.setVisibility(View.VISIBLE);
                        ViewUtils.viewVisible(actionButton2);
                    }
                    // The offset is scaled by 540 and capped at 180, so the arrow completes its
                    // flip within the first third of the slide, e.g. 0.1 gives 54 degrees and 0.4
                    // gives 216, capped to 180.
                    arrowBtn.setRotation(Math.min(slideOffset * 180 * 3, 180));
                    floatingActionButton.setVisibility(View.GONE);
                    emptyViewEditPlan.setVisibility(View.GONE);
                    // On ChromeOS the clients row stays visible while the sheet is open; elsewhere
                    // it is hidden to make room.
                    if (!isIsChromeOS()) {
                        clientsContainer.setVisibility(View.GONE);
                    }
                } else if (slideOffset == - 1.0f) {
                    ViewUtils.viewGone(actionButton2);
                    if (isDisplayCopyPastBottomSheet(CreateNewPlanFragment.this)) {
                        floatingActionButton.setVisibility(View.GONE);
                    } else {
                        floatingActionButton.setVisibility(View.VISIBLE);
                    }
                    if (toolbarActionButton.getVisibility() == View.VISIBLE) {
                        clientsContainer.setVisibility(View.VISIBLE);
                    } else {
                        emptyViewEditPlan.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        planNameView.setOnClickListener(this::onPlanNameClick);
        descriptionView.setOnClickListener(this::onDescriptionClick);

        // The floating button is set visible a second time after the listeners are attached; the
        // isMMPlan check further down can still hide it.
        toolbarTitle.setVisibility(View.GONE);
        floatingActionButton.setVisibility(View.VISIBLE);
        if (toolbarActionButton.getVisibility() == View.GONE) {
            emptyViewEditPlan.setVisibility(View.VISIBLE);
        }
        if (actionButton2 != null) {
            actionButton2.setOnClickListener(this::onActionButton2Click);
        }

        emptyDayBottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // An offset of exactly 0 means the empty-day sheet is collapsed; every other
                // value, including negative offsets while hiding, is treated as open.
                if (slideOffset == 0.0f) {
                    ViewUtils.viewGone(actionButton2);
                    floatingActionButton.setVisibility(View.VISIBLE);
                    if (toolbarActionButton.getVisibility() == View.VISIBLE) {
                        clientsContainer.setVisibility(View.VISIBLE);
                    } else {
                        emptyViewEditPlan.setVisibility(View.VISIBLE);
                    }
                } else {
                    // While the empty-day sheet is open, actionButton2 replaces the floating
                    // button and the empty view; the clients row is hidden except on ChromeOS.
                    ViewUtils.viewVisible(actionButton2);
                    floatingActionButton.setVisibility(View.GONE);
                    emptyViewEditPlan.setVisibility(View.GONE);
                    if (!isIsChromeOS()) {
                        clientsContainer.setVisibility(View.GONE);
                    }
                }
            }
        });

        swipeToRefresh.setOnRefreshListener(this::refreshPlanResult);

        // Runs after all other visibility setup, so a predefined plan never shows the floating
        // button or the edit-plan empty view on first display.
        if (isMMPlan()) {
            emptyViewEditPlan.setVisibility(View.GONE);
            floatingActionButton.setVisibility(View.GONE);
        }

        // Only on recreation: dialogs restored by the fragment manager need their callbacks bound
        // to this instance again.
        if (savedInstanceState != null) {
            restoreDialogsData();
        }
    }

    @Override
    public final BaseWorkoutsPagerAdapter createPagerAdapter() {
        return new CreateEditPlanWorkoutsPagerAdapter(getActivity(), getChildFragmentManager());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both launchers are registered in onCreate because the Activity Result API requires
        // registration before the fragment is started.
        super.onCreate(savedInstanceState);

        allAssignedClientsResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onTraineesResult);

        assignNewClientsResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), this::onTraineesResult);
    }

    /**
     * A canceled or failed result, or a missing presenter, is ignored; only RESULT_OK makes the
     * presenter reload the plan's trainees.
     */
    private void onTraineesResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).traineesInPlanChanged();
        }
    }

    /**
     * The flag is set only when the sheet actually changes to expanded, but a hide is posted on
     * every call; two calls within 2000 ms queue two hides, and the first fires 2000 ms after the
     * first call.
     */
    @SuppressLint("RestrictedApi")
    private void displayCopyPastBottomSheet() {
        if (copyPastSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            copyPastSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            displayCopyPastBottomSheet = true;
        }
        handler.postDelayed(this::onCopyPastSheetHidden, 2000);
    }

    /**
     * The refresh spinner is stopped right after the request is issued, not when the server data
     * arrives.
     */
    private void refreshPlanResult() {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).refreshPlanFromServer();
        }
        swipeToRefresh.setRefreshing(false);
    }

    private void onDismissBtnClick(View __) {
        dismissDialogWorkoutPast();
    }

    /**
     * The floating button, actionButton2, the plan name, the description and the edit button all
     * go through runIfEditable, so guests and predefined plans are stopped before the presenter is
     * reached.
     */
    private void onFabClick(View __) {
        if (getPresenter() != null) {
            runIfEditable(this::onActionButtonClicked);
        }
    }

    /**
     * Assigning clients is not routed through runIfEditable, so it is open to guests and
     * predefined plans alike.
     */
    private void onAssignClientsClick(View __) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).onAssignClientsClicked();
        }
    }

    /**
     * Closing the workouts sheet hides it, tells the presenter, and then restores the same layout
     * as the hidden state in the slide callback: floating button, empty view or clients row, and
     * no actionButton2.
     */
    private void onBottomSheetCloseClick(View __) {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).onCloseBottomSheetSelected();
        }
        if (floatingActionButton != null) {
            floatingActionButton.setVisibility(View.VISIBLE);
            if (toolbarActionButton.getVisibility() == View.GONE) {
                emptyViewEditPlan.setVisibility(View.VISIBLE);
            }
            ViewUtils.viewGone(actionButton2);

            showClientsContainer();
        }
    }

    /**
     * Any state other than collapsed, including expanded, dragging or hidden, goes to collapsed,
     * so a hidden sheet is brought up to collapsed instead of expanded.
     */
    private void onWorkoutsBottomSheetToggle(View v) {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void onPlanNameClick(View __) {
        if (getPresenter() != null) {
            runIfEditable(this::onEditPlanSelected);
        }
    }

    private void onDescriptionClick(View __) {
        if (getPresenter() != null) {
            runIfEditable(this::onEditPlanSelected);
        }
    }

    private void onActionButton2Click(View __) {
        if (getPresenter() != null) {
            runIfEditable(this::onActionButtonClicked);
        }
    }

    /**
     * Empty or null text is replaced by a placeholder drawn at half opacity; real text restores
     * full opacity.
     */
    @Override
    public void displayDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            description = getString(R.string.write_here_your_notes);
            descriptionView.setAlpha(0.5f);
            super.displayDescription(description);
        } else {
            descriptionView.setAlpha(1.0F);
            super.displayDescription(description);
        }
    }

    @Override
    public void displayEmptyDayMessage(String message) {
        super.displayEmptyDayMessage(message);
        // A copy/paste message left over from an earlier action is hidden when an empty day is
        // displayed.
        if (copyPastSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            copyPastSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void showEmptyView() {
        // Both client rows are hidden first so neither shows beside the empty view.
        assignedClientsContainer.setVisibility(View.GONE);
        assignedClientsSecondaryContainer.setVisibility(View.GONE);
        super.showEmptyView();
    }

    @Override
    public void displayPlanEntity(ActionButtonState actionButtonState, PlanEntity planEntity) {
        // The edit button and the actionButton2 option listener are wired before
        // super.displayPlanEntity so they are in place by the time the plan content is drawn.
        editPlanButton.setVisibility(View.VISIBLE);
        editPlanButton.setOnClickListener(this::onEditPlanButtonClick);
        if (actionButton2 != null) {
            actionButton2.setActionButtonSelectOptionListener(this::onPlanEditClick);
        }
        super.displayPlanEntity(actionButtonState, planEntity);
        // The presenter is told only after the superclass has displayed the entity.
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).planEntityIsShown();
        }
        if (actionButton2 != null) {
            // actionButton2 ends up hidden whatever the superclass did with it, and the clients
            // row is shown instead.
            actionButton2.setVisibility(View.GONE);

            showClientsContainer();
        }
    }

    /**
     * The presenter maps the requested state to the one used in edit mode; with no presenter the
     * button falls back to SimpleButtonName.
     */
    private ActionButtonState getActionButtonStateForEditPlan(ActionButtonState state) {
        if (getPresenter() != null) {
            return ((ICreateNewPlanPA.VA) getPresenter()).getActionButtonStateForEditPlan(state);
        }
        return ActionButtonState.SimpleButtonName;
    }

    @Override
    public final void onPageIdle() {
        super.onPageIdle();
        if (copyPastSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            copyPastSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void configActionButton(ActionButtonState actionButtonState) {
        super.configActionButton(getActionButtonStateForEditPlan(actionButtonState));
    }

    private void onEditPlanButtonClick(View view) {
        if (getPresenter() != null) {
            runIfEditable(this::onEditPlanSelected);
        }
    }

    @Override
    public void launchEditPlanScreen(String planId) {
        // The edit screen is started and then the host activity is finished unless it is already
        // finishing, so this screen does not stay underneath.
        launchIntent(EditPlanActivity.createIntent(getActivity(), planId, true), true);
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public void launchEditWorkoutScreen(String workoutId) {
        // The bundle pairs the presenter's plan id with the chosen workout; the host listener
        // navigates on the edit_workout event.
        listener.actionEvent("edit_workout",
                WorkoutFragment.createBundle(((ICreateNewPlanPA.VA) getPresenter()).getPlanId(), workoutId));
    }

    @Override
    public void showAssignedClients(List<Trainee> trainees) {
        // The clients row is made visible only when the assign button is; the views are rebuilt in
        // either case.
        if (toolbarActionButton.getVisibility() == View.VISIBLE) {
            assignedClientsContainer.setVisibility(View.VISIBLE);
        }
        hideEmptyView();
        assignedClientsContainer.removeAllViews();
        assignedClientsSecondaryContainer.removeAllViews();
        // The rows are cleared before this check, so with no activity the method leaves them
        // empty.
        if (getActivity() == null) {
            return;
        }
        int viewLayoutMargins = getResources().getDimensionPixelSize(R.dimen.calendar_row_margin);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int displayW;
        // Width available for the row: on ChromeOS one third of the screen, otherwise the full
        // width, minus the container padding on both sides.
        if (isIsChromeOS()) {
            displayW = (displayMetrics.widthPixels / 3)
                    - getResources().getDimensionPixelSize(R.dimen.assigned_clients_container_padding) * 2;
            viewLayoutMargins = getResources().getDimensionPixelSize(R.dimen.calendar_row_margin);
        } else {
            displayW = displayMetrics.widthPixels
                    - getResources().getDimensionPixelSize(R.dimen.assigned_clients_container_padding) * 2;
        }
        // Room for five equal tiles; e.g. a 1080 px screen with 16 px padding and an 8 px margin
        // gives (1080 - 32 - 16) / 5 = 206 px per tile.
        int viewW = (displayW - 2 * viewLayoutMargins) / 5;
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(viewW,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        for (Trainee trainee : trainees) {
            AssignedClientView assignedClientView = new AssignedClientView(getActivity());
            assignedClientView.setLayoutParams(layoutParams);
            assignedClientView.setAvatar(trainee.getPicture());
            assignedClientView.setName(trainee.getName());
            assignedClientsContainer.addView(assignedClientView);

            // Depends only on the list size, so a single client is left-aligned and several are
            // centered.
            if (trainees.size() == 1) {
                assignedClientsContainer.setGravity(Gravity.LEFT);
            } else {
                assignedClientsContainer.setGravity(Gravity.CENTER);
            }
        }

        // The extra All tile uses the same layout params, so it matches the width of the client
        // tiles.
        showMoreAssignedClientsButton((LinearLayout.LayoutParams) layoutParams, trainees);
    }

    @Override
    public void showChooseWorkoutDialogForEdit(List<DialogItem> workouts) {
        // The edit dialog is kept in the static WorkoutDialogBuilder.dialog field before being
        // shown; the copy and delete variants below are shown by the builder and are not stored.
        WorkoutDialogBuilder.dialog = WorkoutDialogBuilder.showWorkoutEditSelectionDialog(getActivity(), workouts,
                this::onEditWorkoutSelected);
        WorkoutDialogBuilder.dialog.show();
    }

    @Override
    public void showChooseWorkoutDialogForCopy(List<DialogItem> workouts) {
        WorkoutDialogBuilder.showWorkoutCopySelectionDialog(getActivity(), workouts,
                this::onCopyWorkoutsSelected);
    }

    @Override
    public void showChooseWorkoutDialogForDelete(List<DialogItem> workouts) {
        WorkoutDialogBuilder.showWorkoutDeleteSelectionDialog(getActivity(), workouts,
                this::onDeleteWorkoutsSelected);
    }

    @SuppressLint("RestrictedApi")
    private void dismissDialogWorkoutPast() {
        // An expanded sheet is collapsed, not hidden; the floating button is made visible in every
        // case, whatever the sheet state was.
        if (copyPastSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            copyPastSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        floatingActionButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyClientsDialog() {
        // Confirming the dialog sends the presenter to the My Clients flow through
        // onEmptyClientsConfirmed.
        EmptyClientsDialog.show(this, this::onEmptyClientsConfirmed);
    }

    @Override
    public void closeScreen() {
        listener.onFragmentBackPressed();
    }

    @Override
    public void launchMyClientsScreen() {
        if (getActivity() != null) {
            // Requires PlanActivity as the host; a new or popular predefined plan opens the plans
            // screen on the My Clients tab, otherwise RESULT_OK is returned to the caller, and
            // both paths finish the activity.
            if (((PlanActivity) getActivity()).isMMPlanNewAndPopular()) {
                startActivity(WorkoutPlansActivity.prepareIntent(getActivity(), WorkoutPlansPagerAdapter.MyClients));
                getActivity().finish();
            } else {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        }
    }

    @Override
    public void launchAddWorkoutDialog() {
        // onPageIdle hides any copy/paste sheet first; the calendar map is read once and that same
        // snapshot is handed to both the dialog and the day callback.
        onPageIdle();
        final HashMap<Integer, CalendarItemEntity> calendarWorkouts = getCalendarWorkouts();
        AddWorkoutDialog.show(this, getCurrentDay(), calendarWorkouts,
                day -> addWorkoutOrConfirmSchedule(calendarWorkouts, day));
    }

    @Override
    public void launchAddWorkoutDialogWithBufferedWorkout() {
        onPageIdle();
        final HashMap<Integer, CalendarItemEntity> calendarWorkouts = getCalendarWorkouts();
        // The chosen day and the snapshot taken when the dialog opened are passed to the
        // presenter's paste.
        AddWorkoutDialogWithBufferedWorkout.show(this, getCurrentDay(), calendarWorkouts,
                day -> pasteBufferedWorkout(calendarWorkouts, day));
    }

    @Override
    public void launchAllAssignedClients(String planId) {
        allAssignedClientsResult.launch(AllAssignedToPlanActivity.prepareIntent(getActivity(), planId));
    }

    @Override
    public void showDeleteWorkoutDialog(String workoutId, String workoutName) {
        DeleteWorkoutDialog.show(this, workoutId, workoutName,
                completed -> deleteWorkoutConfirmed(workoutId, completed));
    }

    /**
     * The dialog's Boolean is ignored; any callback from the dialog deletes the workout.
     */
    private void deleteWorkoutConfirmed(String workoutId, Boolean r) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).deleteWorkout(workoutId);
        }
    }

    @Override
    public void workoutDeleted(String workoutId) {
        ((CreateEditPlanWorkoutsPagerAdapter)pagerAdapter)
                .workoutDeleted(viewPager.getCurrentItem(), workoutId);
    }

    private void onEditWorkoutSelected(String workoutId) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).onEditWorkoutSelected(Collections.singletonList(workoutId));
        }
    }

    private void onCopyWorkoutsSelected(Set<String> workouts) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).copyWorkouts(workouts);
        }
    }

    private void onDeleteWorkoutsSelected(Set<String> workouts) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).deleteWorkouts(workouts);
        }
    }

    private void onPlanEditClick(ActionButtonEvent s) {
        // The selection is read once before the switch; each branch calls onPageIdle so the
        // copy/paste sheet is hidden before anything else opens.
        List<String> workoutIds = getSelectedWorkoutIds();
        switch (s) {
            case Edit:
                onPageIdle();
                showEditWorkoutAlertDialog(workoutIds);
                break;
            case Delete:
                onPageIdle();
                showDeleteWorkoutAlertDialog(workoutIds);
                break;
            // Copy goes straight to the presenter without runIfEditable, so guests and predefined
            // plans can copy workouts; Edit, Delete and Paste are gated.
            case Copy:
                onPageIdle();
                if (getPresenter() != null && selectedWorkoutsNotEmpty(workoutIds)) {
                    final List<String> idList = workoutIds;
                    ((ICreateNewPlanPA.VA) getPresenter()).onCopyWorkoutSelected(idList);
                }
                break;
            case Paste:
                onPageIdle();
                showPasteWorkoutAlertDialog();
                break;
            default:
                break;
        }
    }

    private boolean selectedWorkoutsNotEmpty(List<String> workoutIds) {
        // Null and empty selections both count as nothing selected.
        return workoutIds != null && workoutIds.size() > 0;
    }

    /**
     * Reached only through runIfEditable from showDeleteWorkoutAlertDialog, which has already
     * checked that a presenter exists.
     */
    private void onDeleteWorkoutSelectedAlert(List<String> workoutIds) {
        ((ICreateNewPlanPA.VA) getPresenter()).onDeleteWorkoutSelected(workoutIds);
        // After the presenter handles the delete, the layout returns to its idle form, as in
        // onBottomSheetCloseClick.
        if (floatingActionButton != null) {
            floatingActionButton.setVisibility(View.VISIBLE);
            if (toolbarActionButton.getVisibility() == View.GONE) {
                emptyViewEditPlan.setVisibility(View.VISIBLE);
            }
            if (actionButton2 != null) {
                actionButton2.setVisibility(View.GONE);

                showClientsContainer();
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private void showDeleteWorkoutAlertDialog(List<String> workoutIds) {
        // The delete runs only with a presenter and a non-empty selection; the ids are appended to
        // workoutIdsRecreate in every case where the list is non-null.
        if (getPresenter() != null && selectedWorkoutsNotEmpty(workoutIds)) {
            runIfEditable(eventValue -> onDeleteWorkoutSelectedAlert(workoutIds));
        }
        workoutIdsRecreate.clone();
        if (workoutIds != null) {
            workoutIdsRecreate.addAll(workoutIds);
        }
    }

    /**
     * Guests get an alert; a predefined plan must first be copied through the edit plan dialog;
     * otherwise the action runs directly.
     */
    public final <T> void runIfEditable(ResultCallback<T> r) {
        // The guest check wins: a guest never reaches the plan check or the action.
        if (isGuest) {
            showGuestAlertDialog();
        } else {
            Context context = getContext();
            // For a predefined plan the original action is not run; confirming the dialog only
            // requests a copy of the plan. If the context or presenter is missing, the action runs
            // directly instead.
            if (isMMPlan() && context != null && getPresenter() != null) {
                EditPlanDialog.show(this,
                        confirmed -> copyPlanConfirmed(context, confirmed));
                lastPlanName = ((ICreateNewPlanPA.VA) getPresenter()).getPlanName();
                lastPlanId = ((ICreateNewPlanPA.VA) getPresenter()).getPlanId();
            } else {
                // The action receives null, which is why the callbacks used with it ignore their
                // argument.
                r.onResult(null);
            }
        }
    }

    /**
     * Static accessors that read private fields of the given instance;
     * isDisplayCopyPastBottomSheet is what the workouts sheet callback uses.
     */
    public static ImageView getArrowBtn(CreateNewPlanFragment obj) {
        return obj.arrowBtn;
    }

    public static ImageView getWorkoutsBottomSheetCloseView(CreateNewPlanFragment obj) {
        return obj.workoutsBottomSheetCloseView;
    }

    public static boolean isDisplayCopyPastBottomSheet(CreateNewPlanFragment obj) {
        return obj.displayCopyPastBottomSheet;
    }

    public void showGuestAlertDialog() {
        EditPlansGuestDialog.show(this);
    }

    /**
     * Reached only through runIfEditable, after callers have checked the presenter.
     */
    private void onEditPlanSelected(Object r) {
        ((ICreateNewPlanPA.VA) getPresenter()).onEditPlanSelected();
    }

    private void onEditWorkoutAlert(List<String> workoutIds) {
        ((ICreateNewPlanPA.VA) getPresenter()).onEditWorkoutSelected(workoutIds);
    }

    @Override
    public void showPlanWithoutWorkoutsDialog() {
        // Confirming sends the presenter back through the toolbar action handling.
        PlanWithoutWorkoutsDialog.show(this, this::onPlanWithoutWorkoutsConfirmed);
    }

    /**
     * Runs after the already-scheduled confirmation; its result value is not consulted.
     */
    private void createWorkoutOnDay(Integer day, Integer result) {
        createNewWorkout(((ICreateNewPlanPA.VA) getPresenter()).getPlanId(), day);
    }

    private void pasteBufferedWorkout(HashMap<Integer, CalendarItemEntity> cm, Integer day) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).onPasteWorkoutSelected(day, cm);
        }
    }

    /**
     * An empty selection opens nothing and skips the guest check.
     */
    private void showEditWorkoutAlertDialog(List<String> workoutIds) {
        if (getPresenter() != null && selectedWorkoutsNotEmpty(workoutIds)) {
            runIfEditable(result -> onEditWorkoutAlert(workoutIds));
        }
    }

    private void showPasteWorkoutAlertDialog() {
        if (getPresenter() != null) {
            runIfEditable(this::onPasteWorkoutSelectedAlert);
        }
    }

    private void onPlanWithoutWorkoutsConfirmed(Boolean createWorkout) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).processToolbarActionButtonClick();
        }
    }

    private void onEmptyClientsConfirmed(Boolean b) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).onGoToMyClientsClicked();
        }
    }

    /**
     * Unlike the dialog path, this paste uses the current page's day and a fresh calendar map.
     */
    private void onPasteWorkoutSelectedAlert(Object result) {
        ((ICreateNewPlanPA.VA) getPresenter()).onPasteWorkoutSelected(getCurrentDay(), getCalendarWorkouts());
    }

    @Override
    public VA createPresenter() {
        return newPresenter();
    }

    /**
     * After the superclass clears the selections, the presenter resets the action button state so
     * the button no longer offers options for them.
     */
    @Override
    public void clearAllSelections() {
        super.clearAllSelections();
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).resetActionButtonState();
        }
    }

    @Override
    public final void showActionButton() {
        if (actionButton2 != null) {
            actionButton2.setVisibility(View.GONE);

            showClientsContainer();
        }
    }

    @Override
    public void launchAssignClientsToPlanScreen(String planId) {
        assignNewClientsResult.launch(AssignClientsToPlanActivity.prepareIntent(getActivity(), planId));
    }

    @Override
    public void launchCopyAlreadyScheduledWorkout(int day) {
        // On confirmation the presenter copies and pastes the workouts for the day given here; the
        // dialog's own result is ignored.
        CopyAlreadyScheduledWorkoutDialog.show(this, day, result -> copyAndPasteWorkoutsDay(day, result));
    }

    private void copyAndPasteWorkoutsDay(int day, Integer r) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).copyAndPasteWorkouts(day);
        }
    }

    /**
     * The callback runs when the user confirms adding to a day that already has workouts.
     */
    private void launchAlreadyScheduledWorkout(ResultCallback<Integer> r) {
        WorkoutDialogBuilder.showAlreadyScheduledWorkout(getActivity(), r);
    }
    /**
     * Same as pasteBufferedWorkout but bound to a dialog restored after recreation.
     */
    private void restorePaste(HashMap calendarWorkouts, Integer day) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).onPasteWorkoutSelected(day, calendarWorkouts);
        }
    }

    /**
     * Same empty-day test as addWorkoutOrConfirmSchedule, but after confirmation it goes through
     * restoreAddWorkoutDay.
     */
    private void restoreAddWorkout(HashMap calendarWorkouts, Integer day) {
        if (getPresenter() != null) {
            if (calendarWorkouts == null
                    || calendarWorkouts.get(day) == null
                    || ((CalendarItemEntity) calendarWorkouts.get(day)).getWorkoutIds() == null
                    || ((CalendarItemEntity) calendarWorkouts.get(day)).getWorkoutIds().size() == 0) {
                createNewWorkout(((ICreateNewPlanPA.VA) getPresenter()).getPlanId(), day);
            } else {
                launchAlreadyScheduledWorkout(result -> restoreAddWorkoutDay(day, result));
            }
        }
    }

    private void addWorkoutOrConfirmSchedule(HashMap cm, Integer day) {
        if (getPresenter() != null) {
            // A day counts as empty when the map is null, has no entry for the day, or the entry
            // has null or zero workout ids; e.g. day 4 absent creates at once, while day 3 with
            // two ids asks for confirmation first.
            if (cm == null
                    || cm.get(day) == null
                    || ((CalendarItemEntity) cm.get(day)).getWorkoutIds() == null
                    || ((CalendarItemEntity) cm.get(day)).getWorkoutIds().size() == 0) {
                createNewWorkout(((ICreateNewPlanPA.VA) getPresenter()).getPlanId(), day);
            } else {
                launchAlreadyScheduledWorkout(result -> createWorkoutOnDay(day, result));
            }
        }
    }

    private void onShowAllClientsClicked(View view) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).onShowAllButtonClicked();
        }
    }

    @Override
    public void showMoreAssignedClientsButton(LinearLayout.LayoutParams layoutParams,
            List<Trainee> trainees) {
        AssignedClientView assignedClientView = new AssignedClientView(getActivity());
        assignedClientView.setClickable(true);
        assignedClientView.setFocusable(true);
        assignedClientView.setOnClickListener(this::onShowAllClientsClicked);
        assignedClientView.setLayoutParams(layoutParams);
        assignedClientView.setAvatar(R.drawable.ic_more_icon);
        assignedClientView.setName(getString(R.string.all));

        // A single client leaves room for the All tile in the secondary row, which is shown only
        // with the assign button; otherwise, including an empty list, the tile ends the main row
        // and the secondary row is hidden.
        if (trainees.size() == 1) {
            assignedClientsSecondaryContainer.addView(assignedClientView);
            if (toolbarActionButton.getVisibility() == View.VISIBLE) {
                assignedClientsSecondaryContainer.setVisibility(View.VISIBLE);
            }
        } else {
            assignedClientsContainer.addView(assignedClientView);
            assignedClientsSecondaryContainer.setVisibility(View.GONE);
        }
    }

    private void createNewWorkout(String planId, int day) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).createNewWorkout(planId, day);
        }
    }

    @Override
    public void workoutCreated(String planId, String workoutId) {
        // The new workout is opened through the host listener with a bundle of plan and workout
        // ids.
        listener
                .actionEvent("create_workout",
                        WorkoutFragment.createBundle(planId, workoutId));
    }

    /**
     * Runs from the delayed post: collapses the sheet, restores the floating button and clears the
     * flag.
     */
    private void onCopyPastSheetHidden() {
        dismissDialogWorkoutPast();
        displayCopyPastBottomSheet = false;
    }

    @Override
    public void showPastWorkoutTutorialOnCalendarFragment() {
        ((CreateEditPlanWorkoutsPagerAdapter)pagerAdapter).showPastWorkoutTutorialOnCalendarFragment();
    }

    @Override
    public final void onTabPageChanged(int currentItemIndex) {
        ((CreateEditPlanWorkoutsPagerAdapter)pagerAdapter).notifyPageChanged(currentItemIndex);
    }

    /**
     * The copy is named after the prefix resource, an underscore and the current name, e.g. a plan
     * named Legs becomes <prefix>_Legs; the dialog's Boolean is ignored.
     */
    private void copyPlanConfirmed(Context context, Boolean b) {
        if (getPresenter() != null) {
            String copyName = context.getResources().getString(
                    R.string.prefix_for_name_of_copy_plan) + "_"
                    + ((ICreateNewPlanPA.VA) getPresenter()).getPlanName();
            ((ICreateNewPlanPA.VA) getPresenter()).editPlanDialogConfirmed(
                    ((ICreateNewPlanPA.VA) getPresenter()).getPlanId(), copyName,
                    ((ICreateNewPlanPA.VA) getPresenter()).getTraineeId());
        }
    }

    /**
     * Each dialog is looked up by this fragment and given a fresh callback. The add dialogs get a
     * calendar map read now, not the one they were opened with, and the delete and copy dialogs
     * take the workout id or day from the dialog itself, since the original lambdas held those
     * values.
     */
    private void restoreDialogsData() {
        BaseWorkoutDialog addWorkoutDialog = AddWorkoutDialog.get(this);
        if (addWorkoutDialog != null) {
            HashMap<Integer, CalendarItemEntity> calendarWorkouts = getCalendarWorkouts();
            addWorkoutDialog.init(calendarWorkouts,
                    day -> restoreAddWorkout(calendarWorkouts, day));
        }
        BaseWorkoutDialog addWorkoutBufferedDialog = AddWorkoutDialogWithBufferedWorkout.get(this);
        if (addWorkoutBufferedDialog != null) {
            HashMap<Integer, CalendarItemEntity> calendarWorkouts = getCalendarWorkouts();
            addWorkoutBufferedDialog.init(calendarWorkouts,
                    day -> restorePaste(calendarWorkouts, day));
        }

        BaseDeleteDialog deleteWorkoutDialog = DeleteWorkoutDialog.get(this);
        if (deleteWorkoutDialog != null) {
            deleteWorkoutDialog.setOnClickListener(
                    completed -> restoreDeleteConfirm((DeleteWorkoutDialog) deleteWorkoutDialog, completed));
        }

        CopyAlreadyScheduledWorkoutDialog copyAlreadyScheduledWorkoutDialog =
                CopyAlreadyScheduledWorkoutDialog.get(this);
        if (copyAlreadyScheduledWorkoutDialog != null) {
            copyAlreadyScheduledWorkoutDialog.setOnClickListener(
                    day -> restoreCopyScheduled(copyAlreadyScheduledWorkoutDialog, day));
        }

        PlanWithoutWorkoutsDialog planWithoutWorkoutsDialog =
                PlanWithoutWorkoutsDialog.get(this);
        if (planWithoutWorkoutsDialog != null) {
            planWithoutWorkoutsDialog.setOnClickListener(this::restoreToolbarClick);
        }

        EmptyClientsDialog emptyClientsDialog =
                EmptyClientsDialog.get(this);
        if (emptyClientsDialog != null) {
            emptyClientsDialog.setOnClickListener(this::restoreGoToClients);
        }
    }
    /**
     * Rebinding of the plan-without-workouts confirmation, with the same effect as
     * onPlanWithoutWorkoutsConfirmed.
     */
    private void restoreToolbarClick(Boolean __) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).processToolbarActionButtonClick();
        }
    }

    /**
     * Rebinding of the empty-clients confirmation, with the same effect as
     * onEmptyClientsConfirmed.
     */
    private void restoreGoToClients(Boolean __) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).onGoToMyClientsClicked();
        }
    }

    /**
     * The workout id comes from the restored dialog; the completed flag is ignored.
     */
    private void restoreDeleteConfirm(DeleteWorkoutDialog dlg, Boolean completed) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).deleteWorkout(dlg.getWorkoutId());
        }
    }

    /**
     * Creates the workout after a restored already-scheduled confirmation; unlike
     * createNewWorkout's other callers, it reads the plan id without checking the presenter first.
     */
    private void restoreAddWorkoutDay(Integer day, Integer result) {
        createNewWorkout(((ICreateNewPlanPA.VA) getPresenter()).getPlanId(), day);
    }

    /**
     * The day comes from the dialog, not from the callback argument.
     */
    private void restoreCopyScheduled(CopyAlreadyScheduledWorkoutDialog dialog, Integer day) {
        if (getPresenter() != null) {
            ((ICreateNewPlanPA.VA) getPresenter()).copyAndPasteWorkouts(dialog.getDay());
        }
    }

    /**
     * Reached only through runIfEditable from click handlers that have already checked the
     * presenter.
     */
    private void onActionButtonClicked(Object result) {
        ((ICreateNewPlanPA.VA) getPresenter()).onActionButtonClicked();
    }
}
