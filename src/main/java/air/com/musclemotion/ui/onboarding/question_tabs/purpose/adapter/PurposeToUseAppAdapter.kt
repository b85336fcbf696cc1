/*
 * Shows the purpose choices as RecyclerView rows and reports taps by item id. A caller submits
 * lists of PurposeToUseAppItem. DiffUtil matches rows by id and rebinds a row when any of its
 * fields differ. onCreateViewHolder inflates a row binding, and bind fills the title, description,
 * icon and selection marker. No selection state is kept here: a tap only passes the id to
 * listener, so the marker changes only when the caller submits a new list with a different
 * isSelected.
 */
package air.com.musclemotion.ui.onboarding.question_tabs.purpose.adapter

import air.com.musclemotion.databinding.ItemPurposeUseAppBinding
import air.com.musclemotion.ui.onboarding.question_tabs.purpose.model.PurposeToUseAppItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class PurposeToUseAppAdapter(
    private val listener: (id: Int) -> Unit
) : ListAdapter<PurposeToUseAppItem, PurposeToUseAppAdapter.PurposeToUseAppViewHolder>(diff) {
    companion object {
        /**
         * Rows match by id, and contents are compared with data-class equality. A new list where
         * only isSelected flips for one id is treated as a change to that single row, not as a
         * removal plus an insert.
         */
        val diff = object : DiffUtil.ItemCallback<PurposeToUseAppItem>() {
            override fun areItemsTheSame(oldItem: PurposeToUseAppItem, newItem: PurposeToUseAppItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: PurposeToUseAppItem, newItem: PurposeToUseAppItem): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurposeToUseAppViewHolder {
        val binding = ItemPurposeUseAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PurposeToUseAppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PurposeToUseAppViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class PurposeToUseAppViewHolder(
        private val binding: ItemPurposeUseAppBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * This is null until the first bind, and the click handler reads it at tap time. A tap
         * before any bind is ignored, and a recycled holder reports the id of the item it was last
         * bound to.
         */
        private var purposeToUseAppItem: PurposeToUseAppItem? = null

        init {
            configClickListeners()
        }

        private fun configClickListeners() {
            itemView.setOnClickListener {
                purposeToUseAppItem?.let { listener(it.id) }
            }
        }

        fun bind(item: PurposeToUseAppItem) {
            purposeToUseAppItem = item
            binding.tvTitle.setText(item.titleRes)
            binding.tvDescription.setText(item.descriptionRes)
            binding.ivIcon.setImageResource(item.drawableRes)
            binding.viewSelected.isVisible = item.isSelected
        }
    }
}
