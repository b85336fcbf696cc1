/*
 * Tap callbacks from SubJointMuscleAdapter, with free and paid muscles reported separately.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.adapter

import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubMusclePreview

interface MuscleAdapterListener {
    fun onItemClick(muscle: SubMusclePreview)
    fun onPaidItemClick(muscle: SubMusclePreview)
}
