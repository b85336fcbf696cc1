/*
 * Attaches integer X and Y coordinates to a BoneClickableDomain area as one value.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone.model

import air.com.musclemotion.domain.model.anatomy.BoneClickableDomain

data class BoneInfo(val coordinateX: Int,
                    val coordinateY: Int,
                    val area: BoneClickableDomain)
