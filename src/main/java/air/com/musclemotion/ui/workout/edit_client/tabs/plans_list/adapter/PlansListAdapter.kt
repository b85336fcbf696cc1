/*
 * Shows plans in a RecyclerView and picks one of two row layouts for each plan from its type
 * string. ListAdapter compares each newly submitted list against the current one through the
 * companion's diff callback. Rows are inflated in onCreateViewHolder by view type and filled in
 * onBindViewHolder by holder class. Each holder sends its taps to the shared PlansListCallback
 * with the plan's id.
 */
package air.com.musclemotion.ui.workout.edit_client.tabs.plans_list.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemMmPlanBinding
import air.com.musclemotion.databinding.ItemMyPlanBinding
import air.com.musclemotion.ui.custom.MoreView
import air.com.musclemotion.ui.workout.plan.model.Plan
import air.com.musclemotion.utils.extensions.loadWithCaching
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.transform.RoundedCornersTransformation

class PlansListAdapter(private val callback: PlansListCallback) :
    ListAdapter<Plan, RecyclerView.ViewHolder>(diff) {

    companion object {
        private const val MM_PLAN_TYPE_VIEW_HOLDER = 0
        private const val MY_PLAN_TYPE_VIEW_HOLDER = 1

        /**
         * Rows are matched by id, so an edited plan keeps its row. The contents check uses Plan's
         * equals, so any difference that equals detects causes a rebind.
         */
        val diff = object : DiffUtil.ItemCallback<Plan>() {
            override fun areItemsTheSame(oldItem: Plan, newItem: Plan): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Plan, newItem: Plan): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class MMPlanViewHolder(private val binding: ItemMmPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(plan: Plan) {
            // Nothing in this adapter hides this button again.
            binding.deleteBtn.isVisible = true

            // Listeners are reassigned on every bind, so a recycled holder reports the plan it
            // shows now, not the one it showed before.
            binding.cardContainer.setOnClickListener { callback.onItemClicked(plan.id, plan) }
            binding.editBtn.setOnClickListener { callback.onPlanEditClicked(plan.id) }
            binding.deleteBtn.setOnClickListener { callback.onPlanDeleteClicked(plan.id) }

            // This is set for both paid and unpaid plans, so a recycled row does not keep a stale
            // lock overlay.
            binding.lockLayer.isVisible = plan.isPaid

            // The dimension is read in pixels and turned into a float for Coil.
            val cornerRadius = binding.root.resources
                .getDimensionPixelSize(R.dimen.plan_item_corner_radius).toFloat()

            binding.planImg.loadWithCaching(plan.thumbUrl) {
                // With two arguments, this transformation rounds only the top-left and top-right
                // corners.
                transformations(RoundedCornersTransformation(cornerRadius, cornerRadius))
            }
            // The week count fills the format argument of the number_of_weeks string.
            binding.numberOFWeek.text = binding.root.resources
                .getString(R.string.number_of_weeks, plan.numberOfWeeks)

            binding.planName.text = plan.name
            binding.descriptionView.text = plan.description
        }
    }

    inner class MyPlanViewHolder(private val binding: ItemMyPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(plan: Plan) {
            binding.planName.text = plan.name
            binding.descriptionView.text = plan.description

            // The menu is forced open with only trash and edit shown, so the copy and menu
            // handlers below stay empty.
            binding.menuView.setExpanded(true)
            binding.menuView.displayOnlyTrashAndEditViews()

            binding.card.setOnClickListener { callback.onItemClicked(plan.id, plan) }
            binding.menuView.setMoreViewClickListener(object : MoreView.MoreViewClickListener {
                override fun onTrashIconClicked() {
                    callback.onPlanDeleteClicked(plan.id)
                }

                override fun onEditIconClicked() {
                    callback.onPlanEditClicked(plan.id)
                }

                override fun onCopyIconClicked() {}

                override fun onMenuIconClicked() {}
            })
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the exact string "mm_plans" selects the MM layout; any other type value gets the
        // my-plan layout.
        return if (getItem(position).type == "mm_plans") MM_PLAN_TYPE_VIEW_HOLDER else MY_PLAN_TYPE_VIEW_HOLDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == MM_PLAN_TYPE_VIEW_HOLDER) {
            return MMPlanViewHolder(
                ItemMmPlanBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
        return MyPlanViewHolder(
            ItemMyPlanBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only these two classes, so one of these branches always runs.
        if (holder is MMPlanViewHolder) {
            holder.bind(getItem(position))
        } else if (holder is MyPlanViewHolder) {
            holder.bind(getItem(position))
        }
    }
}
