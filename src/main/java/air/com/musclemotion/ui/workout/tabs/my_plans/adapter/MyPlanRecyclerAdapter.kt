/*
 * Shows the user's plan previews as rows of a ListAdapter and passes taps on a row, or on its
 * edit, delete and copy menu, to onItemClick or callback. expandedItemId, shared by the adapter
 * and every holder, marks the one row whose menu is open. When a menu icon is tapped,
 * collapsePreviousItemMenu asks callback to close the old row before the new one opens. bind reads
 * the same id, so recycled rows show the right menu state.
 */
package air.com.musclemotion.ui.workout.tabs.my_plans.adapter

import air.com.musclemotion.databinding.ItemMyPlanBinding
import air.com.musclemotion.ui.custom.MoreView
import air.com.musclemotion.ui.workout.tabs.my_plans.MyPlanAdapterCallback
import air.com.musclemotion.ui.workout.tabs.my_plans.model.MyPlanPreview

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class MyPlanRecyclerAdapter(
    val callback: MyPlanAdapterCallback,
    val onItemClick: (String, String, MyPlanPreview) -> Unit,
) : ListAdapter<MyPlanPreview, MyPlanRecyclerAdapter.MyPlansViewHolder>(diff) {

    /**
     * Id of the plan whose menu is open, or empty when none is. It is set by the menu icon and
     * cleared by edit, delete and copy.
     */
    private var expandedItemId: String = ""

    /**
     * Finds the position of the open row among the current items and hands that index to
     * callback.collapseItemByPlanId. For example, if the open plan sits at position 3, the
     * callback gets 3.
     */
    fun collapsePreviousItemMenu() {
        // With no open menu, the scan is skipped.
        if (expandedItemId.isNotEmpty()) {
            for (index in 0 until itemCount) {
                getItem(index)?.let { planPreview ->
                    if (planPreview.id == expandedItemId) {
                        callback.collapseItemByPlanId(index)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: MyPlansViewHolder, position: Int) {
        getItem(position)?.let(holder::bind)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPlansViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemMyPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyPlansViewHolder(binding)
    }

    inner class MyPlansViewHolder(private val binding: ItemMyPlanBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(planPreview: MyPlanPreview) {
            with(binding) {
                planName.text = planPreview.name
                descriptionView.text = planPreview.description
                // State comes from expandedItemId, not from the recycled view, so a reused row
                // never keeps another plan's open menu.
                menuView.setExpanded(planPreview.id == expandedItemId)
                card.setOnClickListener {
                    onItemClick.invoke(
                        planPreview.id,
                        planPreview.type,
                        planPreview
                    )
                }

                // The listener is replaced on each bind, so its handlers always act on the plan
                // now shown.
                menuView.setMoreViewClickListener(object : MoreView.MoreViewClickListener {

                    override fun onEditIconClicked() {
                        onItemClick.invoke(
                            planPreview.id,
                            planPreview.type,
                            planPreview
                        )
                        collapseItemMenuWithAnimation()
                        expandedItemId = ""
                    }

                    override fun onTrashIconClicked() {
                        callback.onDeleteClicked(
                            id = planPreview.id,
                            planName = planPreview.name
                        )
                        // Only the id is cleared here; no collapse animation runs, unlike edit and
                        // copy.
                        expandedItemId = ""
                    }

                    override fun onCopyIconClicked() {
                        callback.onCopyClicked(
                            planId = planPreview.id,
                            planName = planPreview.name
                        )
                        collapseItemMenuWithAnimation()
                        expandedItemId = ""
                    }

                    override fun onMenuIconClicked() {
                        // This must run before expandedItemId is overwritten, since it looks up
                        // the previously open plan by that id.
                        collapsePreviousItemMenu()
                        menuView.expandViewsWithAnimation()
                        expandedItemId = planPreview.id
                    }
                })
            }
        }

        /**
         * Closes the menu at once, with no animation.
         */
        fun collapseItemMenuWithoutAnimation() {
            binding.menuView.setExpanded(false)
        }

        fun collapseItemMenuWithAnimation() {
            binding.menuView.collapseViewsWithAnimation()
        }
    }

    companion object {
        val diff = object : DiffUtil.ItemCallback<MyPlanPreview>() {
            // Rows match by plan id, so a changed plan is updated in place. Its contents compare
            // every field, type included, which the row's clicks pass on.
            override fun areItemsTheSame(
                oldItem: MyPlanPreview,
                newItem: MyPlanPreview
            ): Boolean {
                return oldItem.id == newItem.id
            }

            // areContentsTheSame relies on the data class equals, which compares all five fields.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: MyPlanPreview,
                newItem: MyPlanPreview
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
