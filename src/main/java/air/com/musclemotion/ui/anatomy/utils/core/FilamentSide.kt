/*
 * checkCondition treats EMPTY like FRONT, the +Z side.
 */
package air.com.musclemotion.ui.anatomy.utils.core

enum class FilamentSide {
    EMPTY, FRONT, RIGHT, BACK, LEFT
}
