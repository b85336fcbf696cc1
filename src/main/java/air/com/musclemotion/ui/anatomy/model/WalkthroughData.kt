/*
 * Carries a title, a hint, a step number and an isGotItEnable flag for one walkthrough step.
 */
package air.com.musclemotion.ui.anatomy.model

data class WalkthroughData(
    val title: String,
    val hint: String,
    val isGotItEnable: Boolean,
    val stepNumber: Int,
)
