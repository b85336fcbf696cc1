/*
 * Callbacks the plans list adapter uses to report row taps and edit-button taps.
 */
package air.com.musclemotion.ui.workout.tabs.mm_plans.adapter

import air.com.musclemotion.ui.workout.tabs.mm_plans.model.MMPlanPreview

interface MMPlansCallback {
    fun onItemClick(item: MMPlanPreview)
    fun onEditButtonClick(planId: String, planName: String)
}
