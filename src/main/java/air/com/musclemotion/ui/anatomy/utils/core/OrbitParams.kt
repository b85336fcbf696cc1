/*
 * Groups mutable phi, theta and distance floats with a Float3 pivot, updated in place.
 */
package air.com.musclemotion.ui.anatomy.utils.core

import com.google.android.filament.utils.Float3

data class OrbitParams(
    var phi: Float,
    var theta: Float,
    var distance: Float,
    var pivot: Float3
)
