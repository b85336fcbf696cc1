/*
 * Drives the plan screen's view side. onViewCreated looks up the layout views, and taps on the
 * close, toolbar and action buttons are passed to the presenter, cast to IPlanPA.VA. Presenter
 * callbacks such as displayEmptyDayMessage, displayPlanEntity and bottomSheetViewsPrepared switch
 * which of the two bottom sheets is showing. The floating button, the secondary action button and
 * the clients container change visibility along with those sheets, and some of those branches
 * depend on isIsChromeOS(). Every presenter call is guarded by a null check on getPresenter(), so
 * a tap that arrives before a presenter exists is dropped. After recreation, an edit dialog still
 * on screen gets its result listener attached again.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.App;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.workout.ActionButtonState;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.interfaces.view.IPlanVA;
import air.com.musclemotion.interfaces.workout.IBasePlanListener;
import air.com.musclemotion.presenter.PlanPresenter;
import air.com.musclemotion.view.adapters.PlanWorkoutsPagerAdapter;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsPagerAdapter;
import air.com.musclemotion.view.custom.workout.PlanEditActionButton;
import air.com.musclemotion.view.dialogs.BaseEditNameAndDescriptionDialog;
import air.com.musclemotion.view.dialogs.EditPlanNameAndDescriptionDialog;
import air.com.musclemotion.view.dialogs.EditPlansGuestDialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Plan screen with two bottom sheets: the inherited bottomSheetBehavior holds workouts and
 * emptyDayBottomSheetBehavior holds the empty-day message. The floating button is hidden when
 * either sheet opens and shown again when the empty-day sheet is closed.
 */
