/*
 * The gesture running between grabBegin and grabEnd; INACTIVE when none.
 */
package air.com.musclemotion.ui.anatomy.utils.core

enum class GrabState {
    INACTIVE, ORBITING, PANNING, ZOOMING
}
