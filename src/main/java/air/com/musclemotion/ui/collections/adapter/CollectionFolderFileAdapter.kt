/*
 * Shows the files of a collection folder as a RecyclerView list, with one ItemCollectionBinding
 * row for each CollectionFolderFile. The ListAdapter compares each newly submitted list against
 * the previous one using the companion's diff callback. onBindViewHolder passes each item to the
 * holder's bind method, which fills in the thumbnail, title and action icon. bind also sends row
 * taps and action-icon taps to the CollectionFolderFileAdapterListener given to the constructor.
 */
package air.com.musclemotion.ui.collections.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemCollectionBinding
import air.com.musclemotion.ui.collections.model.CollectionFolderFile
import air.com.musclemotion.utils.extensions.loadWithCaching

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class CollectionFolderFileAdapter(private val listener: CollectionFolderFileAdapterListener) :
    ListAdapter<CollectionFolderFile, CollectionFolderFileAdapter.CollectionFolderFileViewHolder>(diff) {

    inner class CollectionFolderFileViewHolder(val binding: ItemCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(file: CollectionFolderFile) {
            // The wide thumbnail is preferred, and thumbUrl is used only when wideThumbUrl is null
            // or empty, so a file that has only thumbUrl still shows an image.
            val imageUrl = if (file.wideThumbUrl.isNullOrEmpty()) {
                file.thumbUrl
            } else {
                file.wideThumbUrl
            }
            // With no URL at all, both the thumbnail and the spinner are hidden. Both branches set
            // visibility explicitly because a recycled holder otherwise keeps the visibility left
            // by its previous item.
            if (imageUrl.isNullOrEmpty()) {
                binding.ivThumbnail.isVisible = false
                binding.progressThumbnail.isVisible = false
            } else {
                binding.ivThumbnail.isVisible = true
                binding.ivThumbnail.loadWithCaching(imageUrl) {
                    // Show the progress indicator only while the thumbnail is loading
                    listener(object : ImageRequest.Listener {
                        override fun onCancel(request: ImageRequest) {
                            binding.progressThumbnail.isVisible = false
                        }

                        override fun onError(request: ImageRequest, result: ErrorResult) {
                            binding.progressThumbnail.isVisible = false
                        }

                        override fun onStart(request: ImageRequest) {
                            binding.progressThumbnail.isVisible = true
                        }

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            binding.progressThumbnail.isVisible = false
                        }
                    })
                }
            }
            binding.tvTitle.text = file.name
            // The icon depends on the type: for "type_saved", a paid file shows a lock and a free
            // file shows a bookmark, and every other type shows a trash icon.
            binding.ivAction.setImageResource(
                if (file.collectionType == "type_saved") {
                    if (file.isPaid) R.drawable.ic_lock_item else R.drawable.ic_bookmarked
                } else R.drawable.ic_trash_collection
            )
            binding.root.setOnClickListener { listener.onItemClick(file.id) }
            // For "type_downloads" the action icon always reports onBookmarkClick. For other
            // types, a paid file behaves like a row tap (onItemClick), and a free file reports
            // onBookmarkClick with its assetId.
            binding.ivAction.setOnClickListener {
                if (file.collectionType == "type_downloads") {
                    listener.onBookmarkClick(file.id, file.assetId)
                } else {
                    if (file.isPaid) {
                        listener.onItemClick(file.id)
                    } else {
                        listener.onBookmarkClick(file.id, file.assetId)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionFolderFileViewHolder {
        val binding = ItemCollectionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CollectionFolderFileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CollectionFolderFileViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * Rows are matched by id, and their contents are compared with equals, so a matched row is
         * rebound only when equals reports a difference.
         */
        private val diff = object : DiffUtil.ItemCallback<CollectionFolderFile>() {
            override fun areItemsTheSame(oldItem: CollectionFolderFile, newItem: CollectionFolderFile): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CollectionFolderFile, newItem: CollectionFolderFile): Boolean {
                return oldItem == newItem
            }
        }
    }
}
