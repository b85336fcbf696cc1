/*
 * Lets the user pick workout plans for one trainee across two pages of a ViewPager2, kept in step
 * with a PlansTypeSelectionView toggle in both directions. onCreate reads the trainee id, the
 * toolbar title and an optional plan id to preselect, then asks the presenter to load plans. The
 * presenter later calls plansLoaded, which builds the pager adapter from the current selection.
 * The selection itself lives in the presenter, and this activity only forwards selectId,
 * unSelectId and getSelectedIds. The action button hands control to the presenter, which ends with
 * addPlans and sendSelectedPlansAndCloseScreen returning the chosen ids.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.interfaces.presenter.IAddPlansPA;
import air.com.musclemotion.interfaces.presenter.IBasePA;
import air.com.musclemotion.interfaces.view.IAddPlansVA;
import air.com.musclemotion.presenter.AddPlansPresenter;
import air.com.musclemotion.utils.WorkoutDialogBuilder;
import air.com.musclemotion.view.adapters.edit.AddPlansPagerAdapter;
import air.com.musclemotion.view.custom.PlansTypeSelectionView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddPlansActivity extends BaseToolbarViewActivity implements IAddPlansVA {

    /**
     * Intent extra keys for the trainee id, the toolbar title and the plan to preselect.
     */
    private static final String KEY_ID = "key_id";
    private static final String KEY_NAME = "key_name";
    private static final String KEY_ID_PLAN = "key_id_plan";

    private TextView actionButton;
    private TextView tutorialView;
    private PlansTypeSelectionView plansTypeSelectionView;
    private ViewPager2 viewPager;
    /**
     * Boolean extra set only by prepareIntentAddToList; when true, onCreate preselects the plan
     * stored under KEY_ID_PLAN.
     */
    private static final String BUTTON_PRESSED_ADD_TO_LIST =
            "button_pressed_add_to_list";

    /**
     * Public so the calling screen can read the chosen plan ids, stored as an ArrayList of strings
     * in the result intent.
     */
    public static final String SELECTED_PLANS = "selected_plans";

    /**
     * Registered in onCreate and used by launchAssignPlansToClientScreen; its result is handled in
     * onAssignPlansResult.
     */
    private ActivityResultLauncher<Intent> assignPlansToClientResult;


    /**
     * Plain entry with a trainee id and a title; no plan is preselected because the add-to-list
     * flag is absent and defaults to false.
     */
    public static Intent prepareIntent(Context context, String id, String name) {
        Intent intent = AppUtils2.createExtraIntent(context, AddPlansActivity.class, KEY_ID, id);
        intent.putExtra(KEY_NAME, name);
        return intent;
    }

    /**
     * Same extras as prepareIntent plus a plan id and the flag, so onCreate marks that plan as
     * selected before the user does anything.
     */
    public static Intent prepareIntentAddToList(Context context,
                                                String id, String idPlan, String name) {
        Intent intent = AppUtils2.createExtraIntent(context, AddPlansActivity.class,
                KEY_ID, id);
        intent.putExtra(KEY_NAME, name);
        intent.putExtra(KEY_ID_PLAN, idPlan);
        intent.putExtra(BUTTON_PRESSED_ADD_TO_LIST, true);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.add_plans_activity;
    }

    /**
     * Left empty: the views are looked up in onCreate instead.
     */
    @Override
    public final void initView() {
    }


    /**
     * Toggle-to-pager direction, reached through the PlansTypeSelectionView listener; any action
     * string other than the two cases leaves the current page unchanged.
     */
    private void applyPlansType(String action) {
        switch (action) {
            case "mm_plans":
                viewPager.setCurrentItem(AddPlansPagerAdapter.MMPlans);
                break;
            case "my_plans":
                viewPager.setCurrentItem(AddPlansPagerAdapter.MyPlans);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        actionButton = findViewById(R.id.actionButton);
        actionButton.setOnClickListener(this::handleActionButtonClick);
        plansTypeSelectionView = findViewById(R.id.plansTypeSelectionView);
        tutorialView = findViewById(R.id.tutorialView);
        viewPager = findViewById(R.id.viewPager);
        // Pager-to-toggle direction, run only once a swipe settles at SCROLL_STATE_IDLE. Page 0
        // maps to "mm_plans" and page 1 to "my_plans", so these indices have to stay in line with
        // AddPlansPagerAdapter.MMPlans and MyPlans used in applyPlansType.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    switch (viewPager.getCurrentItem()) {
                        case 0:
                            plansTypeSelectionView.changePlansState("mm_plans");
                            break;
                        case 1:
                            plansTypeSelectionView.changePlansState("my_plans");
                            break;
                    }
                }
            }
        });
        plansTypeSelectionView.setPlansTypeChangeListener(this::applyPlansType);

        // Defaults to false, so screens opened through prepareIntent skip the preselection below.
        boolean buttonPressedAddToList = getIntent().getBooleanExtra(BUTTON_PRESSED_ADD_TO_LIST, false);
        final String title = getIntent().getStringExtra(KEY_NAME);
        // A missing title leaves the toolbar title as it is.
        if (title != null)
            setToolbarTitle(title);
        String idTrainee = getIntent().getStringExtra(KEY_ID);

        // Without a presenter nothing is loaded, plansLoaded is never reached and the pager gets
        // no adapter.
        if (getPresenter() != null) ((IAddPlansPA.VA) getPresenter()).loadPlans(idTrainee);

        final String idPlan = getIntent().getStringExtra(KEY_ID_PLAN);
        if(buttonPressedAddToList) {
            selectId(idPlan);
        }

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why the launcher is set up here and not when it is first needed.
        assignPlansToClientResult =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),this::onAssignPlansResult);
    }

    private void onAssignPlansResult(ActivityResult result){
        // Only RESULT_OK from the assign screen commits the plans; a cancel leaves the selection
        // and this screen as they were.
        if(result.getResultCode() == RESULT_OK){
            if(getPresenter()!= null){
                ((IAddPlansPA.VA) getPresenter()).addPlans();
            }
        }
    }

    @Override
    public final IBasePA.VA createPresenter() {
        return new AddPlansPresenter(this);
    }

    @Nullable
    @Override
    public List<PlanEntity> getPlans(String planType) {
        // Returns null when there is no presenter, matching the @Nullable contract.
        if (getPresenter() != null) return ((IAddPlansPA.VA) getPresenter()).getPlans(planType);
        return null;
    }

    @Override
    public void showError(@Nullable AppError error) {

    }

    @Override
    public void selectId(@Nullable String id) {
        if (getPresenter() != null) ((IAddPlansPA.VA) getPresenter()).selectId(id);
    }

    @Override
    public void unSelectId(@Nullable String id) {
        if (getPresenter() != null) ((IAddPlansPA.VA) getPresenter()).unSelectId(id);
    }

    @Override
    public void showPlansInfoPopup(final List<String> listPlans) {

        // The dialog callback does not look at its Boolean argument; every time it fires, the
        // presenter's addPlans runs.
        WorkoutDialogBuilder.showAddPlansToClientDialog(this, listPlans,
                aBoolean -> {
                    if (getPresenter() != null) ((IAddPlansPA.VA) getPresenter()).addPlans();
                });
    }

    @Override
    public void updateAccessibility(boolean enable) {
        // All three flags change together, so a disabled button can neither be tapped nor take
        // focus.
        actionButton.setClickable(enable);
        actionButton.setFocusable(enable);
        actionButton.setEnabled(enable);
    }

    @Override
    public Set<String> getSelectedIds() {
        // Falls back to an empty set, so callers such as plansLoaded never receive null.
        if (getPresenter() != null) return ((IAddPlansPA.VA) getPresenter()).getSelectedIds();
        return new HashSet<>();
    }

    @Override
    public void plansLoaded() {
        // The toggle and tutorial text are made visible only once plans exist. A new adapter is
        // built on every call and receives whatever getSelectedIds returns at that moment.
        plansTypeSelectionView.setVisibility(View.VISIBLE);
        tutorialView.setVisibility(View.VISIBLE);
        AddPlansPagerAdapter adapter = new AddPlansPagerAdapter(this, getSelectedIds());
        viewPager.setAdapter(adapter);
    }

    @Override
    @Nullable
    public String getTraineeId() {
        if (getPresenter() != null) return ((IAddPlansPA.VA) getPresenter()).getTraineeId();
        return null;
    }

    @Override
    public void sendSelectedPlansAndCloseScreen(Set<String> selectedIds) {
        Intent intent = new Intent();
        // The set is copied into an ArrayList because putStringArrayListExtra requires one; the
        // list order follows the set's iteration order.
        ArrayList<String> idsList =new ArrayList<>(selectedIds);
        intent.putStringArrayListExtra(SELECTED_PLANS, idsList);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void handleActionButtonClick(View view){
        if(getPresenter()!= null){
            // The presenter decides what the button does, for example opening the assign screen or
            // the info popup.
            IAddPlansPA.VA presenter = (IAddPlansPA.VA) getPresenter();
            presenter.actionButtonSelected();
        }
    }

    /**
     * Launch intent.
     *
     * @param traineeId    the trainee id.
     * @param selectedIds the selected ids.
     */
    @Override
    public void launchAssignPlansToClientScreen(String traineeId,
                                                ArrayList<String> selectedIds){
        Intent intent = AssignPlansToClientActivity.Creator.prepareIntent(this,
                traineeId, selectedIds);
        // The result comes back through onAssignPlansResult, which calls addPlans on RESULT_OK.
        assignPlansToClientResult.launch(intent);
    }

    @Override
    public String getTagName() {
        return "AddPlansActivity";
    }
}
