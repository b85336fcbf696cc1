/*
 * Reuses CreateWorkoutFragment to edit an existing workout, changing only the toolbar title and
 * the tag and turning on the back stack. Two static helpers copy the plan and workout ids between
 * Intent extras and a Bundle under the same two keys, so either form can be rebuilt from the
 * other.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EditWorkoutFragment extends CreateWorkoutFragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(R.string.edit_workout);
    }

    @Override
    public String getTagName() {
        return EditWorkoutFragment.class.getSimpleName();
    }

    @Override
    public boolean useBackStack() {
        return true;
    }

    public static Bundle intentToBundle(Intent intent) {
        Bundle bundle = new Bundle();
        // A missing extra is stored as a null string entry.
        bundle.putString("key_plan_id", intent.getStringExtra("key_plan_id"));
        bundle.putString("key_workout_id", intent.getStringExtra("key_workout_id"));
        return bundle;
    }

    public static Intent bundleToIntent(Context context, Class clazz, Bundle bundle) {
        // Only the two id keys are carried over; any other bundle entries are dropped.
        Intent intent = new Intent(context, clazz);
        intent.putExtra("key_plan_id", bundle.getString("key_plan_id"));
        intent.putExtra("key_workout_id", bundle.getString("key_workout_id"));
        return intent;
    }
}
