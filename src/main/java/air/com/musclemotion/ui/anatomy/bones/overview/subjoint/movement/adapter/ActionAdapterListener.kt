/*
 * Callbacks SubJointActionAdapter sends to its owner: row or video-arrow taps, muscle-section
 * taps, and taps on free or paid muscles from the nested list.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.adapter

import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubJointAction
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubMusclePreview

interface ActionAdapterListener {

    fun onItemClick(action: SubJointAction)

    fun onMuscleClick(muscle: SubMusclePreview)

    fun onPaidMuscleClick(muscle: SubMusclePreview)

    fun onExpandMusclesClick(action: SubJointAction)

}
