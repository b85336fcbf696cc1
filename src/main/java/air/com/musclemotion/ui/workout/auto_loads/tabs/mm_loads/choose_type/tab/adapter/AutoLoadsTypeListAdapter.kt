/*
 * Shows AutoLoad items as selectable rows in a RecyclerView, each row describing its loads as sets
 * with reps and its rests in seconds. One selectedId, shared by every view holder, marks the
 * selected row. Tapping a row moves the selection: the old row is rebound through
 * notifyItemChanged and the new id is reported to the callback. The selected row shows an add
 * button whose click hides it and passes the AutoLoad to the callback. When a new list is
 * submitted, DiffUtil matches rows by id and redraws them when their load, rest, target, type or
 * myLoads fields differ.
 */
package air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_type.tab.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemAutoloadTypeBinding
import air.com.musclemotion.ui.workout.auto_loads.model.AutoLoad
import air.com.musclemotion.utils.isMaxValue
import air.com.musclemotion.utils.maxValueIntToString

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class AutoLoadsTypeListAdapter(val callback: AutoLoadsTypeCallbacks) :
    ListAdapter<AutoLoad, AutoLoadsTypeListAdapter.AutoLoadTypeViewHolder>(diff) {

    companion object {
        private val diff = object : DiffUtil.ItemCallback<AutoLoad>() {
            override fun areItemsTheSame(oldItem: AutoLoad, newItem: AutoLoad): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AutoLoad, newItem: AutoLoad): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.myLoads == newItem.myLoads &&
                        oldItem.targetId == newItem.targetId &&
                        oldItem.typeId == newItem.typeId &&
                        oldItem.loads == newItem.loads &&
                        oldItem.rests == newItem.rests
            }
        }
    }

    /**
     * Null until the first tap, and -1 after a clear; -1 matches no row unless an item has id -1.
     * Holders read it only in bind, so a change shows on a row once that row is rebound.
     */
    private var selectedId: Int? = null

    /**
     * Change selectedID to -1 and update the first matching item only
     */
    private fun unselectCurrentItem() {
        // The condition holds for every value except -1, null included; with null no row id can
        // match, so nothing happens. Only the first row with the old id is rebound, which hides
        // its add button.
        if (selectedId == null || selectedId != -1) {
            currentList.forEachIndexed { index, autoLoad ->
                if (selectedId == autoLoad.id) {
                    selectedId = -1
                    notifyItemChanged(index)
                    return
                }
            }
        }
    }

    /**
     * Change selectedID to -1 and update recycle view
     */
    fun clearSelection() {
        // Rebinding the matched row hides its add button and clears its selected look.
        currentList.forEachIndexed { index, autoLoad ->
            if (selectedId == autoLoad.id) {
                selectedId = -1
                notifyItemChanged(index)
            }
        }
    }

    override fun onBindViewHolder(holder: AutoLoadTypeViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoLoadTypeViewHolder {
        return AutoLoadTypeViewHolder(
            ItemAutoloadTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class AutoLoadTypeViewHolder(
        private val binding: ItemAutoloadTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Example: rests [60, 90] gives the plural rests label, then " (", the lowercased sec
         * string, then "): 60, 90". An empty list gives an empty string.
         */
        private fun restsToString(context: Context, rests: List<Int>): String {
            val sb = StringBuilder()
            val count = rests.size

            // [rest|rests] ([sec]): [value], [value], ...
            if (count > 0) {
                if (count == 1) sb.append(context.getString(R.string.rest))
                else sb.append(context.getString(R.string.rests))
                sb.append(" (")
                sb.append(context.getString(R.string.sec).lowercase(Locale.getDefault()))
                sb.append("): ")
            }

            for (i in 0 until count) {
                val rawRestsValue = rests[i]
                if (i > 0) sb.append(", ")
                sb.append(rawRestsValue)
            }

            return sb.toString()
        }

        /**
         * Example: loads [16, 12, 10, 8] gives "4 ", the plural sets label, " (", lowercased reps,
         * then "): 16, 12, 10, 8". An empty list gives an empty string.
         */
        private fun initText(context: Context, loads: List<Int>): String {
            val sb = StringBuilder()

            val count = loads.size

            // [count] [set|sets] ([reps]): [value], [value], ...
            if (count > 0) {
                sb.append(count)
                sb.append(" ")
                if (count == 1) sb.append(context.getString(R.string.set))
                else sb.append(context.getString(R.string.sets))
                sb.append(" (")
                sb.append(context.getString(R.string.reps).lowercase(Locale.getDefault()))
                sb.append("): ")
            }

            // 16, 12, 10, 8
            // 16, 12, max, max
            // 16, max, max, max
            // max, max, max, max
            for (i in 0 until count) {
                val rawValue = loads[i]
                if (i > 0) sb.append(", ")
                // A value whose Double form counts as a max value is shown as the max text rather
                // than as a number.
                if (rawValue.toDouble().isMaxValue()) sb.append(context.maxValueIntToString())
                else sb.append(rawValue)
            }

            return sb.toString()
        }

        fun bind(autoLoad: AutoLoad) {
            val autoLoadId = autoLoad.id
            // Read once, so the add button and the selected look agree for this row.
            val selectedAutoLoadId = selectedId

            binding.addItem.visibility = if (selectedAutoLoadId != null && autoLoadId == selectedAutoLoadId) {
                View.VISIBLE
            } else {
                View.GONE
            }

            binding.selectorView.setRestsText(
                restsToString(itemView.context, autoLoad.rests)
            )

            binding.selectorView.setText(initText(itemView.context, autoLoad.loads))

            binding.selectorView.isSelected = selectedAutoLoadId != null && autoLoadId == selectedAutoLoadId

            // Hides the button at once without clearing selectedId, so a later rebind of this
            // still-selected row shows it again.
            binding.addItem.setOnClickListener {
                binding.addItem.visibility = View.GONE
                callback.onAddItemClicked(autoLoad)
            }
            // unselectCurrentItem must run while selectedId still holds the old id, or the
            // previous row could not be found and would keep its selected look. This row is not
            // rebound; its views are set directly. Tapping the row that is already selected only
            // marks it selected again.
            binding.selectorView.setOnClickListener {
                if (selectedId == null || autoLoad.id != selectedId) {
                    binding.addItem.visibility = View.VISIBLE
                    unselectCurrentItem()
                    selectedId = autoLoad.id
                    callback.selectionChanged(autoLoad.id)
                }
                binding.selectorView.isSelected = true
            }
        }
    }
}
