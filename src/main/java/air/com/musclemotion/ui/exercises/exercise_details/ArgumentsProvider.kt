/*
 * Returns the fragment's arguments bundle on each call, and throws IllegalStateException when it
 * has none.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment:Fragment):()->Bundle{
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

}
