/*
 * Backs a RecyclerView that edits an exercise's sets as a header row, set rows and an add-set
 * button, with a footer row after them. The footer is never stored in mItems: getItemCount adds
 * one extra row when the list is non-empty, and getItemViewType maps that last position to FOOTER.
 * Clicks that change data go out through editSetsListener, while menu and field-visibility toggles
 * change the item's own flags and then rebind that row. A set row's look depends on the item after
 * it and on how many sets exist, so addNewSetItem and removeSet also refresh the neighbouring
 * rows.
 */
package air.com.musclemotion.ui.workout.edit_exercise.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemAddSetButtonBinding
import air.com.musclemotion.databinding.ItemEditSetsHeaderBinding
import air.com.musclemotion.databinding.ItemFooterLayoutBinding
import air.com.musclemotion.databinding.ItemSetDetailsBinding
import air.com.musclemotion.ui.custom.SetItemsEditListener
import air.com.musclemotion.utils.extensions.loadWithCaching
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * editSetsListener receives every edit, add, delete, rest and watch action, each with the item and
 * its current adapter position.
 */
class EditSetsListAdapter(val editSetsListener: EditSetsListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the header, set and add-button items in display order; positions in mItems equal
     * adapter positions because the footer comes after all of them.
     */
    private var mItems: MutableList<EditExerciseAdapterItem> = mutableListOf()

    /**
     * HEADER, SET_TYPE and ADD_BUTTON_TYPE must match an item's type; FOOTER is never read from an
     * item, only derived from position.
     */
    companion object {
        const val HEADER: Int = 0
        const val SET_TYPE: Int = 1
        const val ADD_BUTTON_TYPE: Int = 3
        const val FOOTER: Int = 4
    }

    /**
     * The row before the insert is refreshed because a set row shows its rest controls only when a
     * set follows it. For example, with [header, set, add button], inserting at 2 turns the set at
     * 1 into a non-last set that now shows rest.
     */
    fun addNewSetItem(item: EditExerciseAdapterItem, position: Int) {
        mItems.add(position, item)
        notifyItemChanged(position - 1)
        notifyItemInserted(position)
    }

    /**
     * After removal, both neighbours are rebound because each set row's rest visibility depends on
     * the item after it. For example, removing position 2 from [header, set, set, add button]
     * leaves the set at 1 followed by the button, so it hides its rest controls.
     */
    fun removeSet(position: Int) {
        mItems.removeAt(position)
        notifyItemRemoved(position)
        if (position - 1 >= 0) {
            notifyItemChanged(position - 1)
        }
        // itemCount already counts the footer, so this also refreshes the footer when the last
        // stored item was removed.
        if (position < itemCount) {
            notifyItemChanged(position)
        }
    }

    fun setItems(items: List<EditExerciseAdapterItem>) {
        mItems = items.toMutableList()
        notifyDataSetChanged()
    }

    fun clearItems() {
        mItems.clear()
        notifyDataSetChanged()
    }

    /**
     * With 4 stored items this returns 5, the fifth being the footer; an empty list returns 0, so
     * no footer shows on its own.
     */
    override fun getItemCount(): Int {
        val count = mItems.size
        return if (count > 0) count + 1 else count // for footer
    }

    override fun getItemViewType(position: Int): Int {
        // The first position past the stored items is the footer slot.
        return if (position == mItems.size) {
            FOOTER
        } else {
            mItems[position].type
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                val binding = ItemEditSetsHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            SET_TYPE -> {
                val binding = ItemSetDetailsBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                SetViewHolder(binding)
            }
            ADD_BUTTON_TYPE -> {
                val binding = ItemAddSetButtonBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                AddButtonViewHolder(binding)
            }

            else -> {
                val binding = ItemFooterLayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                FooterViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The footer is checked by holder type first because its position equals mItems.size and
        // would be out of range for mItems.
        if (viewHolder is FooterViewHolder)
            viewHolder.bind()
        else {
            val item = mItems[position]
            // Each cast relies on onCreateViewHolder having built the matching holder for that
            // item's type.
            if (item.type == HEADER) {
                (viewHolder as HeaderViewHolder).bind((item as EditExerciseAdapterItem.HeaderItem))
            } else if (item.type == ADD_BUTTON_TYPE) {
                (viewHolder as AddButtonViewHolder).bind()
            } else if (item.type == SET_TYPE) {
                (viewHolder as SetViewHolder).bind((item as EditExerciseAdapterItem.SetItem), position)
            }
        }
    }

    inner class HeaderViewHolder(
        val binding: ItemEditSetsHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(headerItem: EditExerciseAdapterItem.HeaderItem) {
            // Clicks are ignored when the workout has no exerciseId.
            binding.watchExerciseBtn.setOnClickListener {
                if (headerItem.workout.exerciseId != null) {
                    editSetsListener.onWatchExerciseClicked(headerItem.workout)
                }
            }
            val workout = headerItem.workout
            binding.title.text = workout.name
            // The progress indicator shows while the thumbnail request runs and hides on success,
            // error or cancel alike.
            binding.progress.visibility = View.VISIBLE
            val url = workout.thumbUrl
            binding.image.loadWithCaching(url) {
                listener(object : ImageRequest.Listener {
                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        binding.progress.visibility = View.GONE
                    }

                    override fun onCancel(request: ImageRequest) {
                        binding.progress.visibility = View.GONE
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        binding.progress.visibility = View.GONE
                    }

                    override fun onStart(request: ImageRequest) {
                        binding.progress.visibility = View.VISIBLE
                    }
                })
            }
        }
    }

    inner class AddButtonViewHolder(
        private val binding: ItemAddSetButtonBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.addSetBtn.setOnClickListener {
                // The item just before the button is used as the template, and the new set goes at
                // the button's index. For example, with the button at 3, the item at 2 is passed
                // and the insert index is 3.
                onAddSetClicked(absoluteAdapterPosition - 1)
            }
        }
    }

    private fun onAddSetClicked(position: Int) {
        cloneSetEntityItem(position)
    }

    private fun cloneSetEntityItem(position: Int) {
        editSetsListener.onAddSetSelected(mItems[position], position + 1)
    }

    /**
     * Stops at the second set found; more than one set is needed to enable delete.
     */
    private fun isSetsMoreThenOne(): Boolean {
        var count = 0
        for (item in mItems) {
            if (item.type == SET_TYPE) {
                count++
                if (count > 1) {
                    return true
                }
            }
        }
        return false
    }

    private fun setMoreOptionIcon(moreOptions: ImageView, item: EditExerciseAdapterItem) {
        // The closed menu shows the more icon, an open menu with changes shows a check, and an
        // open unchanged menu shows a close icon.
        if (item.optionsMenuOpened) {
            if (item.isChanged()) {
                moreOptions.setImageResource(R.drawable.ic_check_circle)
            } else {
                moreOptions.setImageResource(R.drawable.ic_close)
            }
        } else {
            moreOptions.setImageResource(R.drawable.ic_more_horizontal)
        }
    }

    inner class SetViewHolder(
        private val binding: ItemSetDetailsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The position argument is unused; the listeners read absoluteAdapterPosition at click
         * time so they stay correct after rows shift.
         */
        @Suppress("UNUSED_PARAMETER")
        fun bind(
            setItem: EditExerciseAdapterItem.SetItem,
            position: Int
        ) {
            binding.setName.text = setItem.name
            binding.setItemsView.setSetEntity(setItem.set)
            binding.setItemsView.showRepetitionsView = setItem.isShowRepetitionView()
            binding.setItemsView.showLoadsView = setItem.isShowLoadsView()
            binding.setItemsView.showTimeView = setItem.isShowTimeView()
            binding.setItemsView.showDistanceView = setItem.isShowDistanceView()
            binding.setItemsView.showNotesView = setItem.isShowNotesView()
            binding.setItemsView.displayViews()

            // Rest settings are shown only between two consecutive sets. The lookup requires some
            // item, such as the add button, to follow every set in mItems.
            val setIsNotLastOne = mItems[absoluteAdapterPosition + 1].type == SET_TYPE
            if (setIsNotLastOne) {
                binding.restItemBackground.visibility = View.VISIBLE
                binding.restItemTitle.visibility = View.VISIBLE
                binding.restOptionView.visibility = View.VISIBLE
                val rest = setItem.set.rest
                // When rest is null, setValue is not called and the view keeps whatever value it
                // already had.
                if (rest != null) {
                    binding.restOptionView.setValue(rest)
                }
                binding.restOptionView.setOnClickListener {
                    editSetsListener.onRestValueChangeSelected(setItem, absoluteAdapterPosition)
                }
            } else {
                binding.restItemBackground.visibility = View.GONE
                binding.restItemTitle.visibility = View.GONE
                binding.restOptionView.visibility = View.GONE
            }

            // Each toggle below flips one visibility flag on the item itself, then rebinds the row
            // so the set view and selection states reflect it.
            configMoreOptionsViews(setItem, this)
            binding.repetitionsMoreOption.setOnClickListener {
                setItem.showRepetitionsView = !setItem.showRepetitionsView
                optionChangedSelection(setItem, absoluteAdapterPosition)
            }
            binding.loadsMoreOption.setOnClickListener {
                setItem.showLoadsView = !setItem.showLoadsView
                optionChangedSelection(setItem, absoluteAdapterPosition)
            }
            binding.timeMoreOption.setOnClickListener {
                setItem.showTimeView = !setItem.showTimeView
                optionChangedSelection(setItem, absoluteAdapterPosition)
            }
            binding.distanceMoreOption.setOnClickListener {
                setItem.showDistanceView = !setItem.showDistanceView
                optionChangedSelection(setItem, absoluteAdapterPosition)
            }
            binding.textMoreOption.setOnClickListener {
                setItem.showNotesView = !setItem.showNotesView
                optionChangedSelection(setItem, absoluteAdapterPosition)
            }
            // Value edits are not applied here; they are forwarded with the item so the listener
            // decides how to change it.
            binding.setItemsView.setEditClickListener(object : SetItemsEditListener {
                override fun onRepetitionEditClicked() {
                    editSetsListener.onRepetitionEditClicked(setItem, absoluteAdapterPosition)
                }

                override fun onLoadsEditClicked() {
                    editSetsListener.onLoadsEditClicked(setItem, absoluteAdapterPosition)
                }

                override fun onTimeEditClicked() {
                    editSetsListener.onTimeEditClicked(setItem, absoluteAdapterPosition)
                }

                override fun onDistanceEditClicked() {
                    editSetsListener.onDistanceEditClicked(setItem, absoluteAdapterPosition)
                }

                override fun onTextEditClicked(text: String) {
                    editSetsListener.onTextEditClicked(setItem, text, absoluteAdapterPosition)
                }
            })

        }

        private fun configMoreOptionsViews(
            setItem: EditExerciseAdapterItem.SetItem,
            holder: SetViewHolder
        ) {
            // In this layout watchExerciseBtn is the menu toggle, not a watch action: clicking it
            // flips optionsMenuOpened and rebinds this row.
            setMoreOptionIcon(binding.watchExerciseBtn, setItem)
            // INVISIBLE keeps the background's space reserved, while optionsLayout below uses GONE
            // and collapses.
            binding.moreOptionBackground.visibility =
                if (setItem.optionsMenuOpened) View.VISIBLE else View.INVISIBLE
            binding.watchExerciseBtn.setOnClickListener {
                setItem.optionsMenuOpened = !setItem.optionsMenuOpened
                notifyItemChanged(holder.absoluteAdapterPosition)
            }
            binding.optionsLayout.visibility =
                if (setItem.optionsMenuOpened) View.VISIBLE else View.GONE

            binding.repetitionsMoreOption.isSelected = setItem.isShowRepetitionView()
            binding.loadsMoreOption.isSelected = setItem.isShowLoadsView()
            binding.timeMoreOption.isSelected = setItem.isShowTimeView()
            binding.distanceMoreOption.isSelected = setItem.isShowDistanceView()
            binding.textMoreOption.isSelected = setItem.isShowNotesView()

            // Delete is offered only when at least two sets exist. After forwarding a delete, the
            // menu flag is reset so the item isn't reopened if it is shown again.
            if (isSetsMoreThenOne()) {
                binding.deleteSetItem.deleteSetItem.isEnabled = true
                binding.deleteSetItem.deleteSetItem.alpha = 1.0f
                binding.deleteSetItem.deleteSetItem.setOnClickListener {
                    editSetsListener.onDeleteSetSelected(setItem, holder.absoluteAdapterPosition)
                    setItem.optionsMenuOpened = false
                }
            } else {
                // No click listener is set here; the disabled state and faded alpha mark it as
                // unavailable.
                binding.deleteSetItem.deleteSetItem.isEnabled = false
                binding.deleteSetItem.deleteSetItem.alpha = 0.45f
            }

        }
    }

    /**
     * Only rebinds the row; the item argument is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun optionChangedSelection(item: EditExerciseAdapterItem, position: Int) {
        notifyItemChanged(position)
    }

    inner class FooterViewHolder(
        private val binding: ItemFooterLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The footer shows only a fixed string resource and holds no item data.
         */
        fun bind() {
            binding.textView.setText(R.string.set_loads_info)
        }
    }
}
