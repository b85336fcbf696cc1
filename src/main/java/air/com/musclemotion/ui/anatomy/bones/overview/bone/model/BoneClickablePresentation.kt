/*
 * Holds an image URL, a muscle id and a SubBoneDomain for one clickable entry.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone.model

import air.com.musclemotion.domain.model.anatomy.SubBoneDomain

data class BoneClickablePresentation(val imageUrl: String,
                                      val muscleId: String,
                                      val subbone: SubBoneDomain)
