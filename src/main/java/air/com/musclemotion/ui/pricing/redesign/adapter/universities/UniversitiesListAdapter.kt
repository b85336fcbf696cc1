/*
 * Shows university logos in a list that seems endless. The adapter reports Int.MAX_VALUE items and
 * maps each position back onto the submitted list with modulo, so the logos repeat in order.
 * DiffUtil matches logos by id and checks their contents by equality.
 */
package air.com.musclemotion.ui.pricing.redesign.adapter.universities

import air.com.musclemotion.databinding.ItemUniversityLogoBinding
import air.com.musclemotion.ui.pricing.redesign.model.UniversityItem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class UniversitiesListAdapter : ListAdapter<UniversityItem, UniversitiesListAdapter.UniversitiesViewHolder>(diff) {

    /**
     * The count does not depend on currentList, so an empty list still reports Int.MAX_VALUE
     * positions.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE
    override fun onBindViewHolder(holder: UniversitiesViewHolder, position: Int) {
        // The guard avoids a modulo by zero on an empty list. For example, with 4 logos, position
        // 10 maps to 10 % 4 = 2, which is the third logo.
        if (currentList.size > 0)
            holder.bind(getItem(position % currentList.size))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniversitiesViewHolder {
        // No parent is passed here, so the row's root layout_ attributes from XML do not produce
        // LayoutParams.
        val binding = ItemUniversityLogoBinding.inflate(LayoutInflater.from(parent.context))
        return UniversitiesViewHolder(binding)
    }

    companion object {
        private val diff = object : DiffUtil.ItemCallback<UniversityItem>() {
            override fun areItemsTheSame(oldItem: UniversityItem, newItem: UniversityItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: UniversityItem, newItem: UniversityItem): Boolean {
                return oldItem == newItem
            }

        }
    }


    inner class UniversitiesViewHolder(private val binding: ItemUniversityLogoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: UniversityItem) {
            binding.ivLogo.setImageResource(item.logoRes)
        }
    }
}
