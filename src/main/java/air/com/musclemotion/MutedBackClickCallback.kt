/*
 * Back callback that swallows back presses while enabled; it starts disabled.
 */
package air.com.musclemotion

import androidx.activity.OnBackPressedCallback

internal class MutedBackClickCallback : OnBackPressedCallback(false) {

    override fun handleOnBackPressed() = Unit
}
