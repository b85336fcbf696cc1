/*
 * Bundles a rotation quaternion, a camera position and a look-at point with an optional snapshot
 * of the model's world transform.
 */
package air.com.musclemotion.ui.anatomy.model

import com.google.android.filament.utils.Float3
import com.google.android.filament.utils.Quaternion

data class ModelPosition(
    val modelWorldTransformSnapshot: ModelRotationTransformationSnapshot?,
    val rotation: Quaternion,
    val cameraPosition: Float3,
    val cameraLookAt: Float3,
)
