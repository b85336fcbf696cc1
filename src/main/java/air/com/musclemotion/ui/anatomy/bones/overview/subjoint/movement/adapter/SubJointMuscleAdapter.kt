/*
 * Lists one row per SubMusclePreview showing its name and either a lock icon for paid muscles or
 * an arrow for free ones. Click listeners are set once in the holder's init and read muscleItem at
 * tap time. Taps on the row or the arrow send paid muscles to onPaidItemClick and free ones to
 * onItemClick, while a tap on the lock always goes to onPaidItemClick. List changes run through
 * ListAdapter's DiffUtil with the callback in the companion.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.movement.adapter

import air.com.musclemotion.databinding.SubJointMuscleItemBinding
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubMusclePreview
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SubJointMuscleAdapter(
    private val listener: MuscleAdapterListener,
) :
    ListAdapter<SubMusclePreview, SubJointMuscleAdapter.MuscleViewHolder>(diff) {


    companion object {
        val diff = object : DiffUtil.ItemCallback<SubMusclePreview>() {
            override fun areItemsTheSame(
                oldItem: SubMusclePreview,
                newItem: SubMusclePreview
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: SubMusclePreview,
                newItem: SubMusclePreview
            ): Boolean = oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MuscleViewHolder {
        val binding = SubJointMuscleItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return MuscleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MuscleViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class MuscleViewHolder(private val binding: SubJointMuscleItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            configClickListeners()
        }

        /**
         * Null until bind; taps before that are ignored.
         */
        private var muscleItem: SubMusclePreview? = null

        fun bind(muscle: SubMusclePreview) {
            this.muscleItem = muscle
            binding.tvMuscleName.text = muscle.name
            // Both views are set on every bind because a recycled holder keeps the previous
            // muscle's visibilities.
            if (muscle.isPaid) {
                binding.ivLock.visibility = View.VISIBLE
                binding.buttonArrow.visibility = View.GONE
            } else {
                binding.ivLock.visibility = View.GONE
                binding.buttonArrow.visibility = View.VISIBLE
            }
        }

        private fun configClickListeners() {
            binding.root.setOnClickListener {
                muscleItem?.let {
                    if (it.isPaid) onPaidMuscleClick(it) else listener.onItemClick(it)
                }
            }

            binding.buttonArrow.setOnClickListener {
                muscleItem?.let {
                    if (it.isPaid) onPaidMuscleClick(it) else listener.onItemClick(it)
                }
            }

            // The lock shows only for paid muscles, so its tap always reports a paid click.
            binding.ivLock.setOnClickListener {
                muscleItem?.let { onPaidMuscleClick(it) }
            }
        }

        private fun onPaidMuscleClick(muscle: SubMusclePreview) {
            listener.onPaidItemClick(muscle)
        }

    }
}
