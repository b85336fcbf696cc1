/*
 * Renders a workout's items as RecyclerView rows in a bottom sheet: a workout header, a weeks
 * title, circuit and superset headers, exercise, text and rest entries, and a yellow divider line.
 * onCreateViewHolder picks a holder class by view type number, and onBindViewHolder then casts
 * that holder by the item's own type number, so the two must agree for each position. Entries that
 * carry a workout item are made clickable with a ripple, then routed by their string type to the
 * exercise, text or rest holder. Exercise rows load a thumbnail through Coil and show a spinner
 * until it finishes. They keep the open or closed state of their sets list on the item itself.
 */
package air.com.musclemotion.ui.workout.plan.bottomsheet.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemExerciseBottomSheetBinding
import air.com.musclemotion.databinding.ItemTextBottomSheetBinding
import air.com.musclemotion.databinding.ItemWorkoutMultipleHeaderSimpleBinding
import air.com.musclemotion.databinding.ItemWorkoutRestSimpleBinding
import air.com.musclemotion.databinding.ItemWorkoutWeeksInfoBinding
import air.com.musclemotion.databinding.ItemWorkoutsHeaderBinding
import air.com.musclemotion.databinding.ItemWorkoutsYellowLineBinding
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem
import air.com.musclemotion.utils.getTimeName

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

/**
 * onExerciseClick receives the exercise id, the entry's id and the entry itself. It fires only
 * from exercise rows whose entry has a non-null exerciseId.
 */
