/*
 * Guards NavController navigation so it is skipped, without error, when the current destination
 * does not fit the request.
 */
package air.com.musclemotion.utils.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.safeNavigate(direction: NavDirections) {
    // A null current destination or a missing action makes the call a no-op.
    currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
}

fun NavController.safeNavigate(@IdRes currentDestinationId: Int, @IdRes id: Int, args: Bundle? = null) {
    currentDestination?.run { if (currentDestinationId == this.id) navigate(id, args) }
}
