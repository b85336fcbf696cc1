/*
 * Lists Type rows with single selection, tracked by type id rather than by position. A tap on a
 * row that is not already selected clears the old row's highlight, records the new id and reports
 * it through selectionChanged. Rows whose description is not empty also show an info icon that
 * opens a popup with the name and description.
 */
package air.com.musclemotion.ui.workout.add_auto_load.pages.choose_type

import air.com.musclemotion.databinding.ItemMmAutoLoadsChooseTargetBinding
import air.com.musclemotion.ui.custom.PopupDialogWindowView
import air.com.musclemotion.ui.custom.workout_selector.CircleWorkoutTiptoolAppSelectorView
import air.com.musclemotion.ui.workout.auto_loads.model.Type

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class TypeListAdapter(private val selectionChanged : (newSelectedTypeId : Int) -> Unit) : ListAdapter<Type, TypeListAdapter.TypeViewHolder>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<Type>() {
            override fun areItemsTheSame(oldItem: Type, newItem: Type): Boolean {
                // Item identity uses Type's own equality, while the content check below compares
                // only id, name and description.
                return  oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: Type, newItem: Type): Boolean {
                return oldItem.id == newItem.id && oldItem.name == newItem.name && oldItem.description == newItem.description
            }
        }
    }

    /**
     * A value of -1 means nothing is selected; because the selection is kept as an id, it still
     * applies after a new list is submitted with that id.
     */
    private var selectedId = -1

    /**
     * Scans for the row holding the selected id; selectedId is reset before notifyItemChanged, so
     * the rebind draws that row as unselected.
     */
    private fun unselectCurrentItem() {
        if (selectedId == -1) return
        val count = currentList.size
        for (i in 0 until count) {
            val type = currentList[i]
            if (selectedId == type.id) {
                selectedId = -1
                notifyItemChanged(i)
                break
            }
        }
    }


    inner class TypeViewHolder(private val binding: ItemMmAutoLoadsChooseTargetBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: Type) {
            binding.selectorView.setText(option.name)
            // Recomputed on every bind, so a recycled holder never keeps another row's highlight.
            binding.selectorView.isSelected = option.id == selectedId
            binding.selectorView.setOnClickListener {
                if (selectedId != option.id) {
                    unselectCurrentItem()
                    selectedId = option.id
                    selectionChanged.invoke(option.id)
                }
                // The tapped row is highlighted directly instead of waiting for a rebind, and this
                // also runs when it was already selected.
                binding.selectorView.isSelected = true
            }
            // Both branches are needed because holders are reused, and a row without a description
            // must hide an icon left by an earlier row.
            if (option.description.isEmpty()) {
                binding.selectorView.hideInfoView()
            } else {
                binding.selectorView.showInfoView()
                binding.selectorView.setTiptoolClickListener(object : CircleWorkoutTiptoolAppSelectorView.TiptoolClickListener {
                    override fun onTiptoolClicked() {
                        val context = itemView.context
                        // Each tap builds a new popup, anchored to this row's view.
                        val popupWindow = PopupDialogWindowView(context)
                        popupWindow.showData(context, itemView, option.name, option.description)
                    }
                })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        val binding = ItemMmAutoLoadsChooseTargetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        holder.bind(currentList[position])
    }
}
