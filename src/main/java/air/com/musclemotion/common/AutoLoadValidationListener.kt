package air.com.musclemotion.common

import air.com.musclemotion.ui.workout.create_edit_workout.CreateEditWorkoutFragment
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener

/**
 * Passes a number picker's result to [fragment]: case 11 for a circuit's rounds ([arg] is the
 * circuit item), case 13 for a new rest ([arg] is the picker's time labels).
 */
class AutoLoadValidationListener(
    private val case: Int,
    private val arg: Any,
    private val fragment: CreateEditWorkoutFragment
) : FragmentResultListener {

    @Suppress("UNCHECKED_CAST")
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (case) {
            11 -> fragment.onEditCircuitResult(arg as WorkoutAdapterItem, requestKey, result)
            13 -> fragment.onAddRestItemResult(arg as Array<String>, requestKey, result)
        }
    }
}
