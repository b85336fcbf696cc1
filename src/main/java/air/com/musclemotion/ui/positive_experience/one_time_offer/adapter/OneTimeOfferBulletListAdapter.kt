/*
 * Shows a list of strings, each bound to the tvTitle view of one inflated
 * ItemOneTimeOfferBulletBinding row. ListAdapter uses the diff callback below to work out changes
 * when a new list is submitted.
 */
package air.com.musclemotion.ui.positive_experience.one_time_offer.adapter

import air.com.musclemotion.databinding.ItemOneTimeOfferBulletBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The offer's bullet lines, one checked row each.
 */
class OneTimeOfferBulletListAdapter :
    ListAdapter<String, OneTimeOfferBulletListAdapter.BulletViewHolder>(diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletViewHolder =
        BulletViewHolder(ItemOneTimeOfferBulletBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BulletViewHolder, position: Int) {
        holder.binding.tvTitle.text = getItem(position)
    }

    class BulletViewHolder(val binding: ItemOneTimeOfferBulletBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diff = object : DiffUtil.ItemCallback<String>() {
            // A string has no separate id, so both checks are plain equality. An edited line
            // therefore shows up as one removal plus one insertion, never as an in-place change.
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        }
    }
}
