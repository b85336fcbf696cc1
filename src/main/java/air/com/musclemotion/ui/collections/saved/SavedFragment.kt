/*
 * Shows the user's saved items grouped into folders. From this screen the user can open, unsave or
 * search items, and rename or delete folders. The single RecyclerView `rvSaved` switches between a
 * folder adapter and a flat file adapter, driven by search events that the `MyCollectionSearch`
 * methods send through the view model and that `configSearchEvent` collects. Both adapters render
 * the view model's `collectionFolder` flow; the file adapter sees it through a case-insensitive
 * name filter on `viewModel.filterQuery`. Unsaving hides the item in the view model at once and
 * shows an undo snackbar; the removal is handed to `RemoveSavedWorker` only when that snackbar
 * closes other than through its action.
 */
package air.com.musclemotion.ui.collections.saved

import air.com.musclemotion.R
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentSavedBinding
import air.com.musclemotion.service.RemoveSavedWorker
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.collections.MyCollectionSearch
import air.com.musclemotion.ui.collections.MyCollectionsFragmentDirections
import air.com.musclemotion.ui.collections.adapter.CollectionFolderAdapter
import air.com.musclemotion.ui.collections.adapter.CollectionFolderFileAdapter
import air.com.musclemotion.ui.collections.adapter.CollectionFolderFileAdapterListener
import air.com.musclemotion.ui.collections.adapter.CollectionFolderListener
import air.com.musclemotion.ui.collections.decorator.CollectionFolderItemDecoration
import air.com.musclemotion.ui.collections.dialog.CollectionItemLockDialog
import air.com.musclemotion.ui.collections.dialog.DeleteFolderDialog
import air.com.musclemotion.ui.collections.dialog.EditFolderDialog
import air.com.musclemotion.ui.collections.model.CollectionFolder
import air.com.musclemotion.ui.collections.model.CollectionFolderFile
import air.com.musclemotion.ui.collections.model.CollectionSearchEvent
import air.com.musclemotion.ui.exercises.adapter.VideoItemDecorator
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.intuit.sdp.R as SdpR
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavedFragment : Hilt_SavedFragment(), MyCollectionSearch {

    /**
     * Used only to log a saved video item whose asset URL is empty.
     */
    @Inject
    lateinit var logger: Logger

    /**
     * Application context passed to `WorkManager` in `removeSaved`, which runs from snackbar
     * dismissal callbacks that can fire while the view is being torn down.
     */
    @ApplicationContext
    @Inject
    lateinit var appContext: Context

    /**
     * Folder adapter, attached by default and reattached on `CloseSearch`.
     */
    private lateinit var adapter: CollectionFolderAdapter
    /**
     * Flat file adapter, attached while a search is active.
     */
    private lateinit var fileAdapter: CollectionFolderFileAdapter
    /**
     * Assigned in `onCreateView`; every helper reads it, so none may run before that.
     */
    private lateinit var binding: FragmentSavedBinding
    /**
     * Latest undo snackbar, kept so `onDestroyView` can close it.
     */
    private var snackbar: Snackbar? = null

    private val viewModel: SavedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSavedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing reports `DISMISS_EVENT_MANUAL`, which is not the action event, so a pending
        // unsave is committed through `removeSaved` instead of being dropped with the view.
        snackbar?.dismiss()
    }

    /**
     * `initRecyclerView` and `configFileAdapter` must assign the lateinit adapters before
     * `configSearchEvent` starts collecting, because every search event reads them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress()
        initRecyclerView()
        configFileAdapter()
        pullToRefresh()
        dialogResultListener()
        configErrorMessageListener()
        configNoResultLayout()
        configSearchEvent()
    }

    /**
     * Errors appear on the activity's content view rather than `binding.root`; when the fragment
     * is detached the message is skipped.
     */
    private fun configErrorMessageListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorMessage.collect { msg ->
                activity?.let { activity ->
                    Snackbar.make(activity.requireViewById<View>(android.R.id.content), msg, Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun configFileAdapter() {

        fileAdapter = CollectionFolderFileAdapter(object : CollectionFolderFileAdapterListener {
            override fun onBookmarkClick(id: String, assetId: String) {
                // Search results carry no folder, so the empty folder id makes `deleteItem` remove
                // the item by asset id.
                deleteItem(id, assetId, "", false)
            }

            override fun onItemClick(id: String) {
                navigateToVideoScreen(id)
            }

        })

        // Refilters on every folder emission; with an empty `filterQuery`, `getFilteredList`
        // returns nothing, so outside a search the file adapter stays empty.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectionFolder.collect { folder ->
                fileAdapter.submitList(getFilteredList(viewModel.filterQuery, folder))
            }
        }
    }

    /**
     * The no-results placeholder is reused here with its clear-filters button hidden.
     */
    private fun configNoResultLayout() {
        binding.layoutNoResult.apply {
            placeholderTitle.text = getString(R.string.no_results_found)
            placeholderTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            placeholderDescription.text = getString(R.string.no_results_found_description)
            clearAllFiltersButton.visibility = View.GONE
        }
    }

    private fun configSearchEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchEvent.collect { event ->
                when (event) {
                    is CollectionSearchEvent.StartSearch -> {
                        // Existing decorations are removed first so the folder divider decoration
                        // does not stack with `VideoItemDecorator`.
                        removeAllItemDecoration()
                        binding.rvSaved.adapter = fileAdapter
                        binding.rvSaved.apply {
                            setPadding(
                                this@SavedFragment.resources.getDimensionPixelSize(SdpR.dimen._11sdp),
                                paddingTop,
                                this@SavedFragment.resources.getDimensionPixelSize(SdpR.dimen._11sdp),
                                paddingBottom
                            )
                        }

                        binding.rvSaved.addItemDecoration(
                            VideoItemDecorator(
                                binding.root.resources.getDimensionPixelSize(SdpR.dimen._5sdp)
                            )
                        )
                    }
                    is CollectionSearchEvent.Search -> {
                        if (event.filterQuery.isNotEmpty()) {
                            viewModel.filterQuery = event.filterQuery
                        } else {
                            viewModel.filterQuery = event.filterQuery
                        }
                        // A `Search` can arrive without a preceding `StartSearch`, so the file
                        // adapter is attached here if it is not already.
                        if (binding.rvSaved.adapter !is CollectionFolderFileAdapter) {
                            binding.rvSaved.adapter = fileAdapter
                        }
                        // Uses the query just stored, so a later `collectionFolder` emission in
                        // `configFileAdapter` applies the same filter.
                        submitFilteredList(viewModel.filterQuery)
                    }
                    is CollectionSearchEvent.CloseSearch -> {
                        // Undoes `StartSearch`: results cleared, placeholder hidden, and the
                        // folder adapter, zero side padding and the `initRecyclerView` decoration
                        // restored.
                        fileAdapter.submitList(listOf())
                        binding.layoutNoResult.placeholderContainer.visibility =
                            View.GONE
                        removeAllItemDecoration()
                        binding.rvSaved.adapter = adapter
                        binding.rvSaved.apply {
                            setPadding(0, paddingTop, 0, paddingBottom)
                        }
                        binding.rvSaved.addItemDecoration(
                            CollectionFolderItemDecoration(
                                resources.getDimensionPixelSize(SdpR.dimen._11sdp),
                                resources.getDimensionPixelSize(SdpR.dimen._11sdp),
                                resources.getDimensionPixelSize(SdpR.dimen._23sdp),
                                resources.getDimensionPixelSize(SdpR.dimen._11sdp),
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.divider_folder_collection
                                )
                            )
                        )
                        // Clearing the query makes later folder emissions submit an empty list to
                        // the file adapter.
                        viewModel.filterQuery = ""
                        // A search with no matches hides the hint, so it is shown again here when
                        // there are no folders.
                        if (adapter.currentList.isEmpty()) {
                            binding.layoutHint.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty `folderId` marks an item coming from search results or the lock dialog, which is
     * removed by asset id; otherwise the removal is keyed by folder and expanded state.
     */
    private fun deleteItem(itemId: String, assetId: String, folderId: String, isExpanded: Boolean) {
        if (folderId.isEmpty()) {
            viewModel.deleteFileFromList(itemId, assetId)
        } else {
            viewModel.deleteFileFromList(itemId, folderId, isExpanded)
        }

        // Undo asks the view model to restore the item; the worker is never enqueued in that case.
        snackbar = Snackbar.make(
            binding.root,
            R.string.collection_saved_removed,
            Snackbar.LENGTH_LONG
        ).setAction(R.string.undo) { viewModel.undoDelete() }

        // Any close other than the undo action commits the removal: timeout, swipe,
        // `onDestroyView`, or a newer snackbar replacing this one. For example, unsaving A and
        // then B quickly closes A's snackbar as consecutive, so A's worker is enqueued at once.
        snackbar!!.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
                    if (folderId.isEmpty()) {
                        // Named argument, so `folderId` keeps its default of "" and the asset
                        // branch of `removeSaved` is taken.
                        removeSaved(itemId, assetId = assetId)
                    } else {
                        removeSaved(itemId, folderId)
                    }
                }
            }
        })
        snackbar!!.show()
    }

    /**
     * Results from the edit and delete folder dialogs, which are shown on `childFragmentManager`;
     * missing bundle keys fall back to "".
     */
    private fun dialogResultListener() {
        childFragmentManager.setFragmentResultListener(
            "key_edit_folder",
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.renameFolder(
                bundle.getString("bundle_folder_id", ""),
                bundle.getString("bundle_folder_title", "")
            )
        }
        childFragmentManager.setFragmentResultListener(
            "key_delete_folder",
            viewLifecycleOwner
        ) { _, bundle ->
            viewModel.deleteFolder(bundle.getString("bundle_folder_id", ""))
        }
    }

    /**
     * Flattens the files of all folders and keeps those whose name contains the filter, both
     * lowercased with `Locale.ROOT`. For example, "Bic" matches "Biceps curl". A file saved in two
     * folders appears twice. An empty filter yields an empty list, not every file.
     */
    private fun getFilteredList(filter: String, list: List<CollectionFolder>): List<CollectionFolderFile> {
        return if (filter.isNotEmpty()) {
            list.flatMap { it.files }.filter { it.name.lowercase(Locale.ROOT).contains(filter.lowercase(Locale.ROOT)) }
        } else {
            listOf()
        }
    }

    private fun initRecyclerView() {
        adapter = CollectionFolderAdapter(object : CollectionFolderListener {
            override fun onItemClick(itemId: String) {
                navigateToVideoScreen(itemId)
            }

            override fun onItemBookmarkClick(
                itemId: String,
                assetId: String,
                folderId: String,
                isExpanded: Boolean
            ) {
                deleteItem(itemId, assetId, folderId, isExpanded)
            }

            override fun onExpandedClick(folderId: String, isExpanded: Boolean, position: Int) {
                viewModel.changeExpandedFolder(folderId, isExpanded, position)
            }

            override fun onDeleteClick(folderId: String, folderName: String) {
                showDeleteDialog(folderId, folderName)
            }

            override fun onEditClick(folderId: String, folderTitle: String) {
                showEditDialog(folderId, folderTitle)
            }
        })

        binding.rvSaved.adapter = adapter
        binding.rvSaved.itemAnimator = null
        // Same decoration and dimensions that `CloseSearch` restores.
        binding.rvSaved.addItemDecoration(
            CollectionFolderItemDecoration(
                resources.getDimensionPixelSize(SdpR.dimen._11sdp),
                resources.getDimensionPixelSize(SdpR.dimen._11sdp),
                resources.getDimensionPixelSize(SdpR.dimen._23sdp),
                resources.getDimensionPixelSize(SdpR.dimen._11sdp),
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_folder_collection)
            )
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // The hint is visible only while there are no folders; the list is submitted in either
            // case.
            viewModel.collectionFolder.collect { folder ->
                when (folder.isEmpty()) {
                    // When there are no folders the hint is shown and the empty list is submitted.
                    true -> {
                        binding.layoutHint.visibility = View.VISIBLE
                        adapter.submitList(folder)
                    }
                    false -> {
                        binding.layoutHint.visibility = View.GONE
                        adapter.submitList(folder)
                    }
                }
            }
        }
    }

    /**
     * Pops the back stack down to `ExercisesFragment`, which is kept, before opening pricing.
     */
    private fun navigateToPricingScreen() {
        findNavController().navigate(
            R.id.pricingFragment,
            null,
            NavOptions.Builder()
                .setPopUpTo(R.id.ExercisesFragment, false)
                .build()
        )
    }

    /**
     * Looks the file up by id in the view model; an unknown id does nothing. Paid files open the
     * lock dialog instead of navigating. A chapter other than the four handled below does nothing.
     */
    private fun navigateToVideoScreen(itemId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val file = viewModel.getFile(itemId) ?: return@launch
            if (file.isPaid) {
                showItemLockDialog(file)
            } else {
                when (file.chapter) {
                    "exercise" -> {
                        val action =
                            MyCollectionsFragmentDirections.actionMyCollectionsFragmentToExerciseDetailsFragment(
                                file.itemId,
                            ).setFirstVideoUrl(file.assetUrl)
                        findNavController().navigate(action)
                        trackExerciseClick(file)
                    }
                    "theory",
                    "muscular",
                    "skeletal" -> {
                        // A video screen cannot start without a URL, so this case is only logged.
                        if (file.assetUrl.isEmpty()) {
                            logger.e(
                                this@SavedFragment.javaClass.simpleName,
                                "navigateToVideoScreen() -> asset url is EMPTY. File: $file"
                            )
                            return@launch
                        }
                        val videoData = VideoData(
                            videoUrl = file.assetUrl,
                            videoId = file.assetId,
                            itemId = file.itemId,
                            audioUrl = file.audioUrl,
                            subtitlesUrl = file.subtitlesUrl,
                            videoChapter = file.chapter,
                            videoTitle = file.name
                        )
                        // The video screen receives a one-element playlist built from this file.
                        val action =
                            MyCollectionsFragmentDirections.actionMyCollectionsFragmentToVideoFragment(
                                arrayOf(videoData),
                                file.chapter,
                                file.name
                            )
                        findNavController().navigate(action)

                        // Only theory videos are tracked; muscular and skeletal items are not.
                        if (file.chapter == "theory") {
                            trackTheoryClick(file)
                        }
                    }
                }
            }
        }
    }

    /**
     * The refresh indicator is turned off in `showProgress` when a non-spinner event arrives.
     */
    private fun pullToRefresh() =
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.updateCollection() }

    private fun removeAllItemDecoration() {
        // Remove from the end so the remaining indices stay valid.
        for (i in binding.rvSaved.itemDecorationCount - 1 downTo 0) {
            binding.rvSaved.removeItemDecorationAt(i)
        }
    }

    /**
     * Exactly one of `assetId` and `folderId` is filled; the other is sent as "".
     */
    private fun removeSaved(itemId: String, folderId: String = "", assetId: String = "") {
        WorkManager.getInstance(appContext).enqueue(
            if (folderId.isEmpty()) {
                RemoveSavedWorker.makeRequest(itemId, assetId, "type_saved", "")
            } else {
                RemoveSavedWorker.makeRequest(itemId, "", "type_saved", folderId)
            }
        )
    }

    private fun showDeleteDialog(folderId: String, folderName: String) {
        DeleteFolderDialog.newInstance(folderId, folderName)
            .show(childFragmentManager, "delete_folder_dialog")
    }

    private fun showEditDialog(folderId: String, folderTitle: String) =
        EditFolderDialog.newInstance(folderId, folderTitle).show(childFragmentManager, "edit_folder_dialog")

    /**
     * The result listener is registered each time the dialog opens under the same key, which
     * replaces the earlier listener, so results apply to the latest file only.
     */
    private fun showItemLockDialog(file: CollectionFolderFile) {
        CollectionItemLockDialog.newInstance(file.id)
            .show(childFragmentManager, "dialog_collection_item_lock")
        // Analytics for theory and exercise clicks are sent when the dialog opens, not after the
        // user picks an action.
        childFragmentManager.setFragmentResultListener(
            "key_result",
            viewLifecycleOwner
        ) { _, bundle ->
            when (CollectionItemLockDialog.getAction(bundle)) {
                "unsave" -> deleteItem(file.id, file.assetId, "", true)
                "subscribe" -> {
                    // Muscular and skeletal items use `file.id` as their general id; an unknown
                    // chapter gives a null type.
                    val type = when (file.chapter) {
                        "theory" -> AnalyticsItemType.VIDEO
                        "muscular" -> AnalyticsItemType.MUSCLE
                        "skeletal" -> AnalyticsItemType.JOINT
                        "exercise" -> AnalyticsItemType.EXERCISE
                        else -> null
                    }
                    val generalItemId = when (file.chapter) {
                        "exercise" -> file.generalExerciseId
                        "theory" -> file.generalTheoryId
                        else -> file.id
                    }
                    // Pricing context is set only when both values are known, but navigation
                    // happens either way.
                    if (type != null && generalItemId != null) {
                        PricingFragment.entryPoint = AnalyticsEntryPoints.ITEM_LOCK
                        PricingFragment.itemLockType = type
                        PricingFragment.itemLockTypeEntryPoint = AnalyticsEntryPoints.MY_COLLECTION
                        PricingFragment.itemId = generalItemId
                        PricingFragment.itemName = file.name
                    }
                    navigateToPricingScreen()
                }
            }
        }
        if (file.chapter == "theory") {
            trackTheoryClick(file)
        } else if (file.chapter == "exercise") {
            trackExerciseClick(file)
        }
    }

    /**
     * The progress bar shows only while the latest base event is `ShowSpinner`; any other event
     * also stops the pull-to-refresh indicator.
     */
    private fun showProgress() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                binding.progressBar.isVisible = (event is BaseUiEvent.ShowSpinner).also { isShown ->
                    if (!isShown) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                }
            }
        }
    }

    private fun submitFilteredList(filter: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Takes one snapshot of the folders; later updates reach the file adapter through
            // `configFileAdapter`.
            val folder = viewModel.collectionFolder.first()
            binding.layoutNoResult.placeholderContainer.visibility = View.GONE
            if (filter.isNotEmpty()) {
                val filterList = getFilteredList(filter, folder)
                // The no-results placeholder appears only for a non-empty query with no matches,
                // and the hint is hidden so the two do not overlap.
                if (filterList.isEmpty()) {
                    fileAdapter.submitList(listOf())
                    binding.layoutHint.visibility = View.GONE
                    binding.layoutNoResult.placeholderContainer.visibility =
                        View.VISIBLE
                } else {
                    fileAdapter.submitList(filterList)
                }
            } else {
                fileAdapter.submitList(listOf())
            }
        }
    }

    private fun trackExerciseClick(file: CollectionFolderFile) {
        // Items without a general exercise id are not tracked.
        val uid = file.generalExerciseId ?: return
        MixpanelAnalyticsEvents.trackExerciseClick(
            AnalyticsEntryPoints.MY_COLLECTION,
            uid,
            file.name,
            file.isLocked
        )
    }

    private fun trackTheoryClick(file: CollectionFolderFile) {
        // Items without a general theory id are not tracked.
        val theoryId = file.generalTheoryId ?: return
        MixpanelAnalyticsEvents.trackVideoClick(
            AnalyticsEntryPoints.MY_COLLECTION,
            theoryId,
            file.name,
            file.isLocked
        )
    }

    /**
     * The interface methods only emit events; `configSearchEvent` applies them on the view
     * lifecycle.
     */
    override fun startSearch() {
        viewModel.emitSearchEvent(CollectionSearchEvent.StartSearch)
    }

    override fun closeSearch() {
        viewModel.emitSearchEvent(CollectionSearchEvent.CloseSearch)
    }

    override fun search(filterQuery: String) {
        viewModel.emitSearchEvent(CollectionSearchEvent.Search(filterQuery))
    }
}
