/*
 * Pairs a center of rotation with a captured 4x4 world transform matrix.
 */
package air.com.musclemotion.ui.anatomy.model

import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Mat4

data class ModelRotationTransformationSnapshot(
    val centerOfRotation: Float3,
    val worldTransformSnapshot: Mat4,
)
