/*
 * Holds top and bottom padding as integers; both default to zero.
 */
package air.com.musclemotion.ui.anatomy.model

data class AnatomyViewPaddings(
    val topPadding: Int = 0,
    val bottomPadding: Int = 0
)
