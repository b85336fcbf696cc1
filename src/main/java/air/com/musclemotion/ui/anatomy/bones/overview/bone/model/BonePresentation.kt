/*
 * Groups a bone's id, name, video string and paid flag with its list of BoneStopPresentation
 * stops.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone.model

data class BonePresentation(val id: String,
                             val name: String,
                             val video: String,
                             val isPaid: Boolean,
                             val stops : List<BoneStopPresentation>)
