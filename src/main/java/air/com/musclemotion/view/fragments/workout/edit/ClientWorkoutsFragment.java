/*
 * Shows a client's workouts by plugging a ClientWorkoutsAdapter into the generic WorkoutsFragment
 * list and hiding that base screen's empty-state text.
 */
package air.com.musclemotion.view.fragments.workout.edit;

import air.com.musclemotion.R;
import air.com.musclemotion.interfaces.presenter.IWorkoutsFragmentPA;
import air.com.musclemotion.view.adapters.edit.ClientWorkoutsAdapter;
import air.com.musclemotion.view.adapters.workout.BaseWorkoutsAdapter;
import air.com.musclemotion.view.fragments.workout.WorkoutsFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClientWorkoutsFragment extends WorkoutsFragment<IWorkoutsFragmentPA.VA> {
    @NonNull
    @Override
    public final BaseWorkoutsAdapter createAdapter() {
        return new ClientWorkoutsAdapter(getActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The empty text view is hidden before super.onViewCreated runs, and unlockUi is called
        // only after the base setup has finished.
        view.findViewById(R.id.emptyViewTextView).setVisibility(View.GONE);
        super.onViewCreated(view, savedInstanceState);
        unlockUi();
    }
}
