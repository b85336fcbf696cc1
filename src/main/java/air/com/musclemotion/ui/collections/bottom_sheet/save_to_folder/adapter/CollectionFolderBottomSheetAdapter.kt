/*
 * Renders a list of folder previews, and each row shows the title, the number of files, and an
 * icon and title color chosen by the selection flag. Lists arrive through ListAdapter's
 * submitList, and the DiffUtil callback matches rows by id and rebinds those whose data differs. A
 * tap is only reported to the listener, and nothing here changes isSelected. A row's look
 * therefore changes only after the caller submits a list with updated items.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemCollectionFolderBottomSheetBinding
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.model.CollectionFolderPreview
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class CollectionFolderBottomSheetAdapter(
    private val listener: CollectionFolderBottomSheetListener
) : ListAdapter<CollectionFolderPreview, CollectionFolderBottomSheetAdapter.CollectionFolderBottomSheetViewHolder>(diff) {

    override fun onBindViewHolder(holder: CollectionFolderBottomSheetViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionFolderBottomSheetViewHolder =
        CollectionFolderBottomSheetViewHolder(
            ItemCollectionFolderBottomSheetBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    inner class CollectionFolderBottomSheetViewHolder(
        private val binding: ItemCollectionFolderBottomSheetBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(folder: CollectionFolderPreview) {
            binding.run {
                tvFolderName.text = folder.title
                // Shows the file count, e.g. "3" for three files, not the files themselves.
                tvQuantityExercises.text = folder.files.size.toString()
                ivFolder.setImageResource(
                    if (folder.isSelected) R.drawable.ic_folder_expanded else R.drawable.ic_folder_collapsed
                )
                tvFolderName.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        if (folder.isSelected) R.color.yellow_primary else R.color.white
                    )
                )
                // Clicking a selected folder deselects it by reporting an empty id
                root.setOnClickListener {
                    // The second argument is the toggled state, so tapping an unselected folder
                    // "a" reports ("a", true).
                    listener.onFolderSelected(
                        if (folder.isSelected)
                            "" else folder.id, !folder.isSelected
                    )
                }
            }
        }
    }

    companion object {
        private val diff = object : DiffUtil.ItemCallback<CollectionFolderPreview>() {
            // Rows count as the same item when their ids match, so a renamed folder updates in
            // place.
            override fun areItemsTheSame(
                oldItem: CollectionFolderPreview,
                newItem: CollectionFolderPreview
            ): Boolean =
                oldItem.id == newItem.id

            // Data-class equality covers every field, including isSelected and files, so a change
            // to any of them rebinds the row.
            override fun areContentsTheSame(
                oldItem: CollectionFolderPreview,
                newItem: CollectionFolderPreview
            ): Boolean =
                oldItem == newItem

        }
    }
}
