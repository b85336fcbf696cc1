/*
 * Backs a workout list with WorkoutAdapterItem rows kept in mItems, plus a footer row one slot
 * past the end when there is real content. getItemCount and getItemViewType must agree: position
 * mItems.size means footer, and it exists only when the count adds it. Entity rows get a view type
 * from their workout item's type string. This base class creates only footer and empty-view
 * holders and binds only the footer. The footer's height reads dragHeaderMode at bind time, so a
 * mode change shows only after rebinding.
 */
package air.com.musclemotion.ui.workout.plan.bottomsheet.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemFooterLayoutBinding
import air.com.musclemotion.databinding.ItemWorkoutEmptyViewBinding
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem.EntityContainingItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.adapter.WorkoutAdapterItem.EntityContainingItem.EntityItemGrouped
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutItem
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutSet

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class WorkoutItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Swapped for a new list by setItemsList rather than edited in place.
     */
    private var mItems = mutableListOf<WorkoutAdapterItem>()

    var isCheckExercises: Boolean = true

    var workoutItemSelectListener: (WorkoutItem) -> Unit = {}

    var dragHeaderMode: Boolean = false

    /**
     * Hands out the live backing list, so edits through it show on the next bind but send no
     * notify call. A reference kept across setItemsList keeps pointing at the old list.
     */
    public val mutableItems
        get() = mItems

    fun interface DragListener<Item : Any> {
        fun onDragged(itemEntities: List<Item>)
    }

    /**
     * Example: [header, empty view] gives 2 rows and no footer; [header, exercise] gives 3, the
     * last being the footer.
     */
    override fun getItemCount(): Int {
        // The footer row is added only when there is content beyond a leading item and an empty view.
        return if (mItems.size > 2 || mItems.size == 2 && mItems[1].type != EMPTY_VIEW_TYPE) {
            mItems.size + 1
        } else {
            mItems.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == mItems.size -> FOOTER
            mItems[position].type == ENTITY_ITEM -> {
                // The cast assumes every ENTITY_ITEM row is an EntityContainingItem. Type strings
                // other than "rest", "text" or "exercise" fall back to ENTITY_ITEM.
                when ((mItems[position] as EntityContainingItem).workoutItem.type) {
                    "rest" -> REST_TYPE
                    "text" -> TEXT_TYPE
                    "exercise" -> EXERCISE_TYPE
                    else -> mItems[position].type
                }
            }
            else -> mItems[position].type
        }
    }

    /**
     * A copy, so the caller's list does not change when the adapter's list changes later.
     */
    val items: List<WorkoutAdapterItem>
        get() = mItems.toList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer is either the slot one past the list or a FooterItem in the list, as the
        // editable adapter holds it.
        if (position == mItems.size || mItems[position].type == FOOTER) {
            (holder as FooterViewHolder).bind()
        }
    }

    /**
     * Every view type other than FOOTER, header and entity types included, gets an empty-view
     * holder here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            FOOTER -> {
                val binding = ItemFooterLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                FooterViewHolder(binding)
            }
            EMPTY_VIEW_TYPE -> {
                val binding = ItemWorkoutEmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyTypeViewHolder(binding)
            }
            else -> {
                val binding = ItemWorkoutEmptyViewBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyTypeViewHolder(binding)
            }
        }
    }

    abstract class CustomHolder<BindingType : ViewBinding, DataType : WorkoutAdapterItem>(
        private val binding: BindingType
    ) : RecyclerView.ViewHolder(
        binding.root
    ) {
        abstract fun bind(data: DataType)
    }

    /**
     * Copying the input keeps later changes to the caller's list out of the adapter.
     * notifyDataSetChanged rebinds every row, with no item animations.
     */
    fun setItemsList(items: List<WorkoutAdapterItem>) {
        mItems = items.toMutableList()
        notifyDataSetChanged()
    }

    class EmptyTypeViewHolder(private val binding: ItemWorkoutEmptyViewBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class FooterViewHolder(private val binding: ItemFooterLayoutBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind() {
            // Layout params are set on each bind because a recycled footer keeps whatever height
            // it had from its last bind.
            binding.textView.setText(R.string.check_box_to_edit)

            when {
                // Outside drag mode the footer wraps its content; in drag mode it takes the fixed
                // footer_height dimension.
                !dragHeaderMode -> itemView.layoutParams =
                    RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                else -> {
                    itemView.layoutParams =
                        RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            itemView.resources.getDimensionPixelSize(R.dimen.footer_height)
                        )
                }
            }
        }
    }

    companion object {
        /**
         * These values are returned as view types and matched in when branches, so they must stay
         * distinct.
         */
        const val FOOTER = 1
        const val ENTITY_ITEM = 2
        const val CIRCUIT_HEADER = 4
        const val SUPERSET_HEADER = 3
        const val REST_TYPE = 6
        const val EXERCISE_TYPE = 5
        const val HEADER = 8
        const val TEXT_TYPE = 7
        const val EMPTY_VIEW_TYPE = 12

        /**
         * When both flags are set, the circuit colour wins because it is checked first. The
         * transparent branch clears a colour left on a recycled view.
         */
        fun applyRowBackground(itemView: View, item: EntityItemGrouped) {
            if (item.circuitGrouped) {
                itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.circuit_item_background
                    )
                )
            } else if (item.supersetGrouped) {
                itemView.setBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.superset_item_background
                    )
                )
            } else {
                itemView.setBackgroundColor(Color.TRANSPARENT)
            }
        }

        fun setupSetsList(
            recyclerView: RecyclerView,
            setEntities: List<WorkoutSet>,
            context: Context
        ) {
            // Each call builds a new layout manager and SetsAdapter, so nested lists share no
            // adapter state between rows.
            recyclerView.layoutManager = LinearLayoutManager(context)
            val setsAdapter = SetsAdapter()
            recyclerView.adapter = setsAdapter
            setsAdapter.submitList(setEntities)
        }
    }
}
