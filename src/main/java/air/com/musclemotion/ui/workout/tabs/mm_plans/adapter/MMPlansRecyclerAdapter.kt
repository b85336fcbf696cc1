/*
 * Shows plan previews in a RecyclerView list. Each new list is diffed by id and by full equality.
 * Each row binds one MMPlanPreview, and taps go to the callback given at construction, which the
 * inner holder reaches directly.
 */
package air.com.musclemotion.ui.workout.tabs.mm_plans.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemMmPlanBinding
import air.com.musclemotion.ui.workout.tabs.mm_plans.model.MMPlanPreview
import air.com.musclemotion.utils.extensions.loadWithCaching
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.transform.RoundedCornersTransformation

class MMPlansRecyclerAdapter(private val callback: MMPlansCallback) :
    ListAdapter<MMPlanPreview, MMPlansRecyclerAdapter.MMPlansViewHolder>(diff) {

    override fun onBindViewHolder(holder: MMPlansViewHolder, position: Int) =
        holder.bind(getItem(position))


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MMPlansViewHolder {
        val binding =
            ItemMmPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MMPlansViewHolder(binding)
    }


    companion object {
        val diff = object : DiffUtil.ItemCallback<MMPlanPreview>() {
            override fun areItemsTheSame(
                oldItem: MMPlanPreview,
                newItem: MMPlanPreview
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: MMPlanPreview,
                newItem: MMPlanPreview
            ): Boolean {
                // Every field, since rows are now matched by id: a change to isPaid, thumbUrl or
                // isLocked alone must rebind the row, or its lock layer and click stay stale.
                return oldItem == newItem
            }

        }
    }

    inner class MMPlansViewHolder(private val binding: ItemMmPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(planPreview: MMPlanPreview) {
            with(binding) {

                // Listeners are set again on each bind because holders are recycled; each lambda
                // captures this row's planPreview, so a kept listener would report the previous
                // item.
                itemView.setOnClickListener { callback.onItemClick(planPreview) }

                editBtn.setOnClickListener {
                    callback.onEditButtonClick(planPreview.id, planPreview.name)
                }

                // GONE rather than INVISIBLE, so on unpaid plans the layer takes no layout space.
                lockLayer.visibility = if (planPreview.isPaid) View.VISIBLE else View.GONE

                val planItemCornerRadius =
                    root.resources.getDimensionPixelSize(R.dimen.plan_item_corner_radius).toFloat()

                // Coil's two-argument RoundedCornersTransformation rounds only the top-left and
                // top-right corners; the bottom ones keep the default of 0.
                planImg.loadWithCaching(planPreview.thumbUrl) {

                    transformations(
                        RoundedCornersTransformation(planItemCornerRadius, planItemCornerRadius)
                    )
                }

                numberOFWeek.text = root.resources.getString(R.string.number_of_weeks, planPreview.numberOfWeeks)
                planName.text = planPreview.name
                descriptionView.text = planPreview.description

            }

        }
    }

}