open class WorkoutsBottomSheetAdapter(
    private val onExerciseClick: (String, String, WorkoutItem) -> Unit
) : WorkoutItemsAdapter() {

    override fun getItemCount(): Int {
        // The count comes from the same mutableItems list that onBindViewHolder indexes, so both
        // see the same positions.
        return mutableItems.size
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = mutableItems[position]


        // Dispatches on the item's type number. A type with no branch here, such as the yellow
        // line, keeps its inflated layout and has nothing bound.
        when (item.type) {
            4 -> {
                (viewHolder as CircuitHeaderHolder).bind(item as WorkoutAdapterItem.MultipleHeader.CircuitItem)
            }

            3 -> {
                (viewHolder as SupersetHeaderHolder).bind(item as WorkoutAdapterItem.MultipleHeader.SupersetItem)
            }

            8 -> {
                (viewHolder as HeaderViewHolder).bind(item as WorkoutAdapterItem.BottomSheetHeaderItem)
            }

            TITLE_TYPE -> {
                (viewHolder as WeeksInfoViewHolder).bind(item as WorkoutAdapterItem.BottomSheetTitleItem)
            }

            // items that carry a workout entity (exercise, text or rest)
            2 -> {
                (viewHolder as CustomHolder<*, *>).apply {
                    // This cast lets the rest of the block use item as an entity item. It throws
                    // if an item of type 2 is some other class.
                    item as WorkoutAdapterItem.EntityContainingItem

                    val workoutItem = item.workoutItem

                    // Every entity row is made clickable and given a ripple foreground on each
                    // bind, whatever its string type.
                    itemView.run {
                        isClickable = true
                        isFocusable = true
                        foreground =
                            ContextCompat.getDrawable(context, R.drawable.ripple_effect_for_dark_bg_rectangle)
                    }

                    // For exercise rows this listener is replaced by the exercise holder's own
                    // click listener, because that bind runs afterwards. Text and rest rows keep
                    // this one.
                    itemView.setOnClickListener { workoutItemSelectListener(workoutItem) }

                    // The holder cast must match the string type, so an exercise entry given a
                    // text holder would throw ClassCastException. Any other string binds nothing
                    // beyond the click setup above.
                    when (workoutItem.type) {
                        "exercise" -> {
                            (viewHolder as WorkoutExerciseViewHolder).bind(item)
                        }

                        "text" -> {
                            (viewHolder as WorkoutTextViewHolder).bind(item)
                        }

                        "rest" -> {
                            (viewHolder as WorkoutRestHolder).bind(item)
                        }
                    }
                }

            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Entity holders are created for view types 5, 7 and 6, but onBindViewHolder reaches them
        // through item type 2 and the entry's string type. The view type given for a position must
        // therefore match that string type. View types not listed here fall through to the base
        // adapter.
        return when (viewType) {
            5 -> {
                WorkoutExerciseViewHolder(
                    ItemExerciseBottomSheetBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            7 -> {
                WorkoutTextViewHolder(
                    ItemTextBottomSheetBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            6 -> {
                WorkoutRestHolder(
                    ItemWorkoutRestSimpleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            4 -> {
                CircuitHeaderHolder(
                    ItemWorkoutMultipleHeaderSimpleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            8 -> {
                HeaderViewHolder(
                    ItemWorkoutsHeaderBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            // Superset headers reuse the circuit header layout; only the holder class differs.
            3 -> {
                SupersetHeaderHolder(
                    ItemWorkoutMultipleHeaderSimpleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            TITLE_TYPE -> {
                WeeksInfoViewHolder(
                    ItemWorkoutWeeksInfoBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            // The yellow line holder has no bind method, so its row shows only the inflated
            // layout.
            YELLOW_LINE_TYPE -> {
                YellowLineViewHolder(
                    ItemWorkoutsYellowLineBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> return super.onCreateViewHolder(parent, viewType)
        }

    }


    inner class WorkoutExerciseViewHolder(
        private val binding: ItemExerciseBottomSheetBinding
    ) :
        CustomHolder<ItemExerciseBottomSheetBinding, WorkoutAdapterItem.EntityContainingItem>(binding) {

        /**
         * Captured at construction, before any bind can call applyRowBackground. It therefore
         * holds the layout's own background, which can be restored when the holder is recycled for
         * a non-grouped entry.
         */
        private val defaultBackground = itemView.background

        /**
         * When the list is open this shows the minus icon and the sets list. When it is closed it
         * shows the plus icon and hides the list.
         */
        private fun updateSetVisibility(entity: WorkoutAdapterItem.EntityContainingItem) {
            if (entity.isSetsListOpened) {
                binding.run {
                    detailedSetsIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_remove_white
                        )
                    )
                    setsRecycler.visibility = View.VISIBLE
                }
            } else {
                binding.run {
                    detailedSetsIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_add_white
                        )
                    )
                    setsRecycler.visibility = View.GONE
                }
            }
        }

        override fun bind(data: WorkoutAdapterItem.EntityContainingItem) {
            if (data is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped) {
                // Only grouped entries get the row background. Other entries get back the
                // background the view was inflated with.
                applyRowBackground(itemView, data)
            } else {
                itemView.background = defaultBackground
            }

            binding.run {
                // Example: an entry with exerciseId "a" and id "b" calls onExerciseClick("a", "b",
                // entry). With a null exerciseId the click does nothing.
                itemView.setOnClickListener {
                    data.workoutItem.exerciseId?.let { exerciseId ->
                        onExerciseClick.invoke(
                            exerciseId,
                            data.workoutItem.id,
                            data.workoutItem
                        )
                    }
                }

                title.text = data.workoutItem.name

                setsTextView.text = data.setInfo

                // The expand control appears only when the entry has sets. With none, all three of
                // its views are hidden and no sets list is set up.
                if (data.workoutItem.sets.isNotEmpty()) {
                    detailedSets.visibility = View.VISIBLE
                    detailedSetsIcon.visibility = View.VISIBLE

                    detailedSetsClickView.run {
                        visibility = View.VISIBLE
                        setOnClickListener {
                            // The flag lives on the adapter item, not on the holder, so the open
                            // state stays with the entry when holders are recycled.
                            data.isSetsListOpened = !data.isSetsListOpened
                            updateSetVisibility(data)
                        }
                    }



                    setupSetsList(
                        setsRecycler,
                        data.workoutItem.sets,
                        itemView.context
                    )
                } else {
                    detailedSets.visibility = View.GONE
                    detailedSetsIcon.visibility = View.GONE
                    detailedSetsClickView.visibility = View.GONE
                }

                // Called on every bind so that a recycled holder shows this entry's open state
                // instead of the previous entry's.
                updateSetVisibility(data)

                // The spinner is shown before the request starts. The listener hides it on success
                // or error but leaves it visible on cancel.
                progress.visibility = View.VISIBLE

                // Launch image request
                val request = ImageRequest.Builder(image.context)
                    .data(data.workoutItem.thumbUrl)
                    .target(image)
                    .apply {
                        // When loading fails, the play icon is shown in place of the thumbnail.
                        error(R.drawable.ic_play_circle_outline_white_24dp)
                        listener(object : ImageRequest.Listener {
                            override fun onStart(request: ImageRequest) {
                                progress.visibility = View.VISIBLE
                            }

                            override fun onCancel(request: ImageRequest) {}

                            override fun onError(request: ImageRequest, result: ErrorResult) {
                                progress.visibility = View.GONE
                            }

                            override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                                progress.visibility = View.GONE
                            }
                        })
                    }
                    .build()
                // enqueue runs the request asynchronously, so bind returns before the image
                // arrives.
                Coil.imageLoader(image.context).enqueue(request)
            }
        }

    }


    inner class WorkoutRestHolder(
        private val binding: ItemWorkoutRestSimpleBinding
    ) :
        CustomHolder<ItemWorkoutRestSimpleBinding, WorkoutAdapterItem.EntityContainingItem>(binding) {

        override fun bind(data: WorkoutAdapterItem.EntityContainingItem) {
            binding.run {
                // The label comes from getTimeName for the entry's duration. Rest rows get no row
                // background handling, unlike exercise and text rows.
                timeView.text = getTimeName(itemView.context, data.workoutItem.duration)
            }
        }
    }

    inner class WorkoutTextViewHolder(
        private val binding: ItemTextBottomSheetBinding
    ) :
        CustomHolder<ItemTextBottomSheetBinding, WorkoutAdapterItem.EntityContainingItem>(binding) {

        private val defaultBackground = itemView.background

        /**
         * Follows the same background rule as the exercise holder. Grouped entries get the row
         * background, and all others get back the background they were inflated with.
         */
        override fun bind(data: WorkoutAdapterItem.EntityContainingItem) {
            if (data is WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped) {
                applyRowBackground(itemView, data)
            } else {
                itemView.background = defaultBackground
            }

            binding.run {
                textView.text = data.workoutItem.text
            }
        }
    }


    inner class CircuitHeaderHolder(
        private val binding: ItemWorkoutMultipleHeaderSimpleBinding
    ) : CustomHolder<ItemWorkoutMultipleHeaderSimpleBinding, WorkoutAdapterItem.MultipleHeader.CircuitItem>(
        binding
    ) {
        override fun bind(data: WorkoutAdapterItem.MultipleHeader.CircuitItem) {
            // Circuit and superset headers use the same background color as well as the same
            // layout.
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.circuit_item_background))
            binding.title.text = data.headerName
        }
    }

    inner class SupersetHeaderHolder(
        private val binding: ItemWorkoutMultipleHeaderSimpleBinding
    ) : CustomHolder<ItemWorkoutMultipleHeaderSimpleBinding, WorkoutAdapterItem.MultipleHeader.SupersetItem>(
        binding
    ) {
        override fun bind(data: WorkoutAdapterItem.MultipleHeader.SupersetItem) {
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.circuit_item_background))
            binding.title.text = data.headerName
        }
    }

    inner class WeeksInfoViewHolder(private val binding: ItemWorkoutWeeksInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: WorkoutAdapterItem.BottomSheetTitleItem) {
            // Only the title text is bound; the holder keeps no other state.
            binding.todayView.text = item.title
        }
    }

    inner class HeaderViewHolder(private val binding: ItemWorkoutsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * onBindViewHolder in this class calls this without isShowPlanName, so the plan name stays
         * hidden on that path.
         */
        fun bind(item: WorkoutAdapterItem.BottomSheetHeaderItem, isShowPlanName: Boolean = false) {
            binding.workoutName.text = item.workoutName
            binding.descriptionView.text = item.workoutDescription

            // A null generalTime hides the time view. Any non-null value, even an empty one, is
            // shown.
            if (item.generalTime != null) {
                binding.generalTimeView.text = item.generalTime
                binding.generalTimeView.visibility = View.VISIBLE
            } else {
                binding.generalTimeView.visibility = View.GONE
            }

            if (isShowPlanName) {
                binding.planNameItemView.visibility = View.VISIBLE
                binding.planNameItemView.text = item.planName
            } else {
                binding.planNameItemView.visibility = View.GONE
            }
        }
    }

    inner class YellowLineViewHolder(private val binding: ItemWorkoutsYellowLineBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * These sit beside the literal type numbers 2 to 8 used in both dispatches, so each must stay
     * distinct from those numbers.
     */
    companion object {
        //view types
        const val TITLE_TYPE = 9
        //extra item types
        const val YELLOW_LINE_TYPE = 10
    }
}
