/*
 * Lists TargetEntity choices in rows inflated from choose_target_item. Binding, selection and the
 * tooltip info icon come from TiptoolSelectionAdapter and BaseSelectionAdapter.
 */
package air.com.musclemotion.view.adapters.edit.autoloads

import air.com.musclemotion.R
import air.com.musclemotion.entities.TargetEntity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ChooseTargetAdapter(
    activity: Activity,
    selectionChangeListener: BaseSelectionAdapter.SelectionChangeListener<TargetEntity>
) : TiptoolSelectionAdapter<TargetEntity, ChooseTargetAdapter.ChooseTargetVH>(selectionChangeListener, activity) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChooseTargetVH {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.choose_target_item, parent, false)
        return ChooseTargetVH(v)
    }

    /**
     * Adds nothing to the base holder; the layout must provide the selector view that the parent
     * casts.
     */
    class ChooseTargetVH(itemView: View) : BaseSelectionAdapter.BaseSelectionViewHolder(itemView)
}
