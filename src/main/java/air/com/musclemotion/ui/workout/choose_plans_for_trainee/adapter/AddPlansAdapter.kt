/*
 * Shows plans in a RecyclerView with a checkbox image for picking them, drawing each row with one
 * of two layouts chosen by the plan's type. The adapter keeps no selection of its own: every bind
 * and every click asks AddPlansCallback for the selected ids. A checkbox click first tells the
 * callback to add or remove the id, then reads the selection again to redraw the icon. Taps on a
 * row's card pass the bound plan straight to the callback.
 */
package air.com.musclemotion.ui.workout.choose_plans_for_trainee.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemAddMmPlanBinding
import air.com.musclemotion.databinding.ItemAddMyPlanBinding
import air.com.musclemotion.ui.workout.plan.model.Plan
import air.com.musclemotion.utils.extensions.loadWithCaching
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.transform.RoundedCornersTransformation

class AddPlansAdapter(private val addPlansCallback: AddPlansCallback) :
    ListAdapter<Plan, RecyclerView.ViewHolder>(diff) {

    companion object {
        private const val MM_PLAN_TYPE_VIEW_HOLDER = 0
        private const val MY_PLAN_TYPE_VIEW_HOLDER = 1

        /**
         * Two plans count as the same item only when Plan's equals says so. Their contents are
         * then compared field by field, so a change in any listed field, such as name or trainees,
         * makes the row bind again.
         */
        val diff = object : DiffUtil.ItemCallback<Plan>() {
            override fun areItemsTheSame(oldItem: Plan, newItem: Plan) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Plan, newItem: Plan) =
                oldItem.id == newItem.id &&
                        oldItem.creatorId == newItem.creatorId &&
                        oldItem.displayId == newItem.displayId &&
                        oldItem.name == newItem.name &&
                        oldItem.type == newItem.type &&
                        oldItem.description == newItem.description &&
                        oldItem.comment == newItem.comment &&
                        oldItem.createdAt == newItem.createdAt &&
                        oldItem.updatedAt == newItem.updatedAt &&
                        oldItem.thumbUrl == newItem.thumbUrl &&
                        oldItem.numberOfWeeks == newItem.numberOfWeeks &&
                        oldItem.calendar == newItem.calendar &&
                        oldItem.startDates == newItem.startDates &&
                        oldItem.isPaid == newItem.isPaid &&
                        oldItem.coachName == newItem.coachName &&
                        oldItem.trainees == newItem.trainees

        }
    }

    /**
     * Row for plans whose type is mm_plans. On top of the name and description it shows a
     * thumbnail, a week count and a lock overlay for paid plans.
     */
    inner class AddMMPlanViewHolder(private val binding: ItemAddMmPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(plan: Plan) = with(binding) {
            cardContainer.setOnClickListener {
                addPlansCallback.onItemClicked(plan)
            }

            // Draws the icon from the callback's current selection, so a recycled row never keeps
            // the checked state of the plan it showed before.
            configCheckBox(checkbox, absoluteAdapterPosition)

            if (plan.isPaid) {
                lockLayer.visibility = View.VISIBLE
            } else {
                lockLayer.visibility = View.GONE
            }

            val cornerRadius = root.resources.getDimensionPixelSize(R.dimen.plan_item_corner_radius)
            // Coil's transformation gets only the top-left and top-right radii here, so the bottom
            // corners stay square.
            planImg.loadWithCaching(plan.thumbUrl) {
                transformations(RoundedCornersTransformation(cornerRadius.toFloat(), cornerRadius.toFloat()))
            }

            numberOFWeek.text = root.resources.getString(R.string.number_of_weeks, plan.numberOfWeeks)
            planName.text = plan.name
            descriptionView.text = plan.description

            checkbox.setOnClickListener {
                // The position is read when the click happens, not at bind time, so it follows
                // moves made after the row was bound.
                checkboxClicked(checkbox, absoluteAdapterPosition)
            }
        }
    }

    /**
     * Row for every plan type other than mm_plans. It shows only the name, the description and the
     * checkbox.
     */
    inner class AddMyPlanViewHolder(private val binding: ItemAddMyPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(plan: Plan) = with(binding) {
            planName.text = plan.name
            descriptionView.text = plan.description

            configCheckBox(checkbox, absoluteAdapterPosition)

            card.setOnClickListener {
                addPlansCallback.onItemClicked(plan)
            }

            checkbox.setOnClickListener {
                checkboxClicked(checkbox, absoluteAdapterPosition)
            }
        }
    }

    /**
     * Toggles the plan's selection through the callback. A position of NO_POSITION means the row
     * has no current adapter position, so the click is ignored. The callback must have updated its
     * list before configCheckBox reads it again, or the icon keeps showing the old state.
     */
    private fun checkboxClicked(checkbox: ImageView, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val id = getItem(position).id
        if (isItemChecked(id)) {
            addPlansCallback.removePlanFromSelected(id)
        } else {
            addPlansCallback.addPlanToSelected(id)
        }
        configCheckBox(checkbox, position)
    }

    private fun configCheckBox(checkbox: ImageView, position: Int) {
        if (isItemChecked(getItem(position).id)) {
            makeCheckboxSelected(checkbox)
        } else {
            makeCheckboxUnSelected(checkbox)
        }
    }

    /**
     * Searches the callback's list on each call. An id that is not in the list counts as
     * unchecked.
     */
    private fun isItemChecked(planId: String) =
        addPlansCallback.getSelectedPlanId().contains(planId)

    private fun makeCheckboxSelected(imageView: ImageView) {
        imageView.setImageResource(R.drawable.ic_workouts_box_checked_black_bg)
    }

    private fun makeCheckboxUnSelected(imageView: ImageView) {
        imageView.setImageResource(R.drawable.ic_workouts_box_unchecked_black_bg)
    }

    override fun getItemViewType(position: Int): Int {
        // Only the exact string mm_plans picks the first layout. Any other type, including an
        // empty one, falls through to the second.
        return when (getItem(position).type) {
            "mm_plans" -> MM_PLAN_TYPE_VIEW_HOLDER
            else -> MY_PLAN_TYPE_VIEW_HOLDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The two branches cover both holder types that onCreateViewHolder can make.
        when(holder) {
            is AddMMPlanViewHolder -> holder.bind(getItem(position))
            is AddMyPlanViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than MM_PLAN_TYPE_VIEW_HOLDER builds the second layout, which
        // matches the fallback in getItemViewType.
        return if (viewType == MM_PLAN_TYPE_VIEW_HOLDER) {
            AddMMPlanViewHolder(ItemAddMmPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            AddMyPlanViewHolder(ItemAddMyPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
