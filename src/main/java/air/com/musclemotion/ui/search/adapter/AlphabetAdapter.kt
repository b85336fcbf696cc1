/*
 * Shows a row of letters in a RecyclerView, colors the selected one and reports taps to an
 * AlphabetAdapterListener. New lists come in through ListAdapter's submitList, are diffed with the
 * companion callback, and each bound row gets its text, color and click handler from one
 * SearchLetter.
 */
package air.com.musclemotion.ui.search.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemAlphabetBinding
import air.com.musclemotion.ui.search.model.SearchLetter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class AlphabetAdapter(
    private val listener: AlphabetAdapterListener
) : ListAdapter<SearchLetter, AlphabetAdapter.AlphabetViewHolder>(diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphabetViewHolder = AlphabetViewHolder(
        binding = ItemAlphabetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: AlphabetViewHolder, position: Int) = holder.bind(getItem(position))

    inner class AlphabetViewHolder(private val binding: ItemAlphabetBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchLetter) = with(binding) {
            tvLetter.text = item.letter
            // Selection is shown only by text color: yellow_primary when isSelected, otherwise
            // gray_70, both read from the view's resources without a theme.
            tvLetter.setTextColor(
                if (item.isSelected) ResourcesCompat.getColor(tvLetter.resources, R.color.yellow_primary, null)
                else ResourcesCompat.getColor(tvLetter.resources, R.color.gray_70, null)
            )
            // The handler is set again on every bind because holders are recycled, and it sends
            // back the letter string, not the adapter position.
            itemView.setOnClickListener { listener.onLetterClick(item.letter) }
        }
    }

    companion object {

        private val diff = object : DiffUtil.ItemCallback<SearchLetter>() {
            // Both checks use the same == comparison, so a letter that differs in any compared
            // field, such as isSelected, counts as a different item and is not treated as an
            // update of the old one.
            override fun areItemsTheSame(oldItem: SearchLetter, newItem: SearchLetter): Boolean = oldItem == newItem

            override fun areContentsTheSame(oldItem: SearchLetter, newItem: SearchLetter): Boolean = oldItem == newItem
        }
    }
}
