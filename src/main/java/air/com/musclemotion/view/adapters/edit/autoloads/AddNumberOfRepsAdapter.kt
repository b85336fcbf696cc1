/*
 * Drives a RecyclerView of rep sets in which each AddNumberOfRepsItem gets a data-bound row,
 * followed by one trailing row holding the add-set button. mItems is the shared state. Every bind
 * renames a set from its position and recomputes whether it shows the rest view, so inserts and
 * removals rebind the remaining rows. Each row's binding receives the adapter itself. Picker
 * requests go to the optional listener along with the item's current index.
 */
package air.com.musclemotion.view.adapters.edit.autoloads

import air.com.musclemotion.R
import air.com.musclemotion.databinding.AddNumberOfRepsItemBinding
import air.com.musclemotion.entities.AddNumberOfRepsItem
import air.com.musclemotion.interfaces.view.IAddNumberOfRepsVA
import air.com.musclemotion.utils.WorkoutUtils
import air.com.musclemotion.view.custom.DeleteSetItemView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

class AddNumberOfRepsAdapter(private val context: Context, private val listener: IAddNumberOfRepsVA?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * init seeds one default item, so the list starts with two rows: that set and the button.
     */
    val mItems = arrayListOf<AddNumberOfRepsItem>()

    init {
        mItems.add(AddNumberOfRepsItem())
    }

    private fun setSetName(item: AddNumberOfRepsItem, position: Int) {
        // The name is derived from position alone, so position 0 gets the name for set 1, and sets
        // after a removed one are renamed on rebind.
        item.name = WorkoutUtils.prepareSetName(context, position + 1)
    }

    // One extra row at the end for the add-set button
    override fun getItemCount(): Int {
        // An empty list hides the button row too; with 3 items the count is 4.
        return if (mItems.size == 0) {
            0
        } else {
            mItems.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The row just past the last item is the button, so with 2 items position 2 is the button.
        return if (mItems.size == position) {
            VIEW_TYPE_BUTTON
        } else {
            VIEW_TYPE_ITEM
        }
    }

    /**
     * True only while more than one set exists.
     */
    val isDeleteSetBtnEnabled: Boolean
        get() = mItems.size > 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddNumberOfRepsVH) {
            val item = mItems[position]
            setSetName(item, position)
            // Every set except the last shows the rest view; with 3 items only positions 0 and 1
            // do.
            item.canShowRestView = position < mItems.size - 1
            holder.bind(item)

            // The listener is set on each bind so it captures the item now held by this recycled
            // holder, and invalidateAll makes the layout reread the toggled flag.
            holder.binding.watchExerciseBtn.setOnClickListener {
                item.optionsMenuOpened = !item.optionsMenuOpened
                holder.binding.invalidateAll()
            }
        } else if (holder is AddButtonViewHolder) {
            holder.addSetBtn.setOnClickListener {
                val pos = mItems.size - 1
                if (pos >= 0) {
                    val lastItem = mItems[pos]
                    // The new set copies the last set's values.
                    val newItem = lastItem.clone() as AddNumberOfRepsItem
                    mItems.add(newItem)
                    notifyItemInserted(pos + 1)
                    // Going from 2 to 3 items rebinds rows 0 and 1, so the former last row now
                    // gets its rest view.
                    notifyItemRangeChanged(0, mItems.size - 1)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_BUTTON) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.add_button_item, parent, false)
            AddButtonViewHolder(v)
        } else {
            val binding = DataBindingUtil.inflate<AddNumberOfRepsItemBinding>(
                LayoutInflater.from(parent.context), R.layout.add_number_of_reps_item, parent, false
            )
            AddNumberOfRepsVH(binding)
        }
    }

    fun removeItem(item: AddNumberOfRepsItem) {
        // An item that is not in the list is ignored.
        val index = mItems.indexOf(item)
        if (index < 0) {
            return
        }

        mItems.removeAt(index)
        notifyItemRemoved(index)
        // The remaining rows are rebound so names and rest-view flags follow the shifted positions
        // before the listener rechecks its data.
        notifyItemRangeChanged(0, mItems.size)
        listener?.checkSelectedData()
    }

    fun showRepetitionsPicker(item: AddNumberOfRepsItem) {
        // The index is looked up at call time because removals shift positions.
        val index = mItems.indexOf(item)
        if (index >= 0) {
            listener?.showRepetitionsPicker(item, index)
        }
    }

    fun showRestPicker(item: AddNumberOfRepsItem) {
        val index = mItems.indexOf(item)
        if (index >= 0) {
            listener?.showRestPicker(item, index)
        }
    }

    inner class AddNumberOfRepsVH(val binding: AddNumberOfRepsItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: AddNumberOfRepsItem) {
            binding.item = item
            binding.adapter = this@AddNumberOfRepsAdapter
            // Applies the bindings at once so a recycled row does not briefly show its previous
            // item.
            binding.executePendingBindings()
        }
    }

    class AddButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var addSetBtn: MaterialButton

        init {
            addSetBtn = itemView.findViewById<MaterialButton>(R.id.addSetBtn)!!
        }
    }

    object BindingAdapterUtils {
        @BindingAdapter("click_enabled")
        @JvmStatic
        fun setViewEnabled(deleteSetItemView: DeleteSetItemView, enabled: Boolean) {
            deleteSetItemView.isEnabled = enabled
        }
    }

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_BUTTON = 1
    }
}
