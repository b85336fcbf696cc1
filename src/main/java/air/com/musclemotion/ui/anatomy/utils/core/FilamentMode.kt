/*
 * Three camera modes; the orbit manipulator stamps ORBIT into every bookmark it builds.
 */
package air.com.musclemotion.ui.anatomy.utils.core

enum class FilamentMode {
    FREE_FLIGHT, MAP, ORBIT
}
