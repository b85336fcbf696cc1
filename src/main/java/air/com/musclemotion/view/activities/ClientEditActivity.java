/*
 * Shows one trainee's profile, a tabbed pager of plan pages and a workouts bottom sheet, and
 * routes user actions to a presenter. The presenter is cast to IClientEditPA.VA for every call,
 * and it answers through the IClientEditVA methods such as displayTrainee,
 * displayWorkoutsBottomSheet and showSelectPlanDialog. Results from the client-information and
 * add-plans screens come back through two result launchers and are passed on to the presenter. The
 * static dialogItems and planEntity fields, the static flags in WorkoutDialogBuilder and the saved
 * Bundle together let onRestoreInstanceState reopen whichever plan dialog was showing after the
 * activity is recreated. onCreate needs a trainee id in the intent and sets up the bottom sheet
 * before any other view.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.ClientEditWorkoutBottomSheetItem;
import air.com.musclemotion.entities.DialogItem;
import air.com.musclemotion.entities.Trainee;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.entities.workout.WorkoutItemEntity;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IClientEditPA;
import air.com.musclemotion.interfaces.view.IClientEditVA;
import air.com.musclemotion.presenter.ClientEditPresenter;
import air.com.musclemotion.realm.RealmString;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.adapters.EditClientPagerAdapter;
import air.com.musclemotion.view.adapters.edit.ClientEditWorkoutsBottomSheetAdapter;
import air.com.musclemotion.view.custom.ConvertingMeasurements;
import air.com.musclemotion.view.custom.ExpandableTextView;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ClientEditActivity extends BaseToolbarViewActivity implements IClientEditVA {

    /**
     * Intent extra key for the trainee id. onCreate reads it and finishes the screen when it is
     * missing.
     */
    private static final String KEY_ID = "key_id";

    /**
     * Bundle key for whether the plan edit-selection dialog was showing when state was saved.
     */
    private static final String PLAN_EDIT_SELECTION_CLIENT_EDIT = "plan_edit_selection_client_edit";

    /**
     * Bundle key for whether the rename-client-plan dialog was showing when state was saved.
     */
    private static final String EDIT_CLIENT_PLAN_SELECTION_CLIENT_EDIT = "edit_client_plan_selection_client_edit";

    /**
     * Bundle key for the unprefixed plan name that the rename dialog was opened with.
     */
    private static final String EDIT_CLIENT_PLAN_SELECTION_CLIENT_EDIT_PLAN_NAME = "edit_client_plan_selection_client_edit_plan_name";

    /**
     * Static, so it outlives this activity instance. It holds the list last shown by
     * showSelectPlanDialog, which onRestoreInstanceState uses to rebuild that dialog.
     */
    private static List<DialogItem> dialogItems = new ArrayList<>();

    /**
     * Static plan whose rename dialog was opened last. onRestoreInstanceState reopens the dialog
     * only while this is non-null.
     */
    private static PlanEntity planEntity;

    /**
     * The first onResume comes straight after onCreate, which already asked the presenter to load
     * data. Only later resumes, such as returning from another screen, refresh the plan pages.
     */
    private boolean firstStart = true;

    /**
     * Updated by the second page listener added in onCreate and saved under "active_tab_client".
     */
    private int positionViewPager = 0;

    private EditClientPagerAdapter adapter;

    private TabLayout tabLayout;

    private FloatingActionButton fab;

    private ImageView avatarView;

    private View avatarProgress;

    private TextView ageView;

    private TextView genderView;

    private TextView heightView;

    private TextView weightView;

    private ExpandableTextView notesView;

    private View planNameContainerBackgroundView;

    private LinearLayout planNameContainer;

    private ImageView planEditBtn;

    private TextView planEditTitleView;

    private TextView workoutsExpandedMessageView;

    private TextView workoutsMessageView;

    private TextView planNameView;

    private BottomSheetBehavior workoutsSheetBehavior;

    private Group viewsGroup;

    private ClientEditWorkoutsBottomSheetAdapter bottomSheetAdapter;

    /**
     * Registered at the end of onCreate. Its result is handled by a ClientEditWorkoutHandler built
     * with index 1.
     */
    private ActivityResultLauncher<Intent> addPlansResult;

    /**
     * Registered at the end of onCreate with a ClientEditWorkoutHandler built with index 2.
     * dispatchClientInformation launches through it.
     */
    private ActivityResultLauncher<Intent> updateClientResult;

    /**
     * Caches the plan-header views that displayWorkoutsBottomSheet, plansItemsPrepared and the
     * slide callback use later, so it must run before any of them. It also starts the sheet hidden
     * and attaches its click and state listeners.
     */
    private void configWorkoutsBottomSheet() {
        RecyclerView recyclerView = findViewById(R.id.workoutsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bottomSheetAdapter = new ClientEditWorkoutsBottomSheetAdapter(this);
        bottomSheetAdapter.setWorkoutItemSelectListener(new ClientEditWorkoutHandler(this, 0));
        recyclerView.setAdapter(bottomSheetAdapter);
        planNameContainerBackgroundView = findViewById(R.id.planNameContainerBackgroundView);
        planNameContainer = findViewById(R.id.planNameContainer);
        planEditTitleView = findViewById(R.id.planEditTitleView);
        workoutsExpandedMessageView = findViewById(R.id.workoutsExpandedMessageView);
        workoutsMessageView = findViewById(R.id.workoutsMessageView);
        planNameView = findViewById(R.id.planNameView);
        planEditBtn = findViewById(R.id.planEditBtn);
        RelativeLayout bottomSheet = findViewById(R.id.workoutsBottomSheet);
        workoutsSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The sheet starts hidden. showBottomSheet later moves it to collapsed.
        workoutsSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        View closeBottomSheetView = bottomSheet.findViewById(R.id.workoutsBottomSheetCloseView);
        closeBottomSheetView.setOnClickListener(new ClientEditClickListener(this, 0));
        ImageView arrowBtn = bottomSheet.findViewById(R.id.arrowBtn);
        arrowBtn.setOnClickListener(new ClientEditClickListener(this, 1));
        workoutsSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // showBottomSheet hid the FAB, so reaching the hidden state resets the arrow and
                // brings the FAB back. Closing the sheet by any path therefore restores the FAB.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    arrowBtn.setRotation(0f);
                    makeFabVisible();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // BottomSheetBehavior reports offset 0 when collapsed and 1 when expanded, and
                // negative values between collapsed and hidden.
                if (slideOffset >= 0) {
                    // plan name controls are interactive only when the sheet is fully expanded
                    if (slideOffset == 1) {
                        ClientEditActivity.getPlanNameContainer(ClientEditActivity.this).setClickable(true);
                        ClientEditActivity.getPlanNameContainer(ClientEditActivity.this).setFocusable(true);
                        ClientEditActivity.getPlanEditBtn(ClientEditActivity.this).setClickable(true);
                        ClientEditActivity.getPlanEditBtn(ClientEditActivity.this).setFocusable(true);
                    } else {
                        if (ClientEditActivity.getPlanNameContainer(ClientEditActivity.this).isClickable()) {
                            ClientEditActivity.getPlanNameContainer(ClientEditActivity.this).setClickable(false);
                        }
                        if (ClientEditActivity.getPlanNameContainer(ClientEditActivity.this).isFocusable()) {
                            ClientEditActivity.getPlanNameContainer(ClientEditActivity.this).setFocusable(false);
                        }
                        if (ClientEditActivity.getPlanEditBtn(ClientEditActivity.this).isClickable()) {
                            ClientEditActivity.getPlanEditBtn(ClientEditActivity.this).setClickable(false);
                        }
                        if (ClientEditActivity.getPlanEditBtn(ClientEditActivity.this).isFocusable()) {
                            ClientEditActivity.getPlanEditBtn(ClientEditActivity.this).setFocusable(false);
                        }
                    }
                    // The arrow turns three times as fast as the slide and stops at 180 degrees.
                    // At offset 0.2 it is at 108 degrees, and from offset 1/3 upward it stays at
                    // 180.
                    arrowBtn.setRotation(Math.min(slideOffset * 180 * 3, 180));
                    // The header views cross-fade. At offset 0.25 the container and message are at
                    // alpha 0.25 while the plan name and expanded message are at 0.75.
                    ClientEditActivity.getPlanNameContainerBackgroundView(ClientEditActivity.this).setAlpha(slideOffset);
                    ClientEditActivity.getPlanNameContainer(ClientEditActivity.this).setAlpha(slideOffset);
                    ClientEditActivity.getPlanNameView(ClientEditActivity.this).setAlpha(1 - slideOffset);
                    ClientEditActivity.getWorkoutsMessageView(ClientEditActivity.this).setAlpha(slideOffset);
                    ClientEditActivity.getWorkoutsExpandedMessageView(ClientEditActivity.this).setAlpha(1 - slideOffset);
                } else if (slideOffset == -1.0f) {
                    ClientEditActivity.getPlanNameContainerBackgroundView(ClientEditActivity.this).setAlpha(0);
                    ClientEditActivity.getPlanNameContainer(ClientEditActivity.this).setAlpha(0);
                    ClientEditActivity.getPlanNameView(ClientEditActivity.this).setAlpha(1);
                    ClientEditActivity.getWorkoutsMessageView(ClientEditActivity.this).setAlpha(0);
                    ClientEditActivity.getWorkoutsExpandedMessageView(ClientEditActivity.this).setAlpha(1);
                }
            }
        });
    }

    /**
     * Hides the sheet locally before telling the presenter, so the sheet closes even when no
     * presenter is attached.
     */
    private void dispatchCloseBottomSheet(View view) {
        closeWorkoutsBottomSheet();
        if (getPresenter() != null) {
            ((IClientEditPA.VA) getPresenter()).onCloseBottomSheetSelected();
        }
    }

    private void dispatchFabClicked(View view) {
        if (getPresenter() != null) {
            ((IClientEditPA.VA) getPresenter()).fabSelected();
        }
    }

    private void dispatchItemSelected(WorkoutItemEntity item) {
        if (getPresenter() != null) {
            ((IClientEditPA.VA) getPresenter()).itemSelected(item);
        }
    }

    /**
     * Launches through updateClientResult, so returning with RESULT_OK reloads the trainee through
     * dispatchReloadTrainee.
     */
    private void dispatchClientInformation(String id, View v) {
        Intent intent = ClientInformationActivity.prepareIntent(this, id);
        updateClientResult.launch(intent);
    }

    private void dispatchPlanForEdit(String planName) {
        if (getPresenter() != null) {
            ((IClientEditPA.VA) getPresenter()).planForEditSelected(planName);
        }
    }

    private void dispatchEditPlanSelected(List plansList, View v) {
        if (getPresenter() != null) {
            ((IClientEditPA.VA) getPresenter()).onEditPlanSelected(plansList);
        }
    }

    /**
     * Makes the same presenter call as dispatchPlanForEdit but shows progress first, whether or
     * not a presenter exists.
     */
    private void dispatchRestorePlan(String plan) {
        showProgress();
        if (getPresenter() != null) {
            ((IClientEditPA.VA) getPresenter()).planForEditSelected(plan);
        }
    }

    private void dispatchNewPlanName(PlanEntity planEntity, String newName) {
        if (getPresenter() != null) {
            ((IClientEditPA.VA) getPresenter()).newPlanNamePrepared(planEntity, newName);
        }
    }

    /**
     * Acts only on RESULT_OK with a "selected_plans" extra present. A cancelled screen or missing
     * extra is ignored, and the id list goes to the presenter unchanged.
     */
    private void dispatchAddPlansResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent intent = result.getData();
        boolean isData = intent != null && intent.hasExtra("selected_plans");
        if (resultCode == Activity.RESULT_OK && isData && getPresenter() != null) {
            ArrayList<String> plansId = intent.getStringArrayListExtra("selected_plans");
            ((IClientEditPA.VA) getPresenter()).addPlansToUser(plansId);
        }
    }

    /**
     * Any RESULT_OK reloads the trainee. The returned intent data is not read.
     */
    private void dispatchReloadTrainee(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && getPresenter() != null) {
            ((IClientEditPA.VA) getPresenter()).reloadTraineeData();
        }
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either comes back as "".
     */
    private String nullToEmpty(@Nullable String string) {
        return TextUtils.isEmpty(string) ? "" : string;
    }

    /**
     * Builds the intent this screen expects, with the trainee id stored under KEY_ID.
     */
    public static Intent prepareIntent(Context context, String id) {
        return AppUtils2.createExtraIntent(context, ClientEditActivity.class, KEY_ID, id);
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new ClientEditPresenter(this);
    }

    /**
     * Saves the current tab, the two dialog-showing flags read from WorkoutDialogBuilder's static
     * fields, and the pending plan name.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt("active_tab_client", positionViewPager);
        outState.putBoolean(PLAN_EDIT_SELECTION_CLIENT_EDIT, WorkoutDialogBuilder.isShowPlansEditSelectionDialog);
        outState.putBoolean(EDIT_CLIENT_PLAN_SELECTION_CLIENT_EDIT, WorkoutDialogBuilder.isShowEditClientPlanDialog);
        outState.putString(EDIT_CLIENT_PLAN_SELECTION_CLIENT_EDIT_PLAN_NAME, newPlanName);
    }

    /**
     * Base plan name last passed to showEditClientsPlanDialog, kept without the copy prefix.
     * Saving it unprefixed means the prefix is applied only once when the dialog is reopened.
     */
    private String newPlanName = "";

    /**
     * Shared by onCreate and onRestoreInstanceState. It re-highlights the tabs and shows the FAB
     * on each page change, and closes the sheet whenever paging settles to idle.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            ClientEditActivity.highLightTabFromPage(ClientEditActivity.this, position);
            makeFabVisible();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

            if (state == ViewPager.SCROLL_STATE_IDLE) {
                closeWorkoutsBottomSheet();
            }
        }
    };

    /**
     * Android calls this after onCreate when there is saved state. It rebuilds the pager adapter
     * and tab views, returns to the saved tab, and reopens whichever dialogs the saved flags mark
     * as showing.
     */
    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int activePageLevel = savedInstanceState.getInt("active_tab_client", 0);
        adapter = new EditClientPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The offscreen limit equals the page count, so every plan page stays alive while the user
        // swipes between them.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(null);
            View view = adapter.getTabView(i);
            tab.setCustomView(view);
        }
        // Scrolls to the saved tab, or to tab 0 when none was saved.
        viewPager.setCurrentItem(activePageLevel, true);
        highLightCurrentTab(activePageLevel);
        boolean editPlansSelection = savedInstanceState.getBoolean(PLAN_EDIT_SELECTION_CLIENT_EDIT, false);
        // Any dialog WorkoutDialogBuilder still holds is dismissed before a new one is built from
        // the static dialogItems. The callback here uses index 1, while showSelectPlanDialog uses
        // index 0.
        if (editPlansSelection) {
            if (WorkoutDialogBuilder.dialog != null) {
                WorkoutDialogBuilder.dialog.dismiss();
            }
            WorkoutDialogBuilder.dialog = WorkoutDialogBuilder.showPlansEditSelectionDialog(this,
                    dialogItems, new ClientEditStringCallback(this, 1));
            WorkoutDialogBuilder.dialog.show();
        }
        final boolean editClientPlan = savedInstanceState.getBoolean(EDIT_CLIENT_PLAN_SELECTION_CLIENT_EDIT, false);
        // Can be null if the key was never saved. It is passed to showEditClientsPlanDialog as it
        // is.
        final String planName = savedInstanceState.getString(EDIT_CLIENT_PLAN_SELECTION_CLIENT_EDIT_PLAN_NAME);
        // Requires the static planEntity, because the Bundle stores only the flag and the name.
        if (editClientPlan && planEntity != null) {
            showEditClientsPlanDialog(planEntity, planName);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (firstStart) {
            firstStart = false;
        } else {
            refreshPlansData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String traineeId = getIntent().getStringExtra(KEY_ID);
        // Without a trainee id the screen closes and returns early, so no view, listener or
        // launcher below is set up.
        if (traineeId == null) {
            finish();

            return;
        }
        // Must come before anything that touches the sheet views or fab-related callbacks.
        configWorkoutsBottomSheet();

        avatarView = findViewById(R.id.avatar);
        avatarProgress = findViewById(R.id.avatarProgress);
        ageView = findViewById(R.id.ageView);
        genderView = findViewById(R.id.genderView);
        heightView = findViewById(R.id.heightView);
        weightView = findViewById(R.id.weightView);
        notesView = findViewById(R.id.notesView);
        viewsGroup = findViewById(R.id.viewsGroup);

        adapter = new EditClientPagerAdapter(this, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        // A second listener whose only job is to record the page index that onSaveInstanceState
        // stores.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ClientEditActivity.setPositionViewPager(ClientEditActivity.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout = findViewById(R.id.tabLayout);
        // setupWithViewPager creates one tab per adapter page. highLightCurrentTab then replaces
        // their views with the adapter's custom views.
        tabLayout.setupWithViewPager(viewPager);
        highLightCurrentTab(0);

        fab = findViewById(R.id.fab);
        fab.setOnClickListener(new ClientEditClickListener(this, 2));
        View editButton = findViewById(R.id.editButton);
        // ClickRouter is given index 3 and the trainee id.
        editButton.setOnClickListener(new ClickRouter(3, this, traineeId));

        // The presenter answers asynchronously through displayTrainee or showError.
        if (getPresenter() != null) {
            ((IClientEditPA.VA) getPresenter()).loadTraineeData(traineeId);
        }

        addPlansResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ClientEditWorkoutHandler(this, 1));
        updateClientResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ClientEditWorkoutHandler(this, 2));
    }

    @Override
    public final void onInitViews() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.client_edit_activity;
    }

    /**
     * Every tab is first reset to its normal custom view, then the tab at position gets the
     * selected view. The position must be a valid tab index, because getTabAt returns null
     * otherwise.
     */
    private void highLightCurrentTab(int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(null);
            View view = adapter.getTabView(i);
            tab.setCustomView(view);
        }
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        tab.setCustomView(null);
        View view = adapter.getSelectedTabView(position);
        tab.setCustomView(view);
    }

    public static void highLightTabFromPage(ClientEditActivity activity, int position) {
        activity.highLightCurrentTab(position);
    }

    /**
     * Clears any vertical offset left on the FAB before showing it, so it reappears in its resting
     * place.
     */
    public void makeFabVisible() {
        if (fab.getTranslationY() != 0) {
            fab.setTranslationY(0);
        }
        fab.show();
    }

    /**
     * Hides the FAB while the sheet is up. The hidden-state callback shows it again when the sheet
     * closes.
     */
    private void showBottomSheet() {
        fab.hide();
        if (workoutsSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            workoutsSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * From collapsed it expands. From any other state, including expanded, hidden or mid-drag, it
     * collapses.
     */
    private void toggleBottomSheetState(View view) {
        if (workoutsSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            workoutsSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            workoutsSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public static void setPositionViewPager(ClientEditActivity activity, int position) {
        activity.positionViewPager = position;
    }

    /**
     * Unlocks the UI before anything else, so a null error still clears the lock but shows no
     * message.
     */
    @Override
    public void showError(@Nullable AppError error) {
        unlockUi();
        if (error != null) {
            showErrorMessage(error.getMessage());
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    /**
     * Each field has two forms. An empty value gives the label followed by a space, and a present
     * value gives "label: value". Height and weight labels take their unit designation from
     * ConvertingMeasurements.
     */
    @SuppressLint("StringFormatInvalid")
    @Override
    public void displayTrainee(Trainee trainee) {
        // The group is revealed only once data has arrived.
        viewsGroup.setVisibility(View.VISIBLE);
        // The progress view is made visible before the Glide helper receives it together with the
        // avatar view.
        avatarProgress.setVisibility(View.VISIBLE);
        setToolbarTitle(trainee.getName());
        AppUtils.drawGlideForTraineeAvatar(avatarView, avatarProgress, trainee.getPicture());
        if (TextUtils.isEmpty(trainee.getAge())) {
            ageView.setText(
                    new StringBuilder().append(getString(R.string.age)).append(" ").append(nullToEmpty(trainee.getAge())));
        } else {
            ageView.setText(new StringBuilder().append(getString(R.string.age)).append(":").append(" ").append(trainee.getAge()));
        }
        if (TextUtils.isEmpty(trainee.getGender())) {
            genderView.setText(new StringBuilder().append(getString(R.string.gender)).append(" ").append(nullToEmpty(trainee.getGender())));
        } else {
            genderView.setText(new StringBuilder().append(getString(R.string.gender)).append(":").append(" ").append(trainee.getGender()));
        }
        if (TextUtils.isEmpty(trainee.getHeight())) {
            heightView.setText(
                    new StringBuilder().append(String.format(getString(R.string.height_cm),
                            getString(ConvertingMeasurements.centimetersOrFootDesignation()))).append(" ")
                            .append(nullToEmpty(trainee.getHeight())));
        } else {
            // In metric mode the stored height string is shown as it is. Otherwise it is parsed as
            // whole centimeters, so a non-integer value throws NumberFormatException. It is then
            // shown as feet and inches, each with its own unit designation.
            String heightWholeNumber = ConvertingMeasurements.isMetricSystem() ? trainee.getHeight()
                    : (ConvertingMeasurements.centimetersToFootConversion(Integer.parseInt(trainee.getHeight()))
                    + getString(ConvertingMeasurements.centimetersOrFootDesignation()) + " " +
                    ConvertingMeasurements.centimetersToInConversion(Integer.parseInt(trainee.getHeight()))
                            + getString(ConvertingMeasurements.centimetersOrInDesignation()));
            heightView.setText(
                    new StringBuilder().append(String.format(getString(R.string.height_cm),
                            getString(ConvertingMeasurements.centimetersOrFootDesignation()))).
                            append(":").append(" ").append(heightWholeNumber));
        }
        if (TextUtils.isEmpty(trainee.getWeight())) {
            weightView.setText(
                    new StringBuilder().append(String.format(getString(R.string.weight_kg),
                            getString(ConvertingMeasurements.kilogramsOrPoundsDesignation()))).append(" ").append(nullToEmpty(trainee.getWeight())));
        } else {
            // The stored weight is parsed as a float, which throws on non-numeric text, and
            // converted for display through ConvertingMeasurements with false as the flag.
            float weightConversion = ConvertingMeasurements.kilogramsToPoundsConversionForDisplay(Float.parseFloat(trainee.getWeight()), false);
            weightView.setText(
                    new StringBuilder().append(String.format(getString(R.string.weight_kg),
                            getString(ConvertingMeasurements.kilogramsOrPoundsDesignation()))).append(":").append(" ").
                            append(nullToEmpty(String.valueOf(weightConversion))));
        }

        // Notes follow the colon with no space between them.
        if (TextUtils.isEmpty(trainee.getNotes())) {
            notesView.setText(getString(R.string.notes) + ":");
        } else {
            notesView.setText(getString(R.string.notes) + ":" + trainee.getNotes());
        }
    }

    /**
     * Skips setState when the sheet is already hidden. Otherwise hiding it fires the state
     * callback, which shows the FAB.
     */
    @Override
    public void closeWorkoutsBottomSheet() {
        if (workoutsSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            workoutsSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    /**
     * Passes a day selection from a pager page to the presenter. The exercise id list may be null.
     */
    @Override
    public void daySelected(String trainerDayPlanId, @Nullable List<RealmString> exercisesIdList) {
        if (getPresenter() != null) {
            ((IClientEditPA.VA) getPresenter()).daySelected(trainerDayPlanId, exercisesIdList);
        }
    }

    /**
     * displayWorkoutsBottomSheet clears this listener, so this must be called after it. Otherwise
     * the edit button loses its ClickRouter, which uses index 4.
     */
    @Override
    public void plansItemsPrepared(List<DialogItem> plans) {
        planEditBtn.setOnClickListener(new ClickRouter(4, this, plans));
    }

    /**
     * Returning from this screen is handled by dispatchAddPlansResult through addPlansResult.
     */
    @Override
    public void launchAddPlansScreen(String userId, String trainerId) {
        Intent intent = AddPlansActivity.prepareIntent(this, userId, trainerId);
        addPlansResult.launch(intent);
    }

    @Override
    public void deletePlanFromTrainee(String planId) {
        if (getPresenter() != null) {
            ((IClientEditPA.VA) getPresenter()).deletePlanFromTrainee(planId);
        }
    }

    /**
     * Both this and refreshPlansData delegate to the pager adapter, which owns the pages'
     * selection and data.
     */
    @Override
    public void clearAllSelections() {
        adapter.clearSelections();
    }

    @Override
    public void refreshPlansData() {
        adapter.refreshData();
    }

    /**
     * Returns null when no presenter is attached.
     */
    @Override
    public @Nullable String getTraineeId() {
        String id = null;
        if (getPresenter() != null) {
            id = ((IClientEditPA.VA) getPresenter()).getTraineeId();
        }

        return id;
    }

    /**
     * The dialog goes into WorkoutDialogBuilder's static slot and the flag is set there. The list
     * is kept in static dialogItems so onSaveInstanceState and onRestoreInstanceState can rebuild
     * the dialog.
     */
    @Override
    public void showSelectPlanDialog(List<DialogItem> plans) {

        WorkoutDialogBuilder.dialog = WorkoutDialogBuilder
                .showPlansEditSelectionDialog(ClientEditActivity.this, plans, new ClientEditStringCallback(this, 0));
        WorkoutDialogBuilder.dialog.show();
        WorkoutDialogBuilder.isShowPlansEditSelectionDialog = true;
        dialogItems = plans;
    }

    @Override
    public void showEditClientsPlanDialog(PlanEntity planEntity, String planName) {

        String dialogPlanName = planName;
        // Plans of type "mm_plans" are renamed as copies. For "Legs" the dialog shows the prefix
        // string, an underscore, then "Legs".
        if ("mm_plans".equals(planEntity.getType()))
            dialogPlanName = getResources().getString(R.string.prefix_for_name_of_copy_plan) +
                    "_" + planName;

        WorkoutDialogBuilder.showEditClientPlanDialog(ClientEditActivity.this, dialogPlanName,
                name -> onNewPlanNamePrepared(this, planEntity, name));
        WorkoutDialogBuilder.isShowEditClientPlanDialog = true;
        // Stores the entity statically and the unprefixed name in newPlanName. A restore then
        // calls this method again with the base name, and the prefix is added only once.
        ClientEditActivity.planEntity = planEntity;
        newPlanName = planName;
    }

    @Override
    public void launchEditPlanActivity(String planId, boolean isTrainerPlan) {
        closeWorkoutsBottomSheet();
        // The sheet is closed first and the edit screen opens 400 ms later. The Handler is bound
        // to the calling thread's looper.
        new Handler().postDelayed(() -> launchEditPlanDelayed(planId, isTrainerPlan), 400);
    }

    @Override
    public void displayWorkoutsBottomSheet(boolean showPlanName, String planTitle,
                                           String planName, SpannableStringBuilder spannableStringBuilder, String workoutsMessage,
                                           List<ClientEditWorkoutBottomSheetItem> workoutItems) {
        planEditTitleView.setText(planTitle);
        planNameView.setText(planName);
        planEditBtn.setOnClickListener(null);
        workoutsMessageView.setText(workoutsMessage);
        workoutsExpandedMessageView.setText(spannableStringBuilder);
        bottomSheetAdapter.setShowPlanName(showPlanName);
        bottomSheetAdapter.setItems(workoutItems);
        showBottomSheet();
    }

    /**
     * During the delay the activity may have started finishing, and in that case no screen is
     * launched.
     */
    private void launchEditPlanDelayed(String planId, boolean isTrainerPlan) {
        if (!isFinishing()) {
            launchIntent(EditPlanWithNotifyActivity.createIntent(this,
                    planId, isTrainerPlan, false), false);
        }
    }

    /**
     * Static accessors that the bottom-sheet slide callback reads the cached header views through.
     * Each returns null until configWorkoutsBottomSheet has run.
     */
    public static ImageView getPlanEditBtn(ClientEditActivity activity) {
        return activity.planEditBtn;
    }

    public static LinearLayout getPlanNameContainer(ClientEditActivity activity) {
        return activity.planNameContainer;
    }

    public static View getPlanNameContainerBackgroundView(ClientEditActivity activity) {
        return activity.planNameContainerBackgroundView;
    }

    public static TextView getPlanNameView(ClientEditActivity activity) {
        return activity.planNameView;
    }

    public static TextView getWorkoutsMessageView(ClientEditActivity activity) {
        return activity.workoutsMessageView;
    }

    public static TextView getWorkoutsExpandedMessageView(ClientEditActivity activity) {
        return activity.workoutsExpandedMessageView;
    }

    @Override
    public String getTagName() {
        return ClientEditActivity.class.getSimpleName();
    }

    /**
     * Static forwarders that take the activity explicitly and call its private dispatch and toggle
     * methods. Each one does no work of its own.
     */
    public static void handleAddPlansResult(ClientEditActivity activity, ActivityResult result) {
        activity.dispatchAddPlansResult(result);
    }

    public static void onRestorePlanForEdit(ClientEditActivity activity, String plan) {
        activity.dispatchRestorePlan(plan);
    }

    public static void onReloadTraineeResult(ClientEditActivity activity, ActivityResult result) {
        activity.dispatchReloadTrainee(result);
    }

    public static void onCloseBottomSheetClicked(ClientEditActivity activity, View v) {
        activity.dispatchCloseBottomSheet(v);
    }

    public static void onWorkoutItemSelected(ClientEditActivity activity, WorkoutItemEntity item) {
        activity.dispatchItemSelected(item);
    }

    public static void onFabClicked(ClientEditActivity activity, View v) {
        activity.dispatchFabClicked(v);
    }

    public static void onPlanForEditSelected(ClientEditActivity activity, String id) {
        activity.dispatchPlanForEdit(id);
    }

    /**
     * Used as the rename dialog's callback in showEditClientsPlanDialog. It hands the plan entity
     * and the new name to the presenter.
     */
    public static void onNewPlanNamePrepared(ClientEditActivity activity, PlanEntity planEntity, String planName) {
        activity.dispatchNewPlanName(planEntity, planName);
    }

    public static void toggleWorkoutsBottomSheet(ClientEditActivity activity, View v) {
        activity.toggleBottomSheetState(v);
    }

    public static void launchClientInformation(ClientEditActivity activity, String id, View v) {
        activity.dispatchClientInformation(id, v);
    }

    /**
     * The plan list arrives as a raw List and reaches the presenter without being checked.
     */
    public static void onEditPlanClicked(ClientEditActivity activity, List plans, View v) {
        activity.dispatchEditPlanSelected(plans, v);
    }
}
