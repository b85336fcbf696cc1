/*
 * Shows TheorySubCategory items as buttons labelled with each item's name, and passes the tapped
 * item's id to the constructor callback. ListAdapter works out list changes with the diff callback
 * in the companion object. Holders are inflated per row and rebound as rows scroll.
 */
package air.com.musclemotion.ui.theory.adapter.sub_sub_chapter

import air.com.musclemotion.databinding.ItemTheorySubSubChapterBinding
import air.com.musclemotion.ui.theory.model.TheorySubCategory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SubSubChapterListAdapter(
    private val onItemClicked: (subCategoryId: String) -> Unit
) : ListAdapter<TheorySubCategory, SubSubChapterListAdapter.SubSubChapterViewHolder>(diff) {

    override fun onBindViewHolder(holder: SubSubChapterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubSubChapterViewHolder {
        return SubSubChapterViewHolder(
            ItemTheorySubSubChapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    inner class SubSubChapterViewHolder(
        private val binding: ItemTheorySubSubChapterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets a new click listener on every bind, so a recycled holder reports the id of the item
         * it shows now, not an earlier one.
         */
        fun bind(subCategory: TheorySubCategory) {
            binding.buttonSubChapter.text = subCategory.name
            binding.buttonSubChapter.setOnClickListener {
                onItemClicked.invoke(subCategory.id)
            }
        }
    }

    companion object {
        /**
         * Identity is the id alone. An item whose name changes keeps its row and is only rebound,
         * while an item with a new id counts as a removal plus an insertion.
         */
        val diff = object : DiffUtil.ItemCallback<TheorySubCategory>() {

            override fun areItemsTheSame(
                oldItem: TheorySubCategory,
                newItem: TheorySubCategory
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: TheorySubCategory,
                newItem: TheorySubCategory
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
