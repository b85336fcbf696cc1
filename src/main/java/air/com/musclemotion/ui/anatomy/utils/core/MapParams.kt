/*
 * Holds a mutable Float extent and a Float2 center, changeable in place.
 */
package air.com.musclemotion.ui.anatomy.utils.core

import com.google.android.filament.utils.Float2

data class MapParams(
    var extent: Float,
    var center: Float2
)
