/*
 * Shows a list of items, each with a title and an icon loaded through Coil, and passes a tap on to
 * a lambda as the item's id, chapter and adapter position. ListAdapter compares submitted lists
 * with the companion's diff callback. Each view holder sets its click listener once, when it is
 * created, and reads whichever item was last bound to it, so clicks follow the item through
 * recycling.
 */
package air.com.musclemotion.ui.home.adapter

import air.com.musclemotion.databinding.ItemHomeScreenInterestedBinding
import air.com.musclemotion.ui.home.model.InterestedItem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load

class InterestedAdapter(
    private val callback: (
        itemId: String,
        chapter: String,
        position: Int
    ) -> Unit
) : ListAdapter<InterestedItem, InterestedAdapter.InterestedViewHolder>(diff) {


    companion object {
        val diff = object : DiffUtil.ItemCallback<InterestedItem>() {
            override fun areItemsTheSame(
                oldItem: InterestedItem,
                newItem: InterestedItem
            ): Boolean {
                // Identity rests on the id field alone, so an item with the same id but changed
                // fields is treated as an update of the same row rather than a remove and insert.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: InterestedItem,
                newItem: InterestedItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: InterestedViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestedViewHolder {
        val holder = InterestedViewHolder(
            ItemHomeScreenInterestedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        return holder
    }

    inner class InterestedViewHolder(
        private val binding: ItemHomeScreenInterestedBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null until the first bind, so a click before any item is bound does nothing.
         */
        var interestedItem: InterestedItem? = null

        init {
            configClickListeners()
        }

        private fun configClickListeners() {
            binding.root.setOnClickListener {
                // The position is read when the click happens, not when the item is bound, so it
                // stays current after rows move without a rebind.
                interestedItem?.let { item ->
                    callback(
                        item.itemId,
                        item.chapter,
                        bindingAdapterPosition
                    )
                }
            }
        }


        fun bind(item: InterestedItem) {
            this.interestedItem = item

            binding.tvName.text = item.title

            // Show the progress indicator while the icon is loading
            binding.ivIcon.load(item.imageUrl) {
                // Cancel, success and error all hide the indicator, so a recycled row whose
                // earlier load is cancelled by a new one does not keep a stale spinner.
                listener(
                    onStart = {
                        binding.progress.visibility = View.VISIBLE
                    },
                    onCancel = {
                        binding.progress.visibility = View.GONE
                    },
                    onSuccess = { _, _ ->
                        binding.progress.visibility = View.GONE
                    },
                    onError = { _, _ ->
                        binding.progress.visibility = View.GONE
                    }
                )
            }
        }
    }
}
