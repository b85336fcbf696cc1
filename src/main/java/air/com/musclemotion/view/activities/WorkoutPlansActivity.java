/*
 * Shows workout plans as tabs in a ViewPager2 with a floating action button, leaving decisions to
 * WorkoutPlansPresenter. onCreate informs the presenter, wires the button, builds the pager and
 * tabs, opens the tab the intent asks for, and registers the launcher for plan creation and
 * editing; an OK result from either moves to the MyClients tab. The presenter calls back through
 * IWorkoutPlansVA to show dialogs, launch screens or start a tooltip tour, whose listener steps
 * the pager and reports skip or finish. The selected page is kept in positionViewPager and saved
 * under "active_tab".
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.R;
import air.com.musclemotion.common.Constants;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.presenter.IWorkoutPlansPA;
import air.com.musclemotion.interfaces.view.IWorkoutPlansVA;
import air.com.musclemotion.presenter.WorkoutPlansPresenter;
import air.com.musclemotion.utils.TooltipUtils;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.adapters.WorkoutPlansPagerAdapter;
import air.com.musclemotion.view.dialogs.CreatePlansGuestDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class WorkoutPlansActivity extends DrawerBaseViewActivity implements IWorkoutPlansVA {

    private TabLayout tabLayout;
    private WorkoutPlansPagerAdapter adapter;
    private FloatingActionButton fab;
    private ViewPager2 viewPager;

    /**
     * Last page reported by onPageSelected, 0 until a page is selected; onSaveInstanceState stores
     * it.
     */
    private int positionViewPager = 0;
    /**
     * Set in onCreate, as AndroidX requires registration before the activity starts; the two
     * launch methods use it, so they need onCreate to have run.
     */
    private ActivityResultLauncher<Intent> planActivityResult;

    /**
     * Drives the tooltip tour: skip and finish go to the presenter when it exists, and setNextTab
     * moves the pager to the index the tour asks for.
     */
    private final TooltipUtils.ClickListener tooltipListener = new TooltipUtils.ClickListener() {
        @Override
        public void onSkip() {
            if (getPresenter() != null) {
                ((IWorkoutPlansPA.VA) getPresenter()).onSkipSelected();
            }
        }

        @Override
        public void setNextTab(int currentIndex) {
            viewPager.setCurrentItem(currentIndex);
        }

        @Override
        public void onFinish() {
            if (getPresenter() != null) {
                ((IWorkoutPlansPA.VA) getPresenter()).onFinishedSelected();
            }
        }
    };

    /**
     * Any tab index can be passed; onCreate treats a missing extra, read as -1, as no request.
     */
    public static Intent prepareIntent(Context context, int activeTab) {
        Intent intent = new Intent(context, WorkoutPlansActivity.class);
        intent.putExtra("active_tab", activeTab);
        return intent;
    }

    /**
     * Accepts the create-plan dialog. The dialog result is ignored;
     * acceptance alone triggers the presenter.
     */
    public static void onCreateNewPlanAccepted(WorkoutPlansActivity activity, Object result) {
        activity.onCreatePlanDialogAccepted(result);
    }

    @Override
    public final void onBaseCreate(Bundle savedInstanceState) {

    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new WorkoutPlansPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.workout_plans_layout;
    }

    @Override
    public int getDrawerId() {
        return Constants.DRAWER_WORKOUT;
    }

    @Override
    public String getDrawerTitle() {
        return getString(R.string.workout_plans);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every creation, recreation included, so clearDataForPasteWorkouts is sent each
        // time.
        if (getPresenter() != null) {
            ((IWorkoutPlansPA.VA) getPresenter()).onViewCreated();
            ((IWorkoutPlansPA.VA) getPresenter()).clearDataForPasteWorkouts();
        }

        viewPager = findViewById(R.id.viewPager);

        fab = findViewById(R.id.fab);
        // The click carries the current page index, so the presenter can react per tab.
        fab.setOnClickListener(v -> {
            if (getPresenter() != null) {
                ((IWorkoutPlansPA.VA) getPresenter()).onFABClicked(viewPager.getCurrentItem());
            }
        });

        adapter = new WorkoutPlansPagerAdapter(this);

        // An offscreen limit equal to the page count keeps every page created while tabs are
        // switched.
        viewPager.setOffscreenPageLimit(adapter.getItemCount());

        tabLayout = findViewById(R.id.tabLayout);
        // Posted, so the tooltip check runs only after onCreate has returned.
        viewPager.post(() -> checkTooltips());

        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Each page change records the page and brings the button back if it had been
                // moved.
                positionViewPager = position;
                makeFabVisible();
            }
        });

        // TabLayoutMediator.attach throws if the pager has no adapter, so setAdapter must come
        // first.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();

        // E.g. prepareIntent(context, 1) opens page 1 with a smooth scroll; without the extra the
        // pager stays on page 0.
        int lastActiveTab = getIntent().getIntExtra("active_tab", -1);

        if (lastActiveTab != -1) {
            viewPager.setCurrentItem(lastActiveTab, true);
        }

        // Shared by plan creation and plan editing; only RESULT_OK switches to MyClients, and
        // other results leave the tab as it is.
        planActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                viewPager.setCurrentItem(WorkoutPlansPagerAdapter.MyClients, true);
            }
        });
    }

    /**
     * Package-private and reached through the post in onCreate.
     */
    void checkTooltips() {
        if (getPresenter() != null) {
            ((IWorkoutPlansPA.VA) getPresenter()).checkForNeedToShowTooltip();
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("active_tab", positionViewPager);
    }

    /**
     * Defaults to page 0 if nothing was saved; a new adapter is set before moving to the saved
     * page, and a second mediator is attached on top of the one from onCreate.
     */
    @Override
    public final void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int activeTab = savedInstanceState.getInt("active_tab", 0);

        adapter = new WorkoutPlansPagerAdapter(this);
        viewPager.setOffscreenPageLimit(adapter.getItemCount());

        tabLayout = findViewById(R.id.tabLayout);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(activeTab, true);

        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(adapter.getPageTitle(position))).attach();
    }

    @Override
    public void refreshMyClientsTab() {
        adapter.refreshMyClientsTab();
    }

    @Override
    public void showCreatePlansGuestAlertDialog() {
        CreatePlansGuestDialog.show(this);
    }

    @Override
    public void showCreateClientAlertDialog() {
        WorkoutDialogBuilder.showCreateClientAlertDialog(this);
    }

    @Override
    public void showCreateNewPlanAlertDialog() {
        // The dialog callback goes through the static onCreateNewPlanAccepted, which ignores the
        // result and calls onCreatePlanDialogAccepted.
        WorkoutDialogBuilder.showCreateNewPlanDialog(this, result -> onCreateNewPlanAccepted(this, result));
    }

    private void onCreatePlanDialogAccepted(Object result) {
        if (getPresenter() != null) {
            ((IWorkoutPlansPA.VA) getPresenter()).createPlanDialogAccepted();
        }
    }

    /**
     * Anchors the tooltip to the tab layout, starting at the MY_PLANS step, and hands it
     * tooltipListener.
     */
    void showTooltip() {
        TooltipUtils.Companion.showTooltip(WorkoutPlansActivity.this, tabLayout, TooltipUtils.WorkoutsTab.MY_PLANS, tooltipListener);
    }

    @Override
    public void launchAddNewClientScreen() {
        launchActivity(AddNewClientActivity.class, false);
    }

    @Override
    public void launchCreateNewPlanScreen() {
        planActivityResult.launch(new Intent(this, CreateNewPlanActivity.class));
    }

    @Override
    public void launchEditPlanScreen(String id, boolean isMMPlan, boolean openPasteWorkouts) {
        Intent intent = EditPlanActivity.createIntentMMPlan(this, id, isMMPlan, openPasteWorkouts);
        planActivityResult.launch(intent);
    }

    @Override
    public void launchTooltips() {
        // Switches to MyPlans first and posts the tooltip so it runs after the tab change has been
        // queued.
        viewPager.setCurrentItem(WorkoutPlansPagerAdapter.MyPlans);
        tabLayout.post(this::showTooltip);
    }

    @Override
    public void makeFabVisible() {
        // Acts only when the button has been moved vertically: it resets the offset to 0 and shows
        // the button.
        if (fab.getTranslationY() != 0) {
            fab.setTranslationY(0);
            fab.show();
        }
    }

    @Override
    public String getTagName() {
        return "WorkoutPlansActivity";
    }
}
