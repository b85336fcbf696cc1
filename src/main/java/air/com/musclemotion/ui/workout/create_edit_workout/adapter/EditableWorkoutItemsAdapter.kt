/*
 * Adapter for an editable workout list: it creates and binds holders for a description header,
 * superset and circuit headers, and exercise, rest and text rows, and it keeps a checkbox
 * selection and handles drag reordering. Tapping a checkbox toggles the item in the selection list
 * and reports the list to the listener. It then recomputes whether auto-loads apply and rebinds
 * position 0 so the header's buttons follow. Dragging a group header first lifts out the grouped
 * rows that follow it, and onDragFinished puts them back after the moved header before refreshing
 * and reporting the new order. Moves keep position 0 and the last position (the footer) fixed, and
 * canInsertHere rejects targets inside a group.
 */
package air.com.musclemotion.ui.workout.create_edit_workout.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemEditWorkoutMultipleHeaderBinding
import air.com.musclemotion.databinding.ItemEditWorkoutRestBinding
import air.com.musclemotion.databinding.ItemEditWorkoutTextBinding
import air.com.musclemotion.databinding.ItemEditeWorkoutExerciseBinding
import air.com.musclemotion.databinding.ItemWorkoutDescriptionBinding
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem.EntityContainingItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem.MultipleHeader
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem.MultipleHeader.CircuitItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem.MultipleHeader.SupersetItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem.WorkoutAdapterDescriptionHeaderItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutItemsAdapter
import air.com.musclemotion.utils.getTimeName
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.util.Collections

/**
 * Both constructor arguments are used by the holders: fragmentCallbacks receives row taps and the
 * auto-loads click, and startDragCallback receives the holder whose drag handle got ACTION_DOWN.
 */
class EditableWorkoutItemsAdapter(private val fragmentCallbacks: EditWorkoutFragmentCallbacks, private val startDragCallback: ((viewHolder: RecyclerView.ViewHolder) -> Unit)) : WorkoutItemsAdapter(), WorkoutDragTouchHelperAdapter {

    /**
     * Called with the full item list at the end of every drag, whether or not a header was the
     * item dragged.
     */
    private var dragListener: WorkoutItemsAdapter.DragListener<WorkoutAdapterItem>? = null
    private var onCheckBoxClickListener: OnCheckBoxClickListener? = null

    /**
     * Holders read this list on every bind to restore the checkbox icon, because recycled views
     * still show the previous row's state. Only setItems clears it.
     */
    private val selectedWorkoutAdapterItems = mutableListOf<WorkoutAdapterItem>()

    /**
     * Returns the backing list itself, not a copy, so callers see later toggles and hold a mutable
     * reference to the selection.
     */
    val selectedWorkoutItems
        get() = selectedWorkoutAdapterItems

    /**
     * Grouped rows lifted out while a superset or circuit header is dragged. A fresh list replaces
     * it at the start of each header drag, and onDragFinished inserts its contents back.
     */
    private var dragHiddenItems: MutableList<WorkoutAdapterItem> = mutableListOf()

    override fun getItemCount(): Int = this.items.size

    /**
     * Membership in the list decides the toggle, so the same item tapped twice returns to
     * unselected and is removed again.
     */
    private val onCheckboxClick: (item: WorkoutAdapterItem, checkbox: ImageView) -> Unit =
        { item, checkbox ->
            if (item in selectedWorkoutAdapterItems) {
                selectedWorkoutAdapterItems.remove(item)
                makeCheckboxUnSelected(checkbox)
            } else {
                selectedWorkoutAdapterItems.add(item)
                makeCheckboxSelected(checkbox)
            }
            onCheckBoxClickListener?.checkBoxClicked(selectedWorkoutItems)
            isCheckExercises = isExercisesTypeSelectedItems(selectedWorkoutAdapterItems)
            notifyItemChanged(0)
        }

    // superset header, circuit header or rest item
    override fun needCheckPermissionForInsertion(viewHolder: RecyclerView.ViewHolder): Boolean {
        return viewHolder.itemViewType == 3 ||
                viewHolder.itemViewType == 4 ||
                viewHolder.itemViewType == 6
    }

