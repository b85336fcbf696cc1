/*
 * Shows a list of strings as pricing bullet rows, writing each string into the row's tvTitle view.
 * ListAdapter compares each newly submitted list with the previous one on a background thread,
 * using the string-equality callback in the companion, and updates only the rows that differ.
 */
package air.com.musclemotion.ui.pricing.redesign.adapter.bullets

import air.com.musclemotion.databinding.ItemPricingBulletBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The selected plan's bullet lines, one checked row each.
 */
class BulletsListAdapter : ListAdapter<String, BulletsListAdapter.BulletViewHolder>(diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletViewHolder =
        BulletViewHolder(ItemPricingBulletBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BulletViewHolder, position: Int) {
        // The row text is the string itself, with no formatting applied.
        holder.binding.tvTitle.text = getItem(position)
    }

    class BulletViewHolder(val binding: ItemPricingBulletBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diff = object : DiffUtil.ItemCallback<String>() {
            // Identity and content are both string equality, so edited text counts as a removal
            // plus an insertion. For example, ["A", "B"] followed by ["A", "C"] keeps row "A" and
            // replaces "B" with "C".
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }
}
