/*
 * Delegates each call to the wrapped function, so the owner is resolved at call time rather than
 * at construction.
 */
package air.com.musclemotion.ui.exercises.exercise_details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val function:() -> ViewModelStoreOwner) :() -> ViewModelStoreOwner{

    override fun invoke(): ViewModelStoreOwner {
        return function()
    }

}
