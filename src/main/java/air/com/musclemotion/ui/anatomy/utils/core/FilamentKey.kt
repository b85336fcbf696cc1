/*
 * Six movement keys: one pair of opposite directions per axis.
 */
package air.com.musclemotion.ui.anatomy.utils.core

enum class FilamentKey {
    FORWARD, LEFT, BACKWARD, RIGHT, UP, DOWN
}
