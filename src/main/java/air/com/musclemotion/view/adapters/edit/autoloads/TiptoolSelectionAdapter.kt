/*
 * Extends the selection adapter by wiring each row's info icon. The icon is hidden when the item
 * has no description; otherwise a click opens an info dialog with the item's text and description.
 * The activity is held through a SoftReference, so it may be gone by the time the icon is clicked.
 */
package air.com.musclemotion.view.adapters.edit.autoloads

import air.com.musclemotion.interfaces.IdListener
import air.com.musclemotion.utils.WorkoutDialogBuilder
import air.com.musclemotion.view.custom.CircleWorkoutTiptoolAppSelectorView

import android.app.Activity

import java.lang.ref.SoftReference

abstract class TiptoolSelectionAdapter<Item : IdListener<Int>, VH : BaseSelectionAdapter.BaseSelectionViewHolder>(
    selectionChangeListener: BaseSelectionAdapter.SelectionChangeListener<Item>,
    activity: Activity
) : BaseSelectionAdapter<Item, VH>(selectionChangeListener) {
    var activitySoftReference: SoftReference<Activity>

    init {
        activitySoftReference = SoftReference(activity)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = items[position]
        // Each row's selector view must be a CircleWorkoutTiptoolAppSelectorView, or this cast
        // throws.
        val appSelector = holder.selectorView as CircleWorkoutTiptoolAppSelectorView
        if (item.description.isNullOrEmpty()) {
            appSelector.hideInfoView()
        } else {
            appSelector.showInfoView()
            // A fresh listener is attached on each bind so it captures this position's item.
            appSelector.tiptoolClickListener = (object : CircleWorkoutTiptoolAppSelectorView.TiptoolClickListener {
                override fun onTiptoolClicked() {
                    // This can be null once the reference has been cleared, and it is passed on as
                    // is.
                    val currActivity = activitySoftReference.get()
                    WorkoutDialogBuilder.showTargetItemInfo(
                        currActivity, holder.selectorView, item.text,
                        item.description ?: ""
                    )
                }
            })
        }
    }
}
