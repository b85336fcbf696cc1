/*
 * Specializes WorkoutPlanActivity to host ClientWorkoutPlanFragment for a given plan and trainee.
 * It builds its launch intent with "plan_id" and "trainee_id" extras, and getFragmentTag names the
 * hosted fragment.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.AppUtils2;
import air.com.musclemotion.view.fragments.workout.edit.ClientWorkoutPlanFragment;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ClientWorkoutPlanActivity extends WorkoutPlanActivity {

    @Override
    public final Fragment createPlanFragment(String planId, String traineeId) {
        // Both ids go unchanged to the fragment factory.
        return ClientWorkoutPlanFragment.createFragment(planId, traineeId);
    }

    @Override
    public final String getFragmentTag() {
        return "ClientWorkoutPlanFragment";
    }

    @Override
    public String getTagName() {
        return "ClientWorkoutPlanActivity";
    }

    @SuppressWarnings("unused")
    public static Intent prepareIntent(Context context, String planId, String traineeId) {
        Intent intent = AppUtils2.createExtraIntent(context, ClientWorkoutPlanActivity.class, "plan_id", planId);
        intent.putExtra("trainee_id", traineeId);
        return intent;
    }

}
