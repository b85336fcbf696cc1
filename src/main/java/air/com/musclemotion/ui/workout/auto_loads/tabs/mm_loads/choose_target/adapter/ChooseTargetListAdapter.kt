/*
 * Shows a list of targets as selector chips where at most one is highlighted, tracked by its id in
 * selectedId, with -1 meaning none. A tap on a row calls selectNewTarget, which unhighlights the
 * old row, stores the new id, reports it through selectionChanged and redraws the new row. Each
 * bind reads selectedId again, so highlight changes appear only through notifyItemChanged. The
 * info icon opens a popup with the target's name and description, or is hidden when the
 * description is empty.
 */
package air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_target.adapter

import air.com.musclemotion.databinding.ItemMmAutoLoadsChooseTargetBinding
import air.com.musclemotion.ui.custom.PopupDialogWindowView
import air.com.musclemotion.ui.custom.workout_selector.CircleWorkoutTiptoolAppSelectorView
import air.com.musclemotion.ui.workout.auto_loads.model.Target
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

open class ChooseTargetListAdapter(
    private val selectionChanged: (targetId: Int) -> Unit
) : ListAdapter<Target, ChooseTargetListAdapter.TargetViewHolder>(diff) {

    /**
     * Holds a Target.id, not a position, so the highlight stays on the same target when the list
     * is replaced, as long as that id is still present.
     */
    private var selectedId = -1

    /**
     * Redraws only the first matching row and stops there; if the stored id is not in currentList,
     * selectedId keeps its value.
     */
    private fun unselectCurrentItem() {
        if (selectedId == -1)
            return
        currentList.forEachIndexed { index, target ->
            if (selectedId == target.id) {
                selectedId = -1
                notifyItemChanged(index)
                return
            }
        }
    }

    /**
     * Has no early exit and checks every row, so each row whose id equals selectedId is reset and
     * redrawn.
     */
    fun clearSelection() {
        currentList.forEachIndexed { index, target ->
            if (target.id == selectedId) {
                selectedId = -1
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Example: id 3 is selected at index 0 and the user taps id 5 at index 2; row 0 redraws
     * unselected, selectionChanged(5) runs, then row 2 redraws selected. Tapping 5 again does
     * nothing.
     */
    fun selectNewTarget(targetId: Int) {
        if (selectedId == targetId)
            return

        unselectCurrentItem()

        selectedId = targetId

        // The callback runs only when the selection really changes, and before the new row is
        // redrawn.
        selectionChanged.invoke(targetId)

        currentList.forEachIndexed { index, target ->
            if (selectedId == target.id) {
                notifyItemChanged(index)
                return
            }
        }
    }

    override fun onBindViewHolder(holder: TargetViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TargetViewHolder {
        val binding = ItemMmAutoLoadsChooseTargetBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TargetViewHolder(binding)
    }

    inner class TargetViewHolder(
        private val binding: ItemMmAutoLoadsChooseTargetBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(b: Target) {
            with(binding) {
                selectorView.setText(b.name)
                selectorView.isSelected = b.id == selectedId
                // Listeners are set again on every bind because view holders are reused for other
                // targets.
                selectorView.setOnClickListener {
                    selectNewTarget(b.id)
                }

                if (b.description.isEmpty()) {
                    selectorView.hideInfoView()
                } else {
                    selectorView.showInfoView()
                    selectorView.setTiptoolClickListener(
                        object : CircleWorkoutTiptoolAppSelectorView.TiptoolClickListener {
                            override fun onTiptoolClicked() {
                                val context = itemView.context
                                PopupDialogWindowView(context).showData(
                                    context, itemView, b.name, b.description
                                )
                            }
                        }
                    )
                }
            }
        }

    }

    companion object {
        private val diff = object : DiffUtil.ItemCallback<Target>() {
            // Uses full equality, so a target whose name or description changed counts as a
            // different item rather than an updated one.
            override fun areItemsTheSame(oldItem: Target, newItem: Target): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Target, newItem: Target): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.name == newItem.name &&
                        oldItem.description == newItem.description
            }
        }
    }

}
