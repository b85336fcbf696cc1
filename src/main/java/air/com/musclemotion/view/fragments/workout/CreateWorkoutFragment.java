/*
 * Edits a single workout, building on WorkoutFragment but kept off the back stack and titled with
 * edit_workout, and it lists its items through an EditWorkoutItemsAdapter. The two static helpers
 * move the plan id and the workout id between an Intent and the fragment's argument Bundle, using
 * the keys key_plan_id and key_workout_id.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.view.adapters.EditWorkoutItemsAdapter;
import air.com.musclemotion.view.adapters.EditableWorkoutItemsAdapter;
import air.com.musclemotion.view.adapters.workout.WorkoutItemsAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CreateWorkoutFragment extends WorkoutFragment {


    @Override
    public boolean useBackStack() {
        return false;
    }

    @Override
    public String getTagName() {
        return "CreateWorkoutFragment";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set after the superclass has set up the view.
        setToolbarTitle(R.string.edit_workout);
    }

    public static Intent bundleToIntent(Context context, Class<?> target, Bundle bundle) {
        // Only the plan id and the workout id are copied, and all other bundle entries are
        // dropped; bundle must not be null.
        final Intent intent = new Intent(context, target);
        intent.putExtra("key_plan_id", bundle.getString("key_plan_id"));
        intent.putExtra("key_workout_id", bundle.getString("key_workout_id"));

        return intent;
    }

    public static Bundle intentToBundle(Intent intent) {
        // A missing extra comes back as null and is passed as null to
        // WorkoutFragment.createBundle.
        final String planId = intent.getStringExtra("key_plan_id");
        final String workoutId = intent.getStringExtra("key_workout_id");

        return WorkoutFragment.createBundle(planId, workoutId);
    }


    @Override
    public final EditableWorkoutItemsAdapter<WorkoutItemsAdapter.WorkoutAdapterItem> createAdapter() {
        // The adapter is built with the host activity and this fragment.
        return new EditWorkoutItemsAdapter(getActivity(), this);
    }
}
