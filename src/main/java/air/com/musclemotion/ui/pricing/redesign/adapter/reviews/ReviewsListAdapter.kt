/*
 * Shows a list of reviews in a RecyclerView, where each row has a title, subtitle, avatar, user
 * name and user info. Submitted lists are diffed with DiffUtil. Rows are matched by id and rebound
 * only when the two items are not equal. Each view holder turns the item's string resource ids
 * into text through its own view's context when it is bound.
 */
package air.com.musclemotion.ui.pricing.redesign.adapter.reviews

import air.com.musclemotion.databinding.ItemReviewBinding
import air.com.musclemotion.ui.pricing.redesign.model.ReviewItem

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ReviewsListAdapter : ListAdapter<ReviewItem, ReviewsListAdapter.ReviewsViewHolder>(diff) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReviewsViewHolder {
        // Passing the parent supplies layout params for the row, while attachToParent stays false
        // because RecyclerView attaches the row itself.
        val binding = ItemReviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false,
        )
        return ReviewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ReviewsViewHolder(
        private val binding: ItemReviewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Resources are resolved through the row's own context, so text follows that context's
         * current configuration, such as its locale.
         */
        @Suppress("SameParameterValue")
        private fun getString(@StringRes res: Int) : String {
            return binding.root.context.getString(res)
        }

        /**
         * Title, subtitle, name and info are read as string resource ids, and avatarRes is read as
         * a drawable id.
         */
        fun bind(item: ReviewItem) {

            binding.tvTitle.text = getString(item.title)
            binding.tvSubtitle.text = getString(item.subtitle)
            binding.ivUserAvatar.setImageResource(item.avatarRes)
            binding.tvUserName.text = getString(item.name)
            binding.tvUserInfo.text = getString(item.info)
        }
    }

    companion object {
        private val diff = object : DiffUtil.ItemCallback<ReviewItem>() {
            override fun areItemsTheSame(oldItem: ReviewItem, newItem: ReviewItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: ReviewItem, newItem: ReviewItem): Boolean =
                oldItem == newItem
        }
    }
}
