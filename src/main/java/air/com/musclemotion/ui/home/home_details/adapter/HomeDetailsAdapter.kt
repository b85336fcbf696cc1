/*
 * Shows HomeVideoItem rows in a RecyclerView, with ListAdapter and DiffUtil working out the
 * changes between submitted lists. Each row gets a title, an action icon picked from the item's
 * paid, chapter and saved state, and a thumbnail that Coil loads while a progress view is shown.
 * The click listeners are set once per holder. They read the item stored by the last bind, so a
 * recycled holder always reports the item it shows now.
 */
package air.com.musclemotion.ui.home.home_details.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemVideoBinding
import air.com.musclemotion.ui.home.home_details.model.HomeVideoItem
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class HomeDetailsAdapter(
    private val callback: HomeDetailsAdapterCallback
) : ListAdapter<HomeVideoItem, HomeDetailsAdapter.HomeDetailsVIewHolder>(diff) {

    override fun onBindViewHolder(holder: HomeDetailsVIewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeDetailsVIewHolder {
        return HomeDetailsVIewHolder(
            binding = ItemVideoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * It is an inner class so the click listeners can reach the adapter's callback.
     */
    inner class HomeDetailsVIewHolder(
        private val binding: ItemVideoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the item from the most recent bind. It stays null until the first bind, and any
         * click before then is ignored.
         */
        private var homeVideoItem: HomeVideoItem? = null

        init {
            configClickListeners()
        }

        private fun configClickListeners() {
            binding.root.setOnClickListener {
                homeVideoItem?.let {
                    callback.onItemCLick(it, bindingAdapterPosition)
                }
            }
            binding.ivAction.setOnClickListener {
                homeVideoItem?.let {
                    // The first matching branch wins. A paid item opens, even in the "mmplan"
                    // chapter. An "mmplan" item opens only if its id is not empty. Anything else
                    // is saved only if both its id and its assetId are non-empty. An unpaid
                    // "exercise" item whose assetId is "" triggers no callback.
                    when {
                        it.isPaid -> callback.onItemCLick(it, bindingAdapterPosition)
                        it.chapter == "mmplan" && it.id.isNotEmpty() -> callback.onItemCLick(it, bindingAdapterPosition)
                        it.id.isNotEmpty() && it.assetId.isNotEmpty() -> callback.onSaveClick(it)
                    }
                }
            }
        }

        fun bind(item: HomeVideoItem) {
            homeVideoItem = item
            with(binding) {
                tvTitle.text = item.title
                // The icon uses the same order of precedence as the click handling. An item that
                // is both paid and saved shows the lock icon, not the bookmark.
                binding.ivAction.setImageResource(
                    when {
                        item.isPaid -> R.drawable.ic_lock_item
                        item.chapter == "mmplan" -> R.drawable.ic_workout_plan
                        item.isSaved -> R.drawable.ic_bookmarked
                        else -> R.drawable.ic_bookmark_gray
                    }
                )
                // Progress indicator is shown while the thumbnail loads and hidden on any outcome
                val imageLoader: ImageLoader = Coil.imageLoader(ivThumbnail.context)
                // The listener sets the progress view to VISIBLE when the load starts and hides it
                // on success, error or cancel.
                val request = ImageRequest.Builder(ivThumbnail.context)
                    .data(item.thumbUrl)
                    .target(ivThumbnail)
                    .listener(object : ImageRequest.Listener {
                        override fun onCancel(request: ImageRequest) {
                            progressThumbnail.visibility = View.GONE
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            progressThumbnail.visibility = View.GONE
                        }

                        override fun onStart(request: ImageRequest) {
                            progressThumbnail.visibility = View.VISIBLE
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            progressThumbnail.visibility = View.GONE
                        }
                    })
                    .build()
                // The load runs in the background, so the thumbnail and the progress state change
                // after bind returns.
                imageLoader.enqueue(request)
            }
        }
    }

    companion object {
        /**
         * Items are matched by id and their contents by equals. An item whose id stays the same
         * but whose isSaved changes counts as the same row with new contents, so it is rebound in
         * place.
         */
        val diff = object : DiffUtil.ItemCallback<HomeVideoItem>() {
            override fun areContentsTheSame(
                oldItem: HomeVideoItem,
                newItem: HomeVideoItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: HomeVideoItem, newItem: HomeVideoItem): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
