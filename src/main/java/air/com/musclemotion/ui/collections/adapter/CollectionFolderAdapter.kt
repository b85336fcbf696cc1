/*
 * Shows collection folders in a RecyclerView and, when a folder is expanded, a nested list of its
 * files through CollectionFolderFileAdapter. Rows do not change expansion themselves. A card click
 * reports the toggled state and position to CollectionFolderListener, and the caller must submit
 * an updated list for the row to change. File clicks, bookmark clicks and the edit and delete
 * actions in each row's popup are also forwarded to the listener. Bookmark clicks carry the folder
 * id and expansion state. Edit and delete carry the folder id and title. DiffUtil matches rows by
 * id.
 */
package air.com.musclemotion.ui.collections.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemCollectionsFolderBinding
import air.com.musclemotion.databinding.LayoutCollectionActionBinding
import air.com.musclemotion.ui.collections.model.CollectionFolder
import air.com.musclemotion.ui.exercises.adapter.VideoItemDecorator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class CollectionFolderAdapter(
    private val listener: CollectionFolderListener
) : ListAdapter<CollectionFolder, CollectionFolderAdapter.CollectionFolderViewHolder>(diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionFolderViewHolder {
        return CollectionFolderViewHolder(
            ItemCollectionsFolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CollectionFolderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Each holder builds one popup at construction and reuses it. The popup's edit and delete
     * handlers read the folder field, so they always act on the item bound most recently.
     */
    inner class CollectionFolderViewHolder(private val binding: ItemCollectionsFolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind; popup actions then only dismiss without notifying the
         * listener.
         */
        private var folder: CollectionFolder? = null

        private var popupWindow: PopupWindow? = null

        init {
            initActionPopUpWindow(false)
        }

        fun bind(item: CollectionFolder) {
            this.folder = item
            with(binding) {
                tvFolderName.text = item.title
                tvQuantityItems.text = item.files.size.toString()
                // Offline or default folders hide the more-actions icon, so edit and delete cannot
                // be reached for them from the row.
                ivMoreActions.isVisible = !(item.isOfflineMode || item.default)
                if (item.isExpanded) {
                    showNestedRecyclerView(item)
                    // A fresh file adapter is built on every bind of an expanded folder, and its
                    // callbacks capture this item.
                    initRecyclerView(item)
                    tvFolderName.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.yellow_primary
                        )
                    )
                } else {
                    hideNestedRecyclerView()
                    tvFolderName.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.white
                        )
                    )
                }
            }
            with(binding) {
                // Listeners are reset on every bind so they capture the current item. The sent
                // state is the negation, so a collapsed folder reports isExpanded = true. The
                // position is read at click time.
                cardContainer.setOnClickListener {
                    listener.onExpandedClick(
                        item.id, isExpanded = item.isExpanded.not(),
                        position = absoluteAdapterPosition
                    )
                }
                ivMoreActions.setOnClickListener {
                    showActionPopUpWindow()
                }
            }
        }

        private fun showNestedRecyclerView(item: CollectionFolder) {
            with(binding) {
                ivFolder.setImageResource(R.drawable.ic_folder_expanded)
                layoutCollectionsItems.isVisible = true
                // The hint appears only for an expanded folder that has no files.
                tvHint.isVisible = item.files.isEmpty()
            }
        }

        private fun hideNestedRecyclerView() {
            with(binding) {
                ivFolder.setImageResource(R.drawable.ic_folder_collapsed)
                layoutCollectionsItems.isVisible = false
            }
        }

        private fun initRecyclerView(item: CollectionFolder) {
            val fileAdapter = CollectionFolderFileAdapter(
                object : CollectionFolderFileAdapterListener {
                    override fun onItemClick(id: String) {
                        listener.onItemClick(id)
                    }

                    override fun onBookmarkClick(id: String, assetId: String) {
                        // The folder id and the expansion state captured at bind time go with the
                        // bookmark event, so the caller can restore the same folder view.
                        listener.onItemBookmarkClick(id, assetId, item.id, item.isExpanded)
                    }
                }
            )
            // Holders are rebound and reuse the same inner RecyclerView. Adding the decoration
            // only when none exists keeps the 5sdp spacing from stacking on each bind.
            if (binding.rvCollectionItems.itemDecorationCount <= 0) {
                binding.rvCollectionItems.addItemDecoration(
                    VideoItemDecorator(
                        binding.root.resources.getDimensionPixelSize(
                            com.intuit.sdp.R.dimen._5sdp
                        )
                    )
                )
            }
            binding.rvCollectionItems.adapter = fileAdapter
            fileAdapter.submitList(item.files)
        }

        /**
         * Converts a dimension resource to whole pixels for the popup size.
         */
        private fun getPixelSize(@DimenRes dimenRes: Int): Int {
            return binding.root.resources.getDimensionPixelSize(dimenRes)
        }

        private fun getString(@StringRes stringRes: Int): String {
            return binding.root.context.getString(stringRes)
        }

        private fun getString(@StringRes stringRes: Int, value: Any): String {
            return binding.root.context.getString(stringRes, value)
        }

        /**
         * The popup is normally built in init, so the first branch runs. The else branch builds
         * the popup and shows it at once.
         */
        private fun showActionPopUpWindow() {
            if (popupWindow != null) {
                popupWindow?.showAsDropDown(
                    binding.ivMoreActions,
                    0,
                    0,
                    Gravity.END
                )
            } else {
                initActionPopUpWindow(true)
            }
        }

        /**
         * isNewInit decides whether the popup opens immediately. init passes false so it is only
         * built. The popup is sized 159sdp by 66sdp and anchored below the more-actions icon,
         * aligned to its end.
         */
        private fun initActionPopUpWindow(isNewInit: Boolean) {
            val layoutActionBinding =
                LayoutCollectionActionBinding.inflate(LayoutInflater.from(binding.root.context))
            popupWindow = PopupWindow(
                layoutActionBinding.root,
                getPixelSize(com.intuit.sdp.R.dimen._159sdp),
                getPixelSize(com.intuit.sdp.R.dimen._66sdp)
            )
            // Focusable so the popup takes focus while it is shown.
            popupWindow?.isFocusable = true
            // Both actions pass the bound folder's id and title, then close the popup whether or
            // not a folder was bound.
            layoutActionBinding.layoutEdit.setOnClickListener {
                folder?.let { folder ->
                    listener.onEditClick(folder.id, folder.title)
                }
                popupWindow?.dismiss()
            }

            layoutActionBinding.layoutDelete.setOnClickListener {
                folder?.let { folder ->
                    listener.onDeleteClick(folder.id, folder.title)
                }
                popupWindow?.dismiss()
            }
            if (isNewInit) {
                popupWindow?.showAsDropDown(binding.ivMoreActions, 0, 0, Gravity.END)
            }
        }

    }

    /**
     * Rows are the same item when their ids match. Contents are compared with ==, so a row rebinds
     * whenever CollectionFolder equality reports a difference, including a flipped expansion flag
     * if equality covers it.
     */
    companion object {
        val diff: DiffUtil.ItemCallback<CollectionFolder> =
            object : DiffUtil.ItemCallback<CollectionFolder>() {
                override fun areItemsTheSame(
                    oldItem: CollectionFolder,
                    newItem: CollectionFolder
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: CollectionFolder,
                    newItem: CollectionFolder
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
