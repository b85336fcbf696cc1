/*
 * Shows AutoLoad entries as rows with a title, a loads summary and a rests summary, and lets the
 * user select one row at a time. The selected row is tracked by id in selectedId, which the
 * adapter and its inner view holders share: bind reads it to show the remove button and the
 * selected state, and a tap writes it after the previously selected row is rebound. Removal taps
 * and selection changes are passed on to MyAutoLoadsTypeCallbacks.
 */
package air.com.musclemotion.ui.workout.auto_loads.tabs.my_loads.tab.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemMyAutoLoadBinding
import air.com.musclemotion.ui.workout.auto_loads.model.AutoLoad
import air.com.musclemotion.utils.isMaxValue
import air.com.musclemotion.utils.maxValueIntToString

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class MyAutoLoadsListAdapter(private val callbacks: MyAutoLoadsTypeCallbacks) :
    ListAdapter<AutoLoad, MyAutoLoadsListAdapter.AutoLoadTypeViewHolder>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<AutoLoad>() {
            // Rows are matched by id, so an entry whose other fields change is updated in place
            // rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: AutoLoad, newItem: AutoLoad): Boolean {
                return oldItem.id == newItem.id
            }

            // Only these fields are compared, so a change elsewhere in AutoLoad does not rebind
            // the row.
            override fun areContentsTheSame(oldItem: AutoLoad, newItem: AutoLoad): Boolean {
                return oldItem.id == newItem.id && oldItem.myLoads == newItem.myLoads &&
                        oldItem.targetId == newItem.targetId && oldItem.typeId == newItem.typeId &&
                        oldItem.loads == newItem.loads && oldItem.rests == newItem.rests &&
                        oldItem.targetName == newItem.targetName
            }
        }
    }

    /**
     * Id of the selected row; null before any selection and -1 after a selection is cleared, and
     * both mean no row is selected.
     */
    private var selectedId: Int? = null

    /**
     * Forgets the selection and rebinds the row that held it, which hides its remove button; the
     * whole list is scanned.
     */
    fun clearSelection() {
        currentList.forEachIndexed { index, autoLoad ->
            if (autoLoad.id == selectedId) {
                selectedId = -1
                notifyItemChanged(index)
            }
        }
    }

    override fun onBindViewHolder(holder: AutoLoadTypeViewHolder, position: Int) =
        holder.bind(currentList[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoLoadTypeViewHolder {
        val binding =
            ItemMyAutoLoadBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AutoLoadTypeViewHolder(binding)
    }

    private fun unselectCurrentItem() {
        // Returns early when nothing is selected; otherwise it rebinds the old row with selectedId
        // set to -1, which clears its remove button and selected state, and stops at the first
        // match.
        if (selectedId == null || selectedId == -1) return
        currentList.forEachIndexed { index, autoLoad ->
            if (selectedId == autoLoad.id) {
                selectedId = -1
                notifyItemChanged(index)
                return
            }
        }
    }

    inner class AutoLoadTypeViewHolder(private val binding: ItemMyAutoLoadBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Builds the loads summary, e.g. [10, 12] gives "2 " + sets text + " (" + lowercased reps
         * text + "): 10, 12", using the singular set text for one entry; an empty list gives an
         * empty string.
         */
        private fun initText(context: Context, loads: List<Int>): String {
            val sb = StringBuilder()
            val size = loads.size
            if (size > 0) {
                sb.apply {
                    append(size)
                    append(" ")
                    if (size == 1) {
                        append(context.getString(R.string.set))
                    } else {
                        append(context.getString(R.string.sets))
                    }
                    append(" (")
                    append(context.getString(R.string.reps).lowercase(Locale.getDefault()))
                    append("): ")
                }
            }
            for (i in 0 until size) {
                val load = loads[i]
                if (i > 0) sb.append(", ")
                // Entries for which isMaxValue holds are shown with the text from
                // maxValueIntToString instead of the number.
                if (load.toDouble().isMaxValue()) {
                    sb.append(context.maxValueIntToString())
                } else {
                    sb.append(load)
                }
            }
            return sb.toString()
        }

        /**
         * Same layout as initText but without a count prefix, e.g. [60] gives rest text + " (" +
         * lowercased sec text + "): 60".
         */
        private fun restsToString(context: Context, rests: List<Int>): String {
            val sb = StringBuilder()
            val size = rests.size
            if (size > 0) {
                sb.apply {
                    if (size == 1) {
                        append(context.getString(R.string.rest))
                    } else {
                        append(context.getString(R.string.rests))
                    }
                    append(" (")
                    append(context.getString(R.string.sec).lowercase(Locale.getDefault()))
                    append("): ")
                }
            }
            for (i in 0 until size) {
                val load = rests[i]
                if (i > 0) sb.append(", ")
                sb.append(load)
            }
            return sb.toString()
        }

        /**
         * The selection look comes from selectedId, not from the item, so a row only changes its
         * look when it is rebound after selectedId changes.
         */
        fun bind(autoLoad: AutoLoad) {
            val id = autoLoad.id
            binding.removeItem.isVisible = (id == selectedId)
            with(binding.selectorView) {
                val context = itemView.context
                setRestsText(restsToString(context, autoLoad.rests))
                setTitle(autoLoad.targetName)
                setText(initText(context, autoLoad.loads))
                isSelected = (selectedId == id)
            }
            binding.removeItem.setOnClickListener {
                binding.removeItem.isVisible = false
                callbacks.onRemoveItemClicked(autoLoad)
            }
            binding.selectorView.setOnClickListener {
                // The old selection must be cleared before selectedId is overwritten, because
                // unselectCurrentItem finds the old row by that id; tapping the row that is
                // already selected only marks it selected again.
                if (selectedId != id) {
                    binding.removeItem.isVisible = true
                    unselectCurrentItem()
                    selectedId = autoLoad.id
                    callbacks.selectionChanged(autoLoad.id)
                }
                binding.selectorView.isSelected = true
            }
        }
    }
}
