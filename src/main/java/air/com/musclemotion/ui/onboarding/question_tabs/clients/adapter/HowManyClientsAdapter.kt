/*
 * Shows a list of client-count choices in a RecyclerView and reports the id of the tapped choice
 * to the listener. ListAdapter diffs each newly submitted list with the callback below. Each view
 * holder keeps the item it last bound, so its click listener, set once when the holder is created,
 * always reports the current item.
 */
package air.com.musclemotion.ui.onboarding.question_tabs.clients.adapter

import air.com.musclemotion.databinding.ItemHowManyClientsBinding
import air.com.musclemotion.ui.onboarding.question_tabs.clients.model.HowManyClientsItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class HowManyClientsAdapter(
    private val listener: (id: Int) -> Unit
) : ListAdapter<HowManyClientsItem, HowManyClientsAdapter.HowManyClientsViewHolder>(diff) {

    companion object {
        /**
         * Rows with equal ids count as the same row, so a change only in isSelected rebinds that
         * row in place. Content equality uses data class equals across all fields.
         */
        val diff = object : DiffUtil.ItemCallback<HowManyClientsItem>() {
            override fun areContentsTheSame(
                oldItem: HowManyClientsItem,
                newItem: HowManyClientsItem
            ): Boolean = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: HowManyClientsItem,
                newItem: HowManyClientsItem
            ): Boolean = oldItem.id == newItem.id
        }
    }

    override fun onBindViewHolder(holder: HowManyClientsViewHolder, position: Int) {
        with(holder) {
            bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HowManyClientsViewHolder {
        val binding = ItemHowManyClientsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HowManyClientsViewHolder(binding)
    }

    inner class HowManyClientsViewHolder(
        private val binding: ItemHowManyClientsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until the first bind, so a click before binding does nothing.
         */
        private var howManyClientsItem: HowManyClientsItem? = null

        init {
            // The listener is attached once per holder and reads the item at click time. A
            // recycled holder therefore reports the item it was last bound to.
            configClickListeners()
        }

        private fun configClickListeners() {
            itemView.setOnClickListener {
                howManyClientsItem?.run {
                    listener.invoke(id)
                }
            }
        }

        fun bind(item: HowManyClientsItem) {
            howManyClientsItem = item
            binding.tvTitle.setText(item.titleRes)
            binding.ivIcon.setImageResource(item.drawableRes)
            binding.viewSelected.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        }
    }

}
