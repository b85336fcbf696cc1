/*
 * Shows anatomy search results in a RecyclerView, one row per AnatomySearchItem with its name, and
 * passes the tapped row's id to onItemClick. When a new list is submitted, ListAdapter uses the
 * diff callback to match rows by id and redraws a row only when its data differs. Each holder sets
 * its click listener once in init and keeps the last bound item, so a tap reports whichever item
 * is bound at that moment.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.search.adapter

import air.com.musclemotion.databinding.ItemSearchBinding
import air.com.musclemotion.ui.anatomy.bottom_sheet.search.model.AnatomySearchItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class AnatomySearchAdapter(
    val onItemClick: (String) -> Unit,
) : ListAdapter<AnatomySearchItem, AnatomySearchAdapter.AnatomySearchViewHolder>(diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnatomySearchViewHolder {
        val binding = ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AnatomySearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AnatomySearchViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
    }

    inner class AnatomySearchViewHolder(
        private val binding: ItemSearchBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind, so a tap before any bind sends nothing because of the safe
         * calls.
         */
        private var item: AnatomySearchItem? = null

        fun bind(anatomySearchItem: AnatomySearchItem) {
            item = anatomySearchItem

            with(binding) {
                tvItemName.text = anatomySearchItem.name
            }
        }

        init {
            configClickListeners()

            // Hidden once per holder, since bind never changes it; every row in this list hides
            // the bookmark.
            binding.ivItemBookmark.visibility = View.GONE
        }

        private fun configClickListeners() {
            binding.root.setOnClickListener {
                item?.id?.let(onItemClick)
            }
        }

    }

    companion object {
        private val diff = object : DiffUtil.ItemCallback<AnatomySearchItem>() {
            override fun areItemsTheSame(
                oldItem: AnatomySearchItem,
                newItem: AnatomySearchItem,
            ): Boolean = oldItem.id == newItem.id

            // Uses data-class equality over id, name and type, so a changed name with the same id
            // redraws the row in place.
            override fun areContentsTheSame(
                oldItem: AnatomySearchItem,
                newItem: AnatomySearchItem,
            ): Boolean = oldItem == newItem
        }
    }

}
