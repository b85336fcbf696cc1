/*
 * Editing variant of CreateNewPlanActivity. Its static factories put a plan id plus optional flags
 * ("copy plan", "is_mm_plan", "mm_plan_new_and_popular") into the intent. It overrides the nav
 * controller hooks so the edit_plan_graph is used. It routes toolbar Up to back handling, which
 * opens the plan list when this activity is the task root.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IPlanActivityPA;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

public class EditPlanActivity<VA extends IPlanActivityPA.VA> extends CreateNewPlanActivity<VA> {

    /**
     * This method returns EditPlanActivity Intent with passed plan id.
     * Must be used to pass proper extra data to EditPlanActivity.
     *
     * @param context Context to use to create intent
     * @param planId  plan id to open in activity.
     * @return intent to launch EditPlanActivity with specific plan to edit.
     */
    public static Intent createIntent(Context context, String planId) {
        return AppUtils2.createExtraIntent(context, EditPlanActivity.class, "key_plan_id", planId);
    }

    /**
     * The copy flag is stored under the key "copy plan", which contains a space, so readers must
     * use exactly that string.
     */
    public static Intent createIntent(Context context, String planId, boolean copyPlan) {
        Intent intent = AppUtils2.createExtraIntent(context, EditPlanActivity.class, "key_plan_id", planId);
        intent.putExtra("copy plan", copyPlan);
        return intent;
    }

    public static Intent createIntentMMPlan(Context context, String planId,
                                            boolean fromMMPlan, boolean copyPlan) {
        Intent intent = AppUtils2.createExtraIntent(context, EditPlanActivity.class, "key_plan_id", planId);
        intent.putExtra("is_mm_plan", fromMMPlan);
        intent.putExtra("copy plan", copyPlan);
        return intent;
    }

    /**
     * is_mm_plan is always true here; only the new-and-popular flag comes from the caller.
     */
    public static Intent createIntentMMPlanForNewAndPopular(Context context, String planId,
                                                            boolean newAndPopular) {
        Intent intent = AppUtils2.createExtraIntent(context, EditPlanActivity.class, "key_plan_id", planId);
        intent.putExtra("is_mm_plan", true);
        intent.putExtra("mm_plan_new_and_popular", newAndPopular);
        return intent;
    }


    /**
     * Sets the same two flags as createIntentMMPlanForNewAndPopular but lets the caller choose
     * is_mm_plan, and adds no copy flag.
     */
    public static Intent prepareDefIntent(@NonNull Context context, @NonNull String planId,
                                          boolean newAndPopular, boolean fromMMPlan) {
        Intent intent = AppUtils2.createExtraIntent(context, EditPlanActivity.class, "key_plan_id", planId);
        intent.putExtra("mm_plan_new_and_popular", newAndPopular);
        intent.putExtra("is_mm_plan", fromMMPlan);
        return intent;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.edit_plan_activity;
    }

    @Override
    public final void initNavController() {
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
    }

    @Override
    public final void setNavGraph(Bundle bundle) {
        // The edit graph receives the given bundle as its start arguments.
        navController.setGraph(R.navigation.edit_plan_graph, bundle);
    }

    @Override
    public void actionEvent(String action, Bundle data) {
        switch (action) {
            case "create_new_plan":
                // Setting the graph again with data restarts navigation at the graph's start
                // destination with those arguments, dropping the current back stack. Every other
                // action is left to CreateNewPlanActivity.
                navController.setGraph(R.navigation.edit_plan_graph, data);
                break;
            default:
                super.actionEvent(action, data);
                break;
        }
    }

    @Override
    public String getTagName() {
        // The tag appends the current time in milliseconds, so each call returns a different
        // string, for example "EditPlanActivity" followed by the millisecond count.
        return AppUtils2.newBuilder("EditPlanActivity").append(System.currentTimeMillis()).toString();
    }

    /**
     * Opens WorkoutPlansActivity on back press when this activity is the root of the task.
     */
    @Override
    public void onBackPressed() {
        // When no other activity sits below this one in the task, back opens WorkoutPlansActivity
        // instead of leaving the app's task empty.
        if (isTaskRoot()) {
            launchActivity(WorkoutPlansActivity.class, true);
        } else
            super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        // Toolbar Up goes through onBackPressed and returns true so the event is consumed here;
        // other items go to the parent.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
