/*
 * Shows saved collection folders as cards, each with its title and exercise count, and, when the
 * folder's isExpanded flag is set, a nested list of its exercises drawn by
 * SelectWorkoutExercisesListAdapter. The adapter does not toggle expansion itself: it forwards
 * card, exercise and info clicks to the callback passed to its constructor. A folder changes on
 * screen only when a new list is submitted, and the diff then rebinds the changed cards. Each view
 * holder remembers the folder it last bound and builds one action popup when it is created.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.adapter

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ItemCollectionsFolderBinding
import air.com.musclemotion.databinding.LayoutCollectionActionBinding
import air.com.musclemotion.ui.exercises.adapter.VideoItemDecorator
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.adapter.SelectWorkoutExercisesListAdapter
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.adapter.SelectWorkoutExercisesListAdapterCallback
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.model.SelectWorkoutExerciseItem
import air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved.model.CollectionFolder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SelectSavedExercisesListAdapter(private val callback: SelectSavedExercisesListAdapterCallback) :
    ListAdapter<CollectionFolder, SelectSavedExercisesListAdapter.CollectionFolderViewHolder>(
        diff
    ) {

    companion object {
        /**
         * Items are matched by id, and their contents by equals. A folder that keeps its id but
         * compares unequal, for example after an expansion change, is rebound in place rather than
         * removed and re-inserted.
         */
        val diff = object : DiffUtil.ItemCallback<CollectionFolder>() {
            override fun areItemsTheSame(oldItem: CollectionFolder, newItem: CollectionFolder) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CollectionFolder, newItem: CollectionFolder) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CollectionFolderViewHolder {
        // The third argument, false, leaves attaching the view to the RecyclerView, which adds
        // item views itself.
        val binding = ItemCollectionsFolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CollectionFolderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CollectionFolderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The class is inner so its click handlers can reach the outer adapter's callback.
     */
    inner class CollectionFolderViewHolder(private val binding: ItemCollectionsFolderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var folder: CollectionFolder? = null
        private var actionPopupWindow: PopupWindow? = null

        /**
         * The popup is built once per holder without being shown, so later show requests reuse the
         * same window.
         */
        init {
            initActionPopUpWindow(false)
        }

        /**
         * Holders are recycled, so both the expanded and the collapsed branch set the folder icon
         * and the list visibility. The click listener is also replaced on every bind, so it
         * captures the folder currently shown and not an earlier one.
         */
        fun bind(folder: CollectionFolder) {
            this.folder = folder
            binding.apply {
                tvFolderName.text = folder.title
                tvQuantityItems.text = folder.exercises.size.toString()
                // The more-actions icon is hidden here, which also hides the anchor the action
                // popup drops down from.
                ivMoreActions.visibility = View.GONE
                if (folder.isExpanded) {
                    showNestedRecyclerView(folder)
                    initRecyclerView(folder)
                } else {
                    hideNestedRecyclerView()
                }

                cardContainer.setOnClickListener { view ->
                    onFolderCardClick(
                        this@SelectSavedExercisesListAdapter,
                        folder,
                        view
                    )
                }
            }
        }

        private fun onFolderCardClick(
            adapter: SelectSavedExercisesListAdapter,
            folder: CollectionFolder,
            view: View
        ) {
            adapter.callback.onFolderClick(folder.id)
        }

        private fun getPixelSize(@DimenRes dimenRes: Int) =
            binding.root.resources.getDimensionPixelSize(dimenRes)

        private fun showNestedRecyclerView(item: CollectionFolder) {
            binding.apply {
                ivFolder.setImageResource(R.drawable.ic_folder_expanded)
                layoutCollectionsItems.visibility = View.VISIBLE
                // The hint appears only for an expanded folder with no exercises. For example, a
                // folder with 0 exercises shows the hint above an empty list, while one with 3
                // hides it.
                tvHint.visibility = if (item.exercises.isEmpty()) View.VISIBLE else View.GONE
            }
        }

        private fun hideNestedRecyclerView() {
            binding.apply {
                ivFolder.setImageResource(R.drawable.ic_folder_collapsed)
                layoutCollectionsItems.visibility = View.GONE
            }
        }

        /**
         * A fresh nested adapter is created on each bind of an expanded folder. Exercise taps are
         * forwarded as the exercise id only, while info taps pass the whole item.
         */
        private fun initRecyclerView(collectionFolder: CollectionFolder) {
            val adapter = SelectWorkoutExercisesListAdapter(object : SelectWorkoutExercisesListAdapterCallback{
                override fun onItemClick(item: SelectWorkoutExerciseItem) {
                    this@SelectSavedExercisesListAdapter.callback.onExerciseClick(item.id)
                }

                override fun onInfoClick(item: SelectWorkoutExerciseItem) {
                    this@SelectSavedExercisesListAdapter.callback.onInfoClick(item)
                }

            })
            // The spacing decoration is added only when none exists yet, so rebinding a recycled
            // holder does not stack extra spacing.
            if(binding.rvCollectionItems.itemDecorationCount <= 0){
                binding.rvCollectionItems.addItemDecoration(
                    VideoItemDecorator(
                        binding.root.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp)
                    )
                )
            }
            binding.rvCollectionItems.adapter = adapter
            adapter.submitList(collectionFolder.exercises)
        }

        @Suppress("DEPRECATION")
        private fun initActionPopUpWindow(needToShow: Boolean) {
            val actionBinding = LayoutCollectionActionBinding.inflate(
                LayoutInflater.from(binding.root.context)
            )
            // The popup's width and height come from scalable sdp dimensions rather than wrapping
            // its content.
            PopupWindow(
                actionBinding.root,
                getPixelSize(com.intuit.sdp.R.dimen._159sdp),
                getPixelSize(com.intuit.sdp.R.dimen._66sdp)
            ).apply popup@{
                isFocusable = true

                actionBinding.apply {
                    layoutEdit.setOnClickListener { view -> onEditActionClick(this@popup, view) }
                    layoutDelete.setOnClickListener { view -> onDeleteActionClick(this@popup, view) }
                }
                // The popup is stored so that showActionPopUpWindow can reuse it instead of
                // inflating a new one.
                actionPopupWindow = this
                if (needToShow) {
                    showAsDropDown(binding.ivMoreActions, 0, 0, Gravity.END)
                }
            }
        }

        @Suppress("DEPRECATION")
        private fun showActionPopUpWindow() {
            // The stored popup is shown if there is one; otherwise a new one is built and shown at
            // once.
            actionPopupWindow?.also {
                it.showAsDropDown(binding.ivMoreActions, 0, 0, Gravity.END)
            } ?: initActionPopUpWindow(true)

        }

        /**
         * After the edit action, this closes the popup that delivered the click.
         */
        private fun onEditActionClick(window:PopupWindow,view:View){
            folder.apply {

            }
            window.dismiss()
        }

        /**
         * After the delete action, this closes the popup that delivered the click.
         */
        private fun onDeleteActionClick(window:PopupWindow,view:View){
            folder.apply {

            }
            window.dismiss()
        }
    }
}
