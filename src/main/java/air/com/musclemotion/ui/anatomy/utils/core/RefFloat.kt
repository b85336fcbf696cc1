/*
 * Wraps one mutable Float, zero by default, so holders can share and change it.
 */
package air.com.musclemotion.ui.anatomy.utils.core

data class RefFloat(var num: Float = 0f)
