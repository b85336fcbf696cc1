/*
 * Drives a list of numbered sets followed by one add-set button row, and expects that button to be
 * the final item. Adding copies the last set into the slot just before the button, and binding
 * treats index size-2 as the last set. Each set row reads and writes its AddNumberOfReps object
 * directly, so menu toggles and the computed rest flag live in the shared items. Taps on
 * repetitions or rest are forwarded to the callback for editing, and removals report back through
 * checkSelectedData.
 */
package air.com.musclemotion.ui.workout.add_auto_load.pages.add_number_of_reps.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemAddNumbersOfRestBinding
import air.com.musclemotion.databinding.ItemAddSetButtonBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AddNumberOfRepsListAdapter(
    private val callback: AddNumberOfRepsCallbacks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by updateItems and edited in place by removeItem and the add button; bind
     * also mutates the item objects.
     */
    private var items: MutableList<AddNumberOfRepsItem> = mutableListOf()


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type comes from the item's class, so the cast below matches the holder that was
        // created for that type.
        when (getItemViewType(position)) {
            ADD_NUMBER_OF_REPS_TYPE -> {
                (holder as AddNumberOfRepsViewHolder).bind(items[position] as AddNumberOfRepsItem.AddNumberOfReps)
            }
            else -> {
                (holder as AddButtonViewHolder).bind()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        ADD_NUMBER_OF_REPS_TYPE -> {
            val binding = ItemAddNumbersOfRestBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            AddNumberOfRepsViewHolder(binding)
        }

        else -> {
            // inflate button item
            val binding = ItemAddSetButtonBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            AddButtonViewHolder(binding)

        }

    }

    override fun getItemCount(): Int = items.size

    /**
     * Anything that is not a set row, that is AddButtonViewType, maps to the button type.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is AddNumberOfRepsItem.AddNumberOfReps -> {
            ADD_NUMBER_OF_REPS_TYPE
        }
        else -> {
            ADD_BUTTON_TYPE
        }
    }

    /**
     * Returns a fresh list, so callers cannot add or remove adapter rows, but the AddNumberOfReps
     * objects are the same instances and reflect later edits.
     */
    fun getItems(): List<AddNumberOfRepsItem> = items.toMutableList()

    /**
     * The list is copied, so the caller's list stays independent; a full refresh follows because
     * no diffing is done.
     */
    fun updateItems(items: List<AddNumberOfRepsItem>) {
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * indexOf uses equals, which for the data class compares field values, not identity.
     */
    fun removeItem(item: AddNumberOfRepsItem) {

        // remove the item from the given position
        val index = items.indexOf(item)

        if (index < 0) return

        items.removeAt(index)

        //  update recycler view data
        notifyItemRemoved(index)
        // Rebinds every remaining row so set numbers and rest visibility are recomputed; removing
        // the last set, for example, makes the set before it hide its rest field.
        notifyItemRangeChanged(0, items.size)
        callback.checkSelectedData()
    }

    /**
     * The button row counts too: [set, set, button] has size 3 and enables deletion, while [set,
     * button] has size 2 and disables it, so this button cannot remove the only remaining set.
     */
    fun isDeleteSetBtnEnabled(): Boolean = items.size > 2

    fun showRepetitionsPicker(position: Int, item: AddNumberOfRepsItem.AddNumberOfReps) {
        //  send event to the callback
        callback.onRepetitionEditClicked(item, position)
    }

    fun showRestPicker(position: Int, item: AddNumberOfRepsItem.AddNumberOfReps) {
        //  send event to the callback
        callback.onRestEditClicked(item, position)
    }

    inner class AddNumberOfRepsViewHolder(
        private val binding: ItemAddNumbersOfRestBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AddNumberOfRepsItem.AddNumberOfReps) {

            //  check if current item is not the last item
            item.canShowRestView = this.absoluteAdapterPosition  < items.size - 2

            binding.apply {
                // Set numbers are 1-based and follow position, so they shift after inserts or
                // removals.
                setName.text = itemView.context.getString(R.string.set_number, this@AddNumberOfRepsViewHolder.absoluteAdapterPosition + 1)

                //  ======== set repetitions
                repetitionView.setValue("${item.repetitions}")
                repetitionView.setOnClickListener {

                    // The position is read at click time, not captured at bind, so it stays
                    // current after the list changes.
                    showRepetitionsPicker(this@AddNumberOfRepsViewHolder.absoluteAdapterPosition, item)
                }

                //  ======== set rest number of seconds
                restOptionView.setOnClickListener {
                    showRestPicker(this@AddNumberOfRepsViewHolder.absoluteAdapterPosition, item)
                }

                //   hide rest items if item is last item
                restItemBackground.visibility = when (item.canShowRestView) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

                restItemTitle.visibility = when (item.canShowRestView) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

                restOptionView.visibility = when (item.canShowRestView) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

                // The rest value is set even when the rest views are hidden.
                restOptionView.setValue(item.rest)

                //  ======== manage more option menu
                //  change background visibility
                moreOptionBackground.visibility = when (item.optionsMenuOpened) {
                    true -> View.VISIBLE
                    else -> View.INVISIBLE
                }

                //  change more option icon
                watchExerciseBtn.setImageResource(
                    when (item.optionsMenuOpened) {
                        true -> R.drawable.ic_close
                        else -> R.drawable.ic_more_horizontal
                    }
                )

                //  show more option menu
                optionsView.visibility = when (item.optionsMenuOpened) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

                //  enable and disable delete set button
                optionsView.alpha = when (isDeleteSetBtnEnabled()) {
                    true -> 1.0f
                    else -> 0.45f
                }

                optionsView.isEnabled = isDeleteSetBtnEnabled()

                optionsView.setOnClickListener {
                    removeItem(item)
                }

                optionViewBottomLine.visibility = when (item.optionsMenuOpened) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

                //  ======== click listeners
                watchExerciseBtn.setOnClickListener {

                    //  open or close more option menu
                    item.optionsMenuOpened = !item.optionsMenuOpened

                    //  update recycler view data
                    notifyItemChanged(this@AddNumberOfRepsViewHolder.absoluteAdapterPosition)
                }
            }

        }
    }

    inner class AddButtonViewHolder(private val binding: ItemAddSetButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {

            binding.apply {

                addSetBtn.setOnClickListener {

                    //  check if items are empty or not
                    val lastIndex = items.size - 2

                    // lastIndex is the last set's index; below 0 there is no set to copy and the
                    // click is ignored.
                    if (lastIndex >= 0) {
                        //  get the last item
                        val lastItem = items[lastIndex] as AddNumberOfRepsItem.AddNumberOfReps

                        //  create new item base on the last item
                        val item = lastItem.copy()

                        //  add the item to the rep list
                        items.add(items.size - 1,item)
                        // The insert at size-1 placed the new set just before the button: at size
                        // 4 it goes in at index 3, the size becomes 5 and the button moves to 4.
                        notifyItemInserted( items.size - 2)
                        // Refreshes every set row so numbering and the rest flag update, since the
                        // previous last set now gains a rest field.
                        notifyItemRangeChanged(0, items.size  - 1)
                    }
                }
            }
        }

    }

    companion object {
        const val ADD_NUMBER_OF_REPS_TYPE = 0
        const val ADD_BUTTON_TYPE = 1
    }
}
