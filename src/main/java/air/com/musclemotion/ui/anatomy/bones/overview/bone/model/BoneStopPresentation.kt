/*
 * Ties an integer stop value to its list of clickable presentations.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone.model

data class BoneStopPresentation(val stop: Int,
                                 val clickables: List<BoneClickablePresentation>)
