/*
 * Lets a video screen ask its host to show or hide the toolbar.
 */
package air.com.musclemotion.ui.theory.video

interface VideoToolbarCallback {
    fun changeToolbarVisibility(isVisible: Boolean)
}