public class PlanFragment<PA extends IPlanPA.VA>
        extends BasePlanFragmentSheetBehaviorFragment<PA, Integer>
        implements IPlanVA {

    /**
     * Receives the empty-day text in displayEmptyDayMessage; it is only assigned in onViewCreated.
     */
    public TextView messageView;
    /**
     * Controls the sheet built from emptyDayBottomSheet; it is used without null checks, so the
     * methods that touch it must only run after onViewCreated.
     */
    public BottomSheetBehavior emptyDayBottomSheetBehavior;
    public LinearLayout assignedClientsContainer;
    public LinearLayout assignedClientsSecondaryContainer;
    /**
     * Checked for null before each use, so the code paths still run when the layout has no view
     * with the fab id.
     */
    public FloatingActionButton floatingActionButton;
    public TextView planNameView;
    /**
     * Its visibility gates showClientsContainer: the clients container is revealed only while this
     * button is VISIBLE.
     */
    public TextView toolbarActionButton;
    public ImageView editPlanButton;
    /**
     * Hidden when a bottom sheet comes up while isIsChromeOS() is false, and shown again through
     * showClientsContainer.
     */
    public ConstraintLayout clientsContainer;

    /**
     * Its appearance follows ActionButtonState through configActionButton, and its taps go to
     * actionButtonFromView.
     */
    @Nullable
    public PlanEditActionButton actionButton2;

    /**
     * Result callback for the dialog opened by launchEditPlanDialog; the dialog's values are
     * passed on unchanged to the presenter's editPlanData.
     */
    private void editPlanDataFromDialog(String... params) {
        if (getPresenter() != null) {
            ((IPlanPA.VA) getPresenter()).editPlanData(params);
        }
    }

    /**
     * Collapses the empty-day sheet and restores the floating button and clients container only
     * when that sheet is fully expanded. The presenter is told about the close in every case, even
     * when the sheet was not expanded.
     */
    void closeBottomSheetFromView(View v) {
        if (emptyDayBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            emptyDayBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

            // The action-button steps sit inside the fab check, so without a fab neither the
            // ChromeOS hiding nor showClientsContainer runs.
            if (floatingActionButton != null) {
                floatingActionButton.setVisibility(View.VISIBLE);
                if (actionButton2 != null) {
                    // When isIsChromeOS() is true, actionButton2 is removed here; otherwise it
                    // keeps the visibility the sheet gave it.
                    if (isIsChromeOS()) {
                        actionButton2.setVisibility(View.GONE);
                    }
                    showClientsContainer();
                }
            }
        }

        if (getPresenter() != null) {
            ((IPlanPA.VA) getPresenter()).onCloseBottomSheetSelected();
        }
    }

    /**
     * Guests get EditPlansGuestDialog instead, so the presenter never sees toolbar taps while App
     * reports a guest user.
     */
    void toolbarActionFromView(View v) {
        if (App.getApp().isGuest()) {
            EditPlansGuestDialog.show(this);
        } else {
            if (getPresenter() != null) {
                ((IPlanPA.VA) getPresenter()).onToolbarActionButtonClicked();
            }
        }
    }

    void actionButtonFromView(View v) {
        if (getPresenter() != null) {
            ((IPlanPA.VA) getPresenter()).onActionButtonClicked();
        }
    }

    /**
     * Does the same forwarding as editPlanDataFromDialog but takes an array; restoreDialogsData
     * attaches it as the listener after recreation.
     */
    private void editPlanDataFromRestore(String args[]) {
        if (getPresenter() != null) {
            ((IPlanPA.VA) getPresenter()).editPlanData(args);
        }
    }

    /***
     * Re-attaches the result listener to an edit dialog
     * that is still shown after the fragment was recreated.
     */
    private void restoreDialogsData() {
        // A null result means no edit dialog was found, and nothing is attached.
        BaseEditNameAndDescriptionDialog baseDialog =
                EditPlanNameAndDescriptionDialog.get(this);
        if (baseDialog != null) {
            baseDialog.setOnClickListener(this::editPlanDataFromRestore);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void bottomSheetViewsPrepared() {
        // Reacts when the workout sheet's content is ready. The empty-day sheet is hidden first so
        // it does not stay over the workout sheet.
        if (emptyDayBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            emptyDayBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

        // The fab stays hidden while the workout sheet is up; only closeBottomSheetFromView shows
        // it again.
        if (floatingActionButton != null)
            floatingActionButton.setVisibility(View.GONE);

        if (actionButton2 != null) {
            actionButton2.setVisibility(View.VISIBLE);
            if (clientsContainer != null) {
                // When isIsChromeOS() is false, the clients container is hidden while the sheet is
                // up; showClientsContainer brings it back.
                if (!isIsChromeOS()) {
                    clientsContainer.setVisibility(View.GONE);
                }
            }
        }

        super.bottomSheetViewsPrepared();
    }

    @Override
    public void configActionButton(ActionButtonState buttonState) {
        // When the layout has no action button, the state is dropped without error.
        if (actionButton2 != null) {
            actionButton2.setCurrentState(buttonState);
        }
    }

    @Override
    public PA createPresenter() {
        // Delegates to createPlanPresenter, a public, non-final method that a subclass can
        // override to supply another presenter.
        return createPlanPresenter();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void displayEmptyDayMessage(String message) {
        // The text is set before the sheets are swapped. The workout sheet is hidden and the
        // empty-day sheet is expanded in its place.
        messageView.setText(message);

        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        // Button and container changes run only on the move into the expanded state, so repeat
        // calls while the sheet is already open just update the text.
        if (emptyDayBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            emptyDayBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            if (actionButton2 != null) {
                actionButton2.setVisibility(View.VISIBLE);
                if (clientsContainer != null) {
                    if (!isIsChromeOS()) {
                        clientsContainer.setVisibility(View.GONE);
                    }
                }
            }
            actionButton2.setTextDirection(R.string.add_workout);
            if (floatingActionButton != null) {
                floatingActionButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void displayPlanEntity(ActionButtonState buttonState, PlanEntity planEntity) {
        // The base class displays the plan first. The local steps then run only when actionButton2
        // exists: it is hidden on ChromeOS, the clients container is shown again if the toolbar
        // action is visible, and the button state is applied.
        super.displayPlanEntity(buttonState, planEntity);
        if (actionButton2 != null) {
            if (isIsChromeOS())
                actionButton2.setVisibility(View.GONE);

            showClientsContainer();

            configActionButton(buttonState);
        }
    }

    @Override
    public void displayPlanName(String planName) {
        planNameView.setText(planName);
    }

    @Override
    public String getTagName() {
        return "PlanFragment";
    }

    @Override
    public void onPageIdle() {
        // Besides the base idle handling, it hides the empty-day sheet, so an idle page also drops
        // its empty-day message.
        super.onPageIdle();

        if (emptyDayBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            emptyDayBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public void onTabPageChanged(int position) {

    }

    @Override
    public void launchEditPlanDialog(String planName, String planDescription) {
        // The dialog reports the edited values to editPlanDataFromDialog; after recreation that
        // link is rebuilt by restoreDialogsData.
        EditPlanNameAndDescriptionDialog.show(this,
                planName, planDescription, this::editPlanDataFromDialog);
    }

    @Override
    public void launchEditPlanScreen() {
        // The empty-day sheet is hidden before the edit_plan event goes to the host. The host must
        // implement IBasePlanListener, or the cast throws ClassCastException.
        onPageIdle();
        ((IBasePlanListener) eventListener).actionEvent("edit_plan");
    }

    @Override
    public void makeViewsConfigs(View rootView) {
        // The toolbar title stays empty; the plan name goes to planNameView through
        // displayPlanName.
        setToolbarTitle("");
        toolbarActionButton.setText(getString(R.string.edit_plan));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.plan_fragment;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // layout
        assignedClientsContainer = view.findViewById(R.id.assignedClientsContainer);
        // All fields and listeners are assigned before super.onViewCreated runs, so any callback
        // reaching this fragment during the base setup finds them set.
        floatingActionButton = view.findViewById(R.id.fab);
        messageView = view.findViewById(R.id.messageView);
        LinearLayout emptyDayBottomSheet = view.findViewById(R.id.emptyDayBottomSheet);
        assignedClientsSecondaryContainer = view.findViewById(R.id.assignedClientsContainer1);
        clientsContainer = view.findViewById(R.id.clientsContainer);
        LinearLayout emptyView = view.findViewById(R.id.empty_view_client);
        NestedScrollView scrollView = view.findViewById(R.id.recyclerViewContainer);
        LinearLayout screenContainer = view.findViewById(R.id.screenLayout);
        // emptyDayBottomSheet must be a child of a CoordinatorLayout; BottomSheetBehavior.from
        // throws IllegalArgumentException otherwise.
        emptyDayBottomSheetBehavior = BottomSheetBehavior.from(emptyDayBottomSheet);


        ImageView closeButton = view.findViewById(R.id.closeView);

        TextView textPlusWorkouts = view.findViewById(R.id.textPlusWorkouts);

        // listener
        closeButton.setOnClickListener(this::closeBottomSheetFromView);

        // layout
        planNameView = view.findViewById(R.id.planName);
        toolbarActionButton = view.findViewById(R.id.toolbarActionBtn);

        toolbarActionButton.setOnClickListener(this::toolbarActionFromView);

        editPlanButton = view.findViewById(R.id.editPlanButton);

        actionButton2 = view.findViewById(R.id.actionButton);
        actionButton2.setOnClickListener(this::actionButtonFromView);

        super.onViewCreated(view, savedInstanceState);

        // The dialog listener is attached again only on restore, when savedInstanceState is
        // non-null.
        if (savedInstanceState != null) { // state restored
            restoreDialogsData();
        }
    }

    @Override
    public BaseWorkoutsPagerAdapter createPagerAdapter() {
        return new PlanWorkoutsPagerAdapter(getActivity(), getChildFragmentManager());
    }

    @Override
    public void refreshScreenAfterWorkoutChanged() {
        // Only the page currently shown in viewPager is asked to refresh.
        pagerAdapter.refreshScreenAfterWorkoutChanged(viewPager.getCurrentItem());
    }

    /**
     * Asks the presenter to reload the plan; the request is dropped when no presenter exists.
     */
    public void reloadCurrentPlan() {
        if (getPresenter() != null) {
            ((IPlanPA.VA) getPresenter()).reloadCurrentPlan();
        }
    }

    @Override
    public void showError(@Nullable AppError error) {
        ((IBasePlanListener) eventListener).showError(error);
    }

    /**
     * The unchecked cast assumes PlanPresenter fits PA; a subclass that binds PA to another
     * presenter type must override this method.
     */
    public PA createPlanPresenter() {
        return (PA) new PlanPresenter<>(this);
    }

    /**
     * A hidden or missing toolbar button leaves the clients container as it was.
     */
    public final void showClientsContainer() {
        if (toolbarActionButton != null) {
            if (toolbarActionButton.getVisibility() == View.VISIBLE) {
                if (clientsContainer != null) {
                    clientsContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
