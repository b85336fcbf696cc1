/*
 * Supplies the navigation action from the auto-loads screen to the add-auto-load screen. It
 * carries no arguments, so only the graph action id is passed.
 */
package air.com.musclemotion.ui.workout.auto_loads;

import air.com.musclemotion.R;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AutoLoadsFragmentDirections {
    private AutoLoadsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionAutoLoadsFragmentToAddAutoLoadFragment() {
        return new ActionOnlyNavDirections(R.id.action_AutoLoadsFragment_to_AddAutoLoadFragment);
    }
}