    /**
     * Each view type maps to one holder, and unknown types fall through to the base adapter.
     * onBindViewHolder casts the holder from the item's type, so the two mappings must stay in
     * step.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            4 -> CircuitHeaderHolder(ItemEditWorkoutMultipleHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> SupersetHeaderHolder(ItemEditWorkoutMultipleHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            6 -> WorkoutRestHolder(ItemEditWorkoutRestBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            5 -> WorkoutExerciseViewHolder(ItemEditeWorkoutExerciseBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            7 -> WorkoutTextViewHolder(ItemEditWorkoutTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ITEM_TYPE_DESCRIPTION_AND_AUTO_SETS_HEADER -> HeaderViewHolder(ItemWorkoutDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Sets dragHeaderMode and rebinds the footer at the last position, so its binding sees the new
     * flag while a header is being dragged.
     */
    private fun increaseFooterHeight() {
        dragHeaderMode = true
        notifyFooter()
    }

    /**
     * Collapses the dragged superset or circuit header so it moves as one row. The grouped rows
     * directly below it are removed from the list and kept in dragHiddenItems until onDragFinished
     * restores them.
     */
    override fun headerHolderSelectedForDragging(viewHolder: RecyclerView.ViewHolder) {
        increaseFooterHeight()
        dragHiddenItems = mutableListOf()
        // Collapse superset/circuit
        val position = viewHolder.bindingAdapterPosition
        val item = items[position]

        if (item is MultipleHeader) {
            item.collapsed = true
        }
        // pos follows the iterator's index, so entries up to and including the header are skipped.
        var pos = -1
        val iterator = mutableItems.iterator()

        while (iterator.hasNext()) {
            val it = iterator.next()
            pos++
            if (pos <= position) {
                continue
            }
            // Only the unbroken run of EntityItemGrouped right after the header is taken, and the
            // first other item ends the walk. Each removal shifts the next child into position +
            // 1, so every notification uses that index. Example: header at 3, grouped rows at 4
            // and 5, exercise at 6 gives two removals, both reported at 4.
            if (it is EntityItemGrouped) {
                dragHiddenItems.add(it)
                iterator.remove()
                notifyItemRemoved(position + 1)
            } else {
                break
            }
        }
    }

    /**
     * Treats the last adapter position as the footer.
     */
    private fun notifyFooter() {
        notifyItemChanged(itemCount - 1)
    }

    override fun onDragFinished() {
        // Only a header drag hid rows; a plain row move goes straight to the listener.
        if (dragHeaderMode) {
            dragHeaderMode = false
            // Starts at 1 because position 0 holds the description header. The range end is fixed
            // before the loop, so rows inserted here don't extend it. The collapsed header, now at
            // its dropped position, gets the hidden rows back directly after it.
            for (i in 1 until items.size) {
                val item = items[i]
                if (item is MultipleHeader && item.collapsed) {
                    item.collapsed = false
                    mutableItems.addAll(i + 1, dragHiddenItems)
                }
            }
            // RecyclerView throws IllegalStateException when notified while it is computing a
            // layout or scrolling. In that case the refresh is posted to run afterwards on the main
            // thread.
            try {
                this.notifyDataSetChanged()
            } catch (e: IllegalStateException) {
                Handler(Looper.getMainLooper()).post { this.notifyDataSetChanged() }
            }
        }
        dragListener?.onDragged(items)
    }

    /**
     * A holder position of -1 (no adapter position) is always accepted. Otherwise the footer at
     * itemCount - 1 can't be inserted, and a target inside a group is refused. Example: with 10
     * items, a holder at 9 gives false.
     */
    override fun canInsertHere(targetPosition: Int, holderPosition: Int): Boolean {
        val isMovingDown: Boolean = holderPosition < targetPosition
        return holderPosition == -1 ||
                holderPosition < itemCount - 1 && !isInsideGroup(isMovingDown, targetPosition)
    }

