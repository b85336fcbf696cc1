/*
 * Shows selectable option rows in a RecyclerView and passes the id of a tapped row to the
 * callback. Submitted lists are matched by id, then compared by full equality to decide which rows
 * rebind. Each holder sets its click listener once, at creation, and reads the item it was last
 * bound to, so a recycled holder reports its current row.
 */
package air.com.musclemotion.ui.onboarding.question_tabs.describe.adapter

import air.com.musclemotion.databinding.ItemDescribeYouBestBinding
import air.com.musclemotion.ui.onboarding.question_tabs.describe.model.DescribeYouBestItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class DescribeYouBestAdapter(
    private val listener: (id: Int) -> Unit,
) :
    ListAdapter<DescribeYouBestItem, DescribeYouBestAdapter.DescribeYouBestViewHolder>(diff) {

    companion object {
        val diff = object : DiffUtil.ItemCallback<DescribeYouBestItem>() {
            override fun areItemsTheSame(
                oldItem: DescribeYouBestItem,
                newItem: DescribeYouBestItem
            ): Boolean {
                // Matching by id lets a row whose selection changed be updated in place instead of
                // being removed and reinserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: DescribeYouBestItem,
                newItem: DescribeYouBestItem
            ): Boolean {
                // Data class equality covers every field, so flipping isSelected alone makes the
                // row rebind.
                return oldItem == newItem
            }
        }
    }

    inner class DescribeYouBestViewHolder(private val binding: ItemDescribeYouBestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var describeYouBestItem: DescribeYouBestItem? = null

        init {
            configClickListeners()
        }

        private fun configClickListeners() = with(binding) {
            root.setOnClickListener {
                describeYouBestItem?.let { listener(it.id) }
            }
        }

        fun bind(item: DescribeYouBestItem) {
            this.describeYouBestItem = item
            binding.apply {

                tvTitle.setText(item.titleRes)
                ivIcon.setImageResource(item.drawableRes)
                // GONE rather than INVISIBLE, so an unselected row's marker takes no layout space.
                viewSelected.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onBindViewHolder(holder: DescribeYouBestViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescribeYouBestViewHolder {
        val binding = ItemDescribeYouBestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DescribeYouBestViewHolder(binding)
    }
}
