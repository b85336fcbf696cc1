/*
 * Adapts two listener interfaces to static handlers on AddPlansActivity, always passing the held
 * activity: plan-type changes go to onPlansTypeChanged and activity results go to
 * onAssignPlansResult.
 */
package air.com.musclemotion.view.activities;

import air.com.musclemotion.view.custom.PlansTypeSelectionView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AddPlansCallbacks implements PlansTypeSelectionView.PlansTypeChangeListener, ActivityResultCallback {

    public final AddPlansActivity addPlansActivity;

    public AddPlansCallbacks(AddPlansActivity activity) {
        addPlansActivity = activity;
    }

    @Override
    public final void plansTypeChanged(String type) {
        AddPlansActivity.onPlansTypeChanged(addPlansActivity, type);
    }

    @Override
    public final void onActivityResult(Object result) {
        AddPlansActivity.onAssignPlansResult(addPlansActivity, (ActivityResult) result);
    }
}