    override fun onItemDismiss(position: Int) {
        mutableItems.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setDragListener(dragListener: WorkoutItemsAdapter.DragListener<WorkoutAdapterItem>?) {
        this.dragListener = dragListener
    }

    //region callbacks
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        // Acts only when both positions lie between 1 and itemCount - 2, so the header at 0 and
        // the footer stay put. Out-of-range requests are ignored and send no notification.
        if (fromPosition < itemCount - 1 && toPosition < itemCount - 1 && fromPosition >= 1 && toPosition >= 1) {
            // Adjacent swaps bubble the item to its target and shift the rows in between by one,
            // which matches what notifyItemMoved reports. Example: moving 2 to 5 swaps 2-3, 3-4
            // and 4-5, and the rows from 3..5 end up at 2..4.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(items, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(items, i, i - 1)
                }
            }
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    //endregion

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch goes first by the item's type, then by the workout entry's type string. An
        // entry type other than exercise, rest or text binds nothing.
        val item = items[position]
        when (item.type) {
            // item holding an exercise, rest or text entry
            2 -> {
                val entityItem = item as EntityContainingItem
                when (entityItem.workoutItem.type) {
                    "exercise" -> (viewHolder as WorkoutExerciseViewHolder).bind(entityItem)
                    "rest" -> (viewHolder as WorkoutRestHolder).bind(entityItem)
                    "text" -> (viewHolder as WorkoutTextViewHolder).bind(entityItem)
                }
            }
            3 -> (viewHolder as SupersetHeaderHolder).bind(
                item as SupersetItem
            )
            4 -> (viewHolder as CircuitHeaderHolder).bind(
                item as CircuitItem
            )
            ITEM_TYPE_DESCRIPTION_AND_AUTO_SETS_HEADER -> (viewHolder as HeaderViewHolder).bind(
                item as WorkoutAdapterDescriptionHeaderItem
            )
            else -> super.onBindViewHolder(viewHolder, position)
        }
    }

    /**
     * Reads isCheckExercises at bind time, which is why a checkbox toggle rebinds position 0.
     */
    inner class HeaderViewHolder(private val binding: ItemWorkoutDescriptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(descriptionHeaderItem: WorkoutAdapterDescriptionHeaderItem) {
            with(binding) {
                descriptionView.text = descriptionHeaderItem.description
                if (isCheckExercises) {
                    setAutoLoadsBtn.isVisible = descriptionHeaderItem.showSetAutoLoadsBtn
                }
                // When auto-loads apply, the active button follows the item's showSetAutoLoadsBtn
                // and the non-active one hides. Otherwise only the non-active button shows.
                if (isCheckExercises) {
                    setAutoLoadsBtn.isVisible = descriptionHeaderItem.showSetAutoLoadsBtn
                    setAutoLoadsNonActiveBtn.visibility = View.GONE
                } else {
                    setAutoLoadsNonActiveBtn.visibility = View.VISIBLE
                    setAutoLoadsBtn.visibility = View.GONE
                }

                setAutoLoadsBtn.setOnClickListener {
                    // The listener stays attached, and clicks do nothing while isCheckExercises is
                    // false.
                    if (isCheckExercises) {
                        fragmentCallbacks.onAutoLoadsClicked()
                    }
                }
            }

        }
    }

    /**
     * Row for an exercise entry, with an optional checkbox and drag handle, an expandable sets
     * list and a thumbnail loaded by Coil.
     */
    inner class WorkoutExerciseViewHolder(private val binding: ItemEditeWorkoutExerciseBinding) : WorkoutItemsAdapter.CustomHolder<ItemEditeWorkoutExerciseBinding, EntityContainingItem>(binding) {

        /**
         * Reads the open flag stored on the item, so a rebound or recycled row shows the state the
         * user last chose.
         */
        private fun updateSetVisibility(entity: EntityContainingItem) {
            if (entity.isSetsListOpened) {
                binding.detailedSetsIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_remove_white))
                binding.setsRecycler.visibility = View.VISIBLE
            } else {
                binding.detailedSetsIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_add_white))
                binding.setsRecycler.visibility = View.GONE
            }
        }

        /**
         * Reflects data.isEditable from the last bind, since bind shows the checkbox only for
         * editable rows.
         */
        fun isEditable(): Boolean {
            return binding.checkbox.visibility == View.VISIBLE
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(data: EntityContainingItem) {
            // Rows are recycled, so a row outside a group resets to transparent to drop a
            // background left by a grouped row.
            if (data is EntityItemGrouped) {
                applyRowBackground(itemView, data)
            } else {
                itemView.setBackgroundColor(Color.TRANSPARENT)
            }

            itemView.setOnClickListener {
                fragmentCallbacks.onExerciseItemClicked(data.workoutItem)
            }

            when (data.isEditable) {
                true -> {
                    binding.checkbox.visibility = View.VISIBLE
                    binding.dragBtn.visibility = View.VISIBLE
                    // ACTION_DOWN hands this holder to startDragCallback. Returning true consumes
                    // every touch on the handle, so the handle doesn't pass the touch on.
                    binding.dragBtn.setOnTouchListener { _, event ->
                        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                            startDragCallback(this)
                        }
                        true
                    }

                    // The icon comes from the selection list rather than from the view, whose
                    // state may belong to a previous row.
                    if (selectedWorkoutAdapterItems.contains(data)) {
                        makeCheckboxSelected(binding.checkbox)
                    } else {
                        makeCheckboxUnSelected(binding.checkbox)
                    }

                    binding.checkbox.setOnClickListener {
                        onCheckboxClick.invoke(data, binding.checkbox)
                    }
                }
                false -> {
                    binding.checkbox.visibility = View.GONE
                    binding.dragBtn.visibility = View.GONE
                }
            }

            binding.title.text = data.workoutItem.name
            binding.setsTextView.text = data.setInfo

            // The toggle appears only when there are sets. A click flips the flag on the item and
            // redraws the row in place without notifying the adapter.
            if (data.workoutItem.sets.isNotEmpty()) {
                with(binding) {
                    detailedSets.visibility = View.VISIBLE
                    detailedSetsIcon.visibility = View.VISIBLE
                    detailedSetsClickView.visibility = View.VISIBLE
                    detailedSetsClickView.setOnClickListener {
                        data.isSetsListOpened = !data.isSetsListOpened
                        updateSetVisibility(data)
                    }
                }

                setupSetsList(binding.setsRecycler, data.workoutItem.sets, itemView.context)
            } else {
                with(binding) {
                    detailedSets.visibility = View.GONE
                    detailedSetsIcon.visibility = View.GONE
                    detailedSetsClickView.visibility = View.GONE
                }
            }

            // Runs in both branches so the icon and the list match the stored flag on every bind.
            updateSetVisibility(data)

            // The spinner stays visible until Coil reports success or error. A cancelled request
            // leaves it unchanged, and a failed load shows the error drawable in the image.
            binding.progress.visibility = View.VISIBLE
            val image = binding.image
            val imageLoader = Coil.imageLoader(image.context)
            val request = ImageRequest.Builder(image.context)
                .data(data.workoutItem.thumbUrl)
                .target(image)
                .error(R.drawable.ic_play_circle_outline_white_24dp)
                .listener(object : ImageRequest.Listener {
                    override fun onCancel(request: ImageRequest) {
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        binding.progress.visibility = View.GONE
                    }

                    override fun onStart(request: ImageRequest) {
                        binding.progress.visibility = View.VISIBLE
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        binding.progress.visibility = View.GONE
                    }
                })
                .build()
            imageLoader.enqueue(request)
        }
    }

    inner class WorkoutRestHolder(private val binding: ItemEditWorkoutRestBinding) : WorkoutItemsAdapter.CustomHolder<ItemEditWorkoutRestBinding, EntityContainingItem>(binding) {

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(data: EntityContainingItem) {

            // The duration is formatted for display by getTimeName.
            binding.timeView.text = getTimeName(itemView.context, data.workoutItem.duration)

            when (data.isEditable) {
                true -> {
                    binding.checkbox.visibility = View.VISIBLE
                    binding.dragBtn.visibility = View.VISIBLE
                    binding.dragBtn.setOnTouchListener { _, event ->
                        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                            startDragCallback(this)
                        }
                        true
                    }
                    // Rest rows respond to taps only when editable. The else branch clears the
                    // listener because a recycled holder may still carry one from an editable row.
                    itemView.setOnClickListener { fragmentCallbacks.onRestItemClicked(data.workoutItem) }

                    if (selectedWorkoutAdapterItems.contains(data)) {
                        makeCheckboxSelected(binding.checkbox)
                    } else {
                        makeCheckboxUnSelected(binding.checkbox)
                    }

                    binding.checkbox.setOnClickListener { onCheckboxClick.invoke(data, binding.checkbox) }
                }
                false -> {
                    binding.checkbox.visibility = View.GONE
                    binding.dragBtn.visibility = View.GONE
                    itemView.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Uses the same checkbox and drag handling as the exercise row, without sets or an image. A
     * tap always goes to onTextItemClicked, whether or not the row is editable.
     */
    inner class WorkoutTextViewHolder(private val binding: ItemEditWorkoutTextBinding) : WorkoutItemsAdapter.CustomHolder<ItemEditWorkoutTextBinding, EntityContainingItem>(binding) {

        fun isEditable(): Boolean {
            return binding.checkbox.visibility == View.VISIBLE
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(data: EntityContainingItem) {

            if (data is EntityItemGrouped) {
                applyRowBackground(itemView, data)
            } else {
                itemView.setBackgroundColor(Color.TRANSPARENT)
            }
            itemView.setOnClickListener {
                fragmentCallbacks.onTextItemClicked(data.workoutItem)
            }
            when (data.isEditable) {
                true -> {
                    binding.checkbox.visibility = View.VISIBLE
                    binding.dragBtn.visibility = View.VISIBLE
                    binding.dragBtn.setOnTouchListener { _, event ->
                        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                            startDragCallback(this)
                        }
                        true
                    }

                    if (selectedWorkoutAdapterItems.contains(data)) {
                        makeCheckboxSelected(binding.checkbox)
                    } else {
                        makeCheckboxUnSelected(binding.checkbox)
                    }

                    binding.checkbox.setOnClickListener {
                        onCheckboxClick.invoke(data, binding.checkbox)
                    }
                }
                false -> {
                    binding.checkbox.visibility = View.GONE
                    binding.dragBtn.visibility = View.GONE
                }
            }
            binding.textView.text = data.workoutItem.text
        }
    }

    /**
     * Group headers always get the checkbox and drag-handle listeners, unlike entry rows, which
     * depend on isEditable. The header item itself is what enters the selection list.
     */
    inner class SupersetHeaderHolder(private val binding: ItemEditWorkoutMultipleHeaderBinding) : WorkoutItemsAdapter.CustomHolder<ItemEditWorkoutMultipleHeaderBinding, SupersetItem>(binding) {

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(data: SupersetItem) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.superset_item_background))

            binding.title.text = data.headerName

            binding.checkbox.setOnClickListener {
                onCheckboxClick.invoke(data, binding.checkbox)
            }

            binding.dragBtn.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    startDragCallback(this)
                }
                true
            }

            if (selectedWorkoutAdapterItems.contains(data)) {
                makeCheckboxSelected(binding.checkbox)
            } else {
                makeCheckboxUnSelected(binding.checkbox)
            }
        }
    }

    /**
     * Matches the superset header except for the background colour and the item type it binds.
     */
    inner class CircuitHeaderHolder(private val binding: ItemEditWorkoutMultipleHeaderBinding) :
            WorkoutItemsAdapter.CustomHolder<ItemEditWorkoutMultipleHeaderBinding, CircuitItem>(binding) {

        @SuppressLint("ClickableViewAccessibility")
        override fun bind(data: CircuitItem) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.circuit_item_background))
            binding.title.text = data.headerName

            binding.checkbox.setOnClickListener {
                onCheckboxClick.invoke(data, binding.checkbox)
            }

            binding.dragBtn.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    startDragCallback(this)
                }
                true
            }

            if (selectedWorkoutAdapterItems.contains(data)) {
                makeCheckboxSelected(binding.checkbox)
            } else {
                makeCheckboxUnSelected(binding.checkbox)
            }
        }
    }

    /**
     * True when nothing is selected or when at least one selected entry is an exercise. Group
     * headers and non-exercise entries don't count. Example: [rest, text] gives false, and [rest,
     * exercise] gives true.
     */
    private fun isExercisesTypeSelectedItems(selectedWorkoutAdapterItems: List<WorkoutAdapterItem>): Boolean {
        var exercises = false
        if (selectedWorkoutAdapterItems.isEmpty()) {
            exercises = true
        } else {
            selectedWorkoutAdapterItems.forEach {
                if (it is EntityContainingItem) {
                    if (it.workoutItem.type == "exercise") {
                        exercises = true
                    }
                }
            }
        }
        return exercises
    }

    /**
     * The icon only displays the selection; the selection list is what holds the state.
     */
    private fun makeCheckboxSelected(checkbox: ImageView) {
        checkbox.setImageResource(R.drawable.ic_workouts_box_checked)
    }

    private fun makeCheckboxUnSelected(checkbox: ImageView) {
        checkbox.setImageResource(R.drawable.ic_workouts_box_unchecked)
    }

    /**
     * Checked only for positions from 2 through itemCount - 3; anything nearer either end counts
     * as outside a group. Moving down looks at the row after the target, and moving up looks at
     * the target itself. Example: with 10 items, moving down to 5 checks items[6].
     */
    private fun isInsideGroup(isMovingDown: Boolean, position: Int): Boolean {
        val lastEntityItemIndex = itemCount - 1
        if (position - 1 > 0 && position + 1 < lastEntityItemIndex) {
            return if (isMovingDown) items[position + 1] is
                    EntityItemGrouped else items[position] is
                    EntityItemGrouped
        }
        return false
    }

    /**
     * Receives the live selection list after each toggle.
     */
    interface OnCheckBoxClickListener {
        fun checkBoxClicked(selectedWorkoutItems: List<WorkoutAdapterItem>)
    }

    /**
     * Clears the selection first so items from the previous list can't stay selected.
     */
    fun setItems(mItems: List<WorkoutAdapterItem>) {
        selectedWorkoutAdapterItems.clear()
        setItemsList(mItems)
    }

    fun setOnCheckBoxClickListener(onCheckBoxClickListener: OnCheckBoxClickListener?) {
        this.onCheckBoxClickListener = onCheckBoxClickListener
    }

    companion object {
        /**
         * View type of the description header, the row that notifyItemChanged(0) rebinds after a
         * checkbox toggle.
         */
        private const val ITEM_TYPE_DESCRIPTION_AND_AUTO_SETS_HEADER = 8
    }
}
