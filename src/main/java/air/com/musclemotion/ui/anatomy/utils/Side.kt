/*
 * Enumerates four sides; ordinals run 0 to 3 from FRONT to LEFT.
 */
package air.com.musclemotion.ui.anatomy.utils

enum class Side {
    FRONT,
    RIGHT,
    BACK,
    LEFT
}
