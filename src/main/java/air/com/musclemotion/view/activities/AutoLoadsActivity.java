/*
 * Shows auto-load choices in a tabbed ViewPager2 whose pages and titles come from
 * AutoLoadsPagerAdapter. User choices (target, auto-load, dialog confirmation) are forwarded to
 * the presenter, which drives the screen back through the IAutoLoadsVA callbacks. The action
 * button asks the adapter to advance the current page, while back presses are handled by the
 * presenter. A bottom info sheet reports items added to or removed from My Loads. The chosen load
 * id goes back to the caller as a result extra. The set-auto-loads dialog is held in static fields
 * of WorkoutDialogBuilder, and its flag, text and item name are saved so it can be rebuilt after
 * recreation.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IAutoLoadsPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IAutoLoadsVA;
import air.com.musclemotion.presenter.AutoLoadsPresenter;
import air.com.musclemotion.utils.AppUtils;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.adapters.edit.AutoLoadsPagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class AutoLoadsActivity extends BaseToolbarViewActivity implements IAutoLoadsVA {

    /**
     * Extra key whose value becomes nameItem and is passed to the set-auto-loads dialog as the
     * item name.
     */
    private static final String SELECTED_ITEMS = "selected_items";
    /**
     * Result extra keys that closeScreenAddSendAutoLoadId writes for the calling screen.
     */
    public static final String AUTO_LOAD_ID = "auto_load_id";
    public static final String IS_ADD_SEND_AUTO_LOAD_FOR_EXERCISES = "is_add_send_auto_load_for_exercise";
    private ViewPager2 viewPager;
    private TextView actionButton;
    private AutoLoadsPagerAdapter adapter;
    /**
     * Saved-state keys used by onSaveInstanceState and onRestoreInstanceState to rebuild the
     * dialog.
     */
    private final String SET_AUTO_LOADS_IN_AUTO_LOADS = "set_auto_loads_in_auto_loads";
    private final String SET_AUTO_LOADS_IN_AUTO_LOADS_INFO = "set_auto_loads_in_auto_loads_info";
    private final String SET_AUTO_LOADS_IN_AUTO_LOADS_ITEM_NAME = "set_auto_loads_in_auto_loads_item_name";
    /**
     * Text of the last shown set-auto-loads dialog. It is empty until showSetAutoLoadsDialog runs
     * or a saved state is restored.
     */
    private String autoLoadsInfo = "";
    private String nameItem;

    private BottomSheetBehavior infoSheetBehavior;
    private TextView infoSheetInfoTextView;
    /**
     * Registered in onCreate and launched by onAddNewLoadsClick; its result arrives in
     * onAddLoadsResult.
     */
    private ActivityResultLauncher<Intent> addNewLoadsResult;

    public static Intent prepareIntent(Context context) {
        return new Intent(context, AutoLoadsActivity.class);
    }

    public static Intent prepareIntent(Context context, String selectedItems) {
        return AppUtils2.createExtraIntent(context, AutoLoadsActivity.class, SELECTED_ITEMS, selectedItems);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        adapter = new AutoLoadsPagerAdapter(this);
        viewPager.setAdapter(adapter);
        // Once a swipe settles, the info sheet is hidden and both the adapter selection on the new
        // page and the presenter data are reset, so a choice made on one tab does not carry over
        // to another.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    hideAllSheets();
                    adapter.resetSelection(viewPager.getCurrentItem());
                    if (getPresenter() != null) {
                        ((IAutoLoadsPA.VA) getPresenter()).resetData();
                    }
                }
            }
        });
        // Tab labels are taken from adapter.getPageTitle through onTabConfigured.
        new TabLayoutMediator(tabLayout, viewPager, this::onTabConfigured).attach();
        actionButton = findViewById(R.id.actionButton);
        actionButton.setOnClickListener(this::onNextClick);
        // Null when the activity was started with the no-argument prepareIntent.
        nameItem = getIntent().getStringExtra(SELECTED_ITEMS);
        if (getPresenter() != null) {
            ((IAutoLoadsPA.VA) getPresenter()).loadAutoLoadsFromServer();
        }
        initBottomInfoSheet();
        // AndroidX requires result launchers to be registered while the activity is being created,
        // which is why this happens in onCreate rather than on click.
        addNewLoadsResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAddLoadsResult);
    }

    private void initBottomInfoSheet() {
        // The sheet view is cast to LinearLayout before its BottomSheetBehavior is fetched.
        infoSheetBehavior = BottomSheetBehavior.from((LinearLayout) findViewById(R.id.copyPastBottomSheet));
        TextView dismiss = findViewById(R.id.dismissBtn);
        dismiss.setOnClickListener(this::onInfoSheetDismissed);
        infoSheetInfoTextView = findViewById(R.id.copyPastMessageView);
    }

    private void onInfoSheetDismissed(View view) {
        // Dismiss only collapses an expanded sheet; a hidden or collapsed sheet is left as it is.
        if (infoSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            infoSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void onTabConfigured(TabLayout.Tab tab, int position) {
        tab.setText(adapter.getPageTitle(position));
    }

    private void onNextClick(View view) {
        int currentItem = viewPager.getCurrentItem();
        // The adapter decides what "next" means for the page currently shown.
        adapter.nextAction(currentItem);
    }

    private void onAddLoadsResult(ActivityResult result) {
        Intent intent = result.getData();
        // The result is ignored unless it is RESULT_OK, a presenter exists and the data intent is
        // present. Both flags default to false when their extras are absent.
        if (result.getResultCode() == RESULT_OK && getPresenter() != null && intent != null) {
            boolean isTargetSelected = intent.getBooleanExtra("refresh_target", false);
            boolean isAutoLoadSelected = intent.getBooleanExtra("refresh_my_loads", false);
            ((IAutoLoadsPA.VA) getPresenter()).refreshLoads(isTargetSelected, isAutoLoadSelected);
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter decides whether to go back a step or close; with no presenter the activity
        // simply finishes.
        if (getPresenter() != null) {
            ((IAutoLoadsPA.VA) getPresenter()).onBackPressed();
        } else finish();
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new AutoLoadsPresenter(this);
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.auto_loads_activity;
    }

    @Override
    public String getTagName() {
        return "AutoLoadsActivity";
    }

    @Override
    public final void setupToolbarTitle() {
        setToolbarTitle(AppUtils.capitalizeFirstLetter(getString(R.string.auto_loads)));
    }

    @Override
    public void updateActionButton(boolean enabled) {
        // Enabled, clickable and focusable are switched together so a disabled button also takes
        // no clicks or focus.
        actionButton.setEnabled(enabled);
        actionButton.setClickable(enabled);
        actionButton.setFocusable(enabled);
    }

    @Override
    public void showError(@Nullable AppError appError) {
        // Nothing is shown when the base coordinator view is missing or the error is null.
        if (coordinator != null && appError != null) {
            Snackbar.make(coordinator, appError.getMessage(), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        hideAllSheets();
    }

    private void hideAllSheets() {
        if (infoSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN) {
            infoSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    private void displayBottomInfoSheet() {
        if (infoSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            infoSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void newItemAddedToMyLoads() {
        infoSheetInfoTextView.setText(R.string.new_item_added_to_my_loads);
        displayBottomInfoSheet();
    }

    @Override
    public void newItemAdded() {
        // Unlike newItemAddedToMyLoads and itemRemoved, this also refreshes the My Loads page.
        infoSheetInfoTextView.setText(R.string.item_added_to_my_loads);
        displayBottomInfoSheet();
        refreshMyLoadsFragment();
    }

    @Override
    public void itemRemoved() {
        infoSheetInfoTextView.setText(R.string.item_removed_from_my_loads);
        displayBottomInfoSheet();
    }

    @Override
    public void targetSelected(int targetId) {
        if (getPresenter() != null) {
            ((IAutoLoadsPA.VA) getPresenter()).setTargetId(targetId);
        }
    }

    @Override
    public void autoloadSelected(int autoloadId) {
        if (getPresenter() != null) {
            ((IAutoLoadsPA.VA) getPresenter()).setAutoloadId(autoloadId);
        }
    }

    @Override
    public void closeScreenAddSendAutoLoadId(int loadId) {
        // This variant omits IS_ADD_SEND_AUTO_LOAD_FOR_EXERCISES, so a caller reading it gets its
        // own default value.
        Intent intent = new Intent();
        intent.putExtra(AUTO_LOAD_ID, loadId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void closeScreenAddSendAutoLoadId(int loadId, boolean isAddSendAutoLoadForExercise) {
        Intent intent = new Intent();
        intent.putExtra(AUTO_LOAD_ID, loadId);
        intent.putExtra(IS_ADD_SEND_AUTO_LOAD_FOR_EXERCISES, isAddSendAutoLoadForExercise);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void autoloadsConfigured() {
        if (getPresenter() != null) {
            ((IAutoLoadsPA.VA) getPresenter()).autoloadsConfigured();
        }
    }

    public void onAddNewLoadsClick() {
        Intent intent = AddNewLoadsActivity.prepareIntent(this);
        addNewLoadsResult.launch(intent);
    }

    @Override
    public int getTargetId() {
        // Returns -1 when no presenter exists.
        int target = -1;
        if (getPresenter() != null) {
            target = ((IAutoLoadsPA.VA) getPresenter()).getTargetId();
        }

        return target;
    }

    @Override
    public void refreshAdapter() {
        adapter.refreshAdapter();
    }

    @Override
    public void refreshMyLoadsFragment() {
        adapter.refreshMyLoadsFragment();
    }

    @Override
    public void refreshMMLoadsFragment() {
        adapter.refreshMMLoadsFragment();
    }

    @Override
    public void refreshMyLoadsFragmentItemsOnly() {
        adapter.refreshMyLoadsFragmentItemsOnly();
    }

    @Override
    public void goBackSelected() {
        int currentItem = viewPager.getCurrentItem();
        // The adapter steps back within the page currently shown.
        adapter.goBackScreen(currentItem);
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the static WorkoutDialogBuilder flag; within this class it is only ever set to
        // true, in showSetAutoLoadsDialog.
        outState.putBoolean(SET_AUTO_LOADS_IN_AUTO_LOADS, WorkoutDialogBuilder.isShowSaveAutoLoadsDialog);
        outState.putString(SET_AUTO_LOADS_IN_AUTO_LOADS_INFO, autoLoadsInfo);
        outState.putString(SET_AUTO_LOADS_IN_AUTO_LOADS_ITEM_NAME, nameItem);
    }

    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Rebuilds the set-auto-loads dialog after recreation. Any dialog still held in the static
        // field is dismissed, if its window is still attached, before it is replaced.
        if (savedInstanceState.getBoolean(SET_AUTO_LOADS_IN_AUTO_LOADS, false)) {
            String autoLoads = savedInstanceState.getString(SET_AUTO_LOADS_IN_AUTO_LOADS_INFO);
            autoLoadsInfo = autoLoads;
            // This local shadows the field, so the restored item name goes only to the rebuilt
            // dialog.
            String nameItem = savedInstanceState.getString(SET_AUTO_LOADS_IN_AUTO_LOADS_ITEM_NAME);
            if (WorkoutDialogBuilder.dialog != null && WorkoutDialogBuilder.dialog.getWindow() != null
                    && WorkoutDialogBuilder.dialog.getWindow().getDecorView().isAttachedToWindow()) {
                WorkoutDialogBuilder.dialog.dismiss();
            }
            // The rebuilt dialog uses the restore-specific callbacks, which show progress before
            // notifying the presenter.
            WorkoutDialogBuilder.dialog = WorkoutDialogBuilder.showSetAutoLoadsDialog(this, autoLoads, nameItem, this::onRestoreAutoLoadsConfirmed, this::onRestoreAutoLoadsConfirmedForExercises);
            WorkoutDialogBuilder.dialog.show();
        }
    }

    @Override
    public void showSetAutoLoadsDialog(String autoLoadsInfo) {
        // The dialog is stored in the static WorkoutDialogBuilder field so that a later restore
        // can find and dismiss it. The flag and text saved on rotation are set here.
        WorkoutDialogBuilder.dialog = WorkoutDialogBuilder.showSetAutoLoadsDialog(this, autoLoadsInfo, nameItem, this::onAutoLoadsConfirmed, this::onAutoLoadsConfirmedForExercises);
        WorkoutDialogBuilder.dialog.show();
        WorkoutDialogBuilder.isShowSaveAutoLoadsDialog = true;
        this.autoLoadsInfo = autoLoadsInfo;
        this.nameItem = nameItem;
    }

    /**
     * The Boolean argument is not read; confirming after a restore shows progress and then tells
     * the presenter.
     */
    private void onRestoreAutoLoadsConfirmed(Boolean confirm) {
        showProgress();
        if (getPresenter() != null) {
            ((IAutoLoadsPA.VA) getPresenter()).setAutoLoadsConfirmed();
        }
    }

    private void onRestoreAutoLoadsConfirmedForExercises(Boolean confirm) {
        showProgress();
        if (getPresenter() != null) {
            ((IAutoLoadsPA.VA) getPresenter()).setAutoLoadsConfirmedForExercises();
        }
    }

    /**
     * Handles the dialog shown in normal use: it forwards the confirmation without showing
     * progress, and its Boolean argument is not read.
     */
    private void onAutoLoadsConfirmed(Boolean confirm) {
        if (getPresenter() != null) {
            ((IAutoLoadsPA.VA) getPresenter()).setAutoLoadsConfirmed();
        }
    }

    private void onAutoLoadsConfirmedForExercises(Boolean confirm) {
        if (getPresenter() != null) {
            ((IAutoLoadsPA.VA) getPresenter()).setAutoLoadsConfirmedForExercises();
        }
    }
}
