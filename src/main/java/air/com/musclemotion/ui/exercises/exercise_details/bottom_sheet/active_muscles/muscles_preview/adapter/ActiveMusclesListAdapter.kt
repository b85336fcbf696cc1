/*
 * Shows a RecyclerView list that mixes section headers and muscle rows from MusclePreviewViewType
 * items, which the ListAdapter diffs with the companion callback. getItemViewType maps each item
 * to one of two view-type ints. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder and the item back using that same int, so all three must stay
 * in agreement. Headers get a colored circle chosen from their title text. Muscle rows show either
 * a lock or a button depending on the paid flag, and report taps through the constructor callback.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemActiveMuscleNameBinding
import air.com.musclemotion.databinding.ItemActiveMuscleTitlteBinding
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.model.MusclePreviewViewType
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.model.MusclePreviewViewType.MuscleNameViewType
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.model.MusclePreviewViewType.TitleViewType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ActiveMusclesListAdapter(private val onMuscleClick: (id: String, name: String, isVideoLocked: Boolean, isPaidMuscle: Boolean) -> Unit) : ListAdapter<MusclePreviewViewType, RecyclerView.ViewHolder>(diff) {
    companion object {
        val diff = object : DiffUtil.ItemCallback<MusclePreviewViewType>() {
            // Item identity uses plain equality, so whether an edited row counts as the same item
            // depends on how MusclePreviewViewType defines equals.
            override fun areItemsTheSame(
                oldItem: MusclePreviewViewType,
                newItem: MusclePreviewViewType
            ) = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: MusclePreviewViewType,
                newItem: MusclePreviewViewType
            ) = if (oldItem is TitleViewType)
                oldItem.title == (newItem as TitleViewType).title
                        && oldItem.musclesQuantity == (newItem).musclesQuantity
            else {
                val type = oldItem as MuscleNameViewType
                type.id == (newItem as MuscleNameViewType).id
                        && type.isPaid == newItem.isPaid
                // only the name decides the result for muscle rows
                type.name == newItem.name
            }
        }
        /**
         * These ints link getItemViewType, onCreateViewHolder and onBindViewHolder; every item
         * that is not a TitleViewType counts as NAME_VIEW_TYPE.
         */
        const val TITLE_VIEW_TYPE = 0
        const val NAME_VIEW_TYPE = 1
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return if (item is TitleViewType) TITLE_VIEW_TYPE else NAME_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder was created for this same view type, so the casts below hold.
        if (getItemViewType(position) == TITLE_VIEW_TYPE)
            (holder as TitleViewHolder).bind(currentList[position] as TitleViewType)
        else {
            holder as MuscleNameViewHolder
            holder.bind(currentList[position] as MuscleNameViewType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TITLE_VIEW_TYPE) {
            val view = ItemActiveMuscleTitlteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            TitleViewHolder(view)
        } else {
            val view = ItemActiveMuscleNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MuscleNameViewHolder(view)
        }
    }

    inner class TitleViewHolder
    constructor(private val binding: ItemActiveMuscleTitlteBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: TitleViewType) {
            binding.activeMuscleTitle.text = model.title
            binding.activeMuscleQuantity.text = model.musclesQuantity.toString()
            // Titles are matched as exact strings; any other title, including a different casing,
            // falls through to white.
            val color = when (model.title) {
                "Target muscles" -> getColor(itemView.context, R.color.red)
                "Synergists" -> getColor(itemView.context, R.color.pink)
                "Stabilizers" -> getColor(itemView.context, R.color.brown)
                "Lengthening" -> getColor(itemView.context, R.color.yellow_primary)
                else -> getColor(itemView.context, R.color.white)
            }
            binding.colorCircleImage.setColorFilter(color)
        }
    }

    inner class MuscleNameViewHolder
    constructor(private val binding: ItemActiveMuscleNameBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: MuscleNameViewType) {
            // Both branches set both views because holders are recycled and would otherwise keep
            // the previous row's visibility.
            if (model.isPaid){
                binding.lock.visibility = View.VISIBLE
                binding.muscleButton.visibility = View.GONE
            }
            else {
                binding.lock.visibility = View.GONE
                binding.muscleButton.visibility = View.VISIBLE
            }

            // The listener is replaced on every bind, so a recycled view reports the model it
            // currently shows.
            itemView.setOnClickListener {
                onMuscleClick(model.id, model.name, model.isPaid, model.isPaid)
            }
            binding.muscleName.text = model.name
        }
    }
}
