/*
 * Shows the user's offline downloads as expandable folders, and lets them search across every
 * downloaded file, open a file, or remove one with an undo option. The view model holds the folder
 * flow, the search state, the filter query and the pending deletes. The fragment collects these
 * flows and swaps the one RecyclerView between a folder adapter and a flat file adapter as search
 * events arrive. A removal is shown at once through the view model, but the worker request is only
 * sent when the undo snackbar closes without its action. The back button pops the navigation stack
 * when online and finishes the activity when offline.
 */
package air.com.musclemotion.ui.offline

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.ConnectivityUtil
import air.com.musclemotion.databinding.FragmentDownloadsOfflineBinding
import air.com.musclemotion.service.RemoveSavedWorker
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.collections.adapter.CollectionFolderAdapter
import air.com.musclemotion.ui.collections.adapter.CollectionFolderFileAdapter
import air.com.musclemotion.ui.collections.adapter.CollectionFolderFileAdapterListener
import air.com.musclemotion.ui.collections.adapter.CollectionFolderListener
import air.com.musclemotion.ui.collections.decorator.CollectionFolderItemDecoration
import air.com.musclemotion.ui.collections.model.CollectionFolder
import air.com.musclemotion.ui.collections.model.CollectionFolderFile
import air.com.musclemotion.ui.collections.model.CollectionSearchEvent
import air.com.musclemotion.ui.exercises.adapter.VideoItemDecorator
import air.com.musclemotion.ui.theory.video.model.VideoData

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadsOfflineFragment : Hilt_DownloadsOfflineFragment() {

    /**
     * Kept so onDestroyView can dismiss it, which also commits any pending removal through its
     * dismiss callback.
     */
    private var snackbar: Snackbar? = null
    /**
     * Held so the previous registration can be removed before a new one is added on each resume.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    private lateinit var binding: FragmentDownloadsOfflineBinding

    private val viewModel: DownloadsOfflineViewModel by viewModels()

    @Inject
    lateinit var connectivityUtil: ConnectivityUtil

    /**
     * Both adapters are created in onViewCreated before any flow is collected, because the
     * collectors and search handlers use them directly.
     */
    private lateinit var downloadsAdapter: CollectionFolderAdapter
    private lateinit var fileAdapter: CollectionFolderFileAdapter
    /**
     * Application context is used for WorkManager, so the enqueue in the snackbar callback does
     * not depend on the fragment's context.
     */
    @Inject
    @ApplicationContext
    lateinit var appContext: Context

    /**
     * Back handling is re-registered on every resume, and the old callback is removed first so
     * callbacks do not stack up. It is tied to viewLifecycleOwner, so it is also dropped when the
     * view is destroyed.
     */
    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.apply {
            backPressedCallback?.remove()
            addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (connectivityUtil.isInternetAvailable()) {
                        findNavController().popBackStack()
                    } else {
                        activity?.finish()
                    }
                }
            }.also { callback -> backPressedCallback = callback })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDownloadsOfflineBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters: the adapters are built and the search-event collector is launched before
     * configSearchView. That call may emit StartSearch when search was already active. Downloads
     * are only collected for premium users, inside configViewByUserStatus.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeBaseEvents()
        configToolbar()
        configDownloadsRecyclerView()
        configFileAdapter()
        configSearchEvent()
        configSearchView()
        configViewByUserStatus(viewModel.isPremium())
        viewModel.loadDownloads()
    }
    private fun configToolbar() = (activity as? ToolbarCallback)?.hideToolbar()
    /**
     * The folder adapter forwards file taps and bookmark taps from expanded folders. Bookmark taps
     * carry a folder id, so deleteItem takes the folder-removal path.
     */
    private fun configDownloadsRecyclerView() {
        downloadsAdapter = CollectionFolderAdapter(object : CollectionFolderListener {

            override fun onItemClick(itemId: String) = navigateToVideoScreen(itemId)
            override fun onItemBookmarkClick(
                itemId: String,
                assetId: String,
                folderId: String,
                isExpanded: Boolean
            ) {
                deleteItem(itemId, assetId, folderId, isExpanded)
            }

            // The view model tracks which folders are open, and the position lets it act on the
            // right row.
            override fun onExpandedClick(folderId: String, isExpanded: Boolean, position: Int) =
                viewModel.changeExpandedFolder(folderId, isExpanded, position)

            // Folder editing and deletion are not offered on this screen; both callbacks do
            // nothing.
            override fun onEditClick(folderId: String, folderTitle: String) {}

            override fun onDeleteClick(folderId: String, folderName: String) {}
        })

        binding.rvDownloads.apply {
            adapter = downloadsAdapter
            addItemDecoration(
                CollectionFolderItemDecoration(
                    resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                    resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                    resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._23sdp),
                    resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.divider_folder_collection
                    )
                )
            )
            // Item animations are disabled, so expand, collapse and list replacements redraw
            // without animation.
            itemAnimator = null
        }
    }

    /**
     * The file adapter lists matching files flatly during search. Its bookmark tap passes an empty
     * folder id, so deleteItem removes a single file by asset id.
     */
    private fun configFileAdapter() {
        fileAdapter = CollectionFolderFileAdapter(object : CollectionFolderFileAdapterListener {
            override fun onItemClick(id: String) {
                navigateToVideoScreen(id)
            }

            override fun onBookmarkClick(id: String, assetId: String) {
                deleteItem(id, assetId, "", false)
            }

        })
    }

    /**
     * Search mode switches the RecyclerView's adapter, padding and decoration together.
     * StartSearch and CloseSearch are mirror images, so a change to one layout usually needs the
     * same change in the other.
     */
    private fun configSearchEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.searchEvent.collect { event ->
                when (event) {
                    is CollectionSearchEvent.StartSearch -> {

                        // Decorations are cleared first so the folder dividers and the video
                        // spacing are never applied together.
                        removeAllItemDecoration()

                        binding.rvDownloads.adapter = fileAdapter
                        binding.rvDownloads.setPadding(
                            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                            binding.rvDownloads.paddingTop,
                            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                            binding.rvDownloads.paddingBottom,
                        )

                        binding.rvDownloads.addItemDecoration(
                            VideoItemDecorator(
                            binding.root.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp)
                        ))
                    }
                    is CollectionSearchEvent.Search -> {
                        if (event.filterQuery.isNotEmpty()) {
                            viewModel.filterQuery = event.filterQuery
                        } else {
                            viewModel.filterQuery = event.filterQuery
                        }
                        // A Search event can arrive without a prior StartSearch, for example from
                        // the clear button, so the file adapter is attached here as well.
                        if (binding.rvDownloads.adapter !is CollectionFolderFileAdapter) {
                            binding.rvDownloads.adapter = fileAdapter
                        }
                        submitFilteredList(viewModel.filterQuery)
                    }
                    is CollectionSearchEvent.CloseSearch -> {

                        // The file list is emptied before the adapter is swapped back, so stale
                        // results do not flash on the next search.
                        fileAdapter.submitList(emptyList())

                        removeAllItemDecoration()

                        binding.rvDownloads.adapter = downloadsAdapter
                        binding.rvDownloads.setPadding(
                            0,
                            binding.rvDownloads.paddingTop,
                            0,
                            binding.rvDownloads.paddingBottom,
                        )
                        binding.rvDownloads.addItemDecoration(
                            CollectionFolderItemDecoration(
                                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._23sdp),
                                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.divider_folder_collection
                                )
                            )
                        )
                        // The query is reset so that observeDownloads, which re-filters on every
                        // emission, produces an empty file list while search is closed.
                        viewModel.filterQuery = ""
                    }
                }
            }
        }
    }

    private fun configSearchView() {
        // The view model outlives the view, so a recreated view re-enters search mode if search
        // was active before.
        if (viewModel.isSearchActive) {
            showSearch()
        }
        // Returning false lets the EditText still handle the touch itself, for focus and cursor
        // placement.
        binding.searchView.editField.setOnTouchListener { _, _ ->
            viewModel.isSearchActive = true
            binding.searchView.editField.isCursorVisible = true
            showSearch()
            false
        }

        // Clearing the text also triggers afterTextChanged and so search(); the explicit
        // Search("") makes sure the list empties even if search is inactive.
        binding.searchView.closeSearch.setOnClickListener {
            binding.searchView.editField.setText("")
            viewModel.setSearchEvent(CollectionSearchEvent.Search(""))
        }
        binding.searchView.editField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                search()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Returning true consumes the editor action, so the keyboard is hidden here rather than by
        // the default action.
        binding.searchView.editField.setOnEditorActionListener { _, _, _ ->
            search()
            hideKeyBoard()
            binding.searchView.editField.isCursorVisible = false
            true
        }

        // isSearchActive is cleared before setText(""), so the resulting afterTextChanged does not
        // emit a Search event. CloseSearch is then the only event sent.
        binding.buttonCancel.setOnClickListener {
            viewModel.isSearchActive = false
            binding.searchView.editField.isCursorVisible = false
            binding.buttonCancel.isVisible = false
            binding.searchView.editField.setText("")
            viewModel.setSearchEvent(CollectionSearchEvent.CloseSearch)
            hideKeyBoard()
        }
    }

    private fun showSearch() {
        binding.buttonCancel.isVisible = true
        viewModel.setSearchEvent(CollectionSearchEvent.StartSearch)
    }

    /**
     * The clear button is shown only while there is text. Search events are sent only while search
     * is active, so text changes made in code during cancel do not switch the list.
     */
    private fun search() {
        val filter = binding.searchView.editField.text
        if (filter?.isNotEmpty() == true) {
            binding.searchView.closeSearch.visibility = View.VISIBLE
        } else {
            binding.searchView.closeSearch.visibility = View.GONE
        }
        if (viewModel.isSearchActive) {
            viewModel.setSearchEvent(CollectionSearchEvent.Search(filter.toString()))
        }
    }

    /**
     * Non-premium users see the no-internet layout, and the downloads flow is never collected for
     * them.
     */
    private fun configViewByUserStatus(isPremiumUser: Boolean) {
        binding.groupNoInternetLayout.visibility = if (isPremiumUser) View.GONE else View.VISIBLE
        binding.groupDownloadView.visibility = if (isPremiumUser) View.VISIBLE else View.GONE
        binding.ivToolbarNoInternet.visibility = if (isPremiumUser) View.VISIBLE else View.GONE
        if (isPremiumUser) {
            observeDownloads()
        }
    }

    /**
     * Dismissing the snackbar here fires its callback with a non-action event, so a pending
     * removal is committed rather than lost with the view.
     */
    override fun onDestroyView() {
        snackbar?.dismiss()
        snackbar = null
        super.onDestroyView()
    }

    /**
     * Each emission also refreshes the search results with the current filter, so a file removed
     * during search disappears from the flat list too.
     */
    private fun observeDownloads() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.downloadsFolders.collect { downloads ->
                binding.groupNothingDownloaded.isVisible = isDownloadsEmpty(downloads)
                // A list holding only one empty folder is submitted as empty, so no lone empty
                // folder header is drawn next to the nothing-downloaded view.
                downloadsAdapter.submitList(if (isDownloadsEmpty(downloads)) emptyList() else downloads)
                fileAdapter.submitList(getFilteredList(viewModel.filterQuery, downloads))
            }
        }
    }

    /**
     * lifecycleScope runs on the main immediate dispatcher, so the launched block reaches first()
     * and suspends before checkIsItemDownloaded is called. It then takes the next file the view
     * model emits. Only that emitted file decides the destination; itemId is only passed to the
     * check.
     */
    private fun navigateToVideoScreen(itemId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val file = viewModel.file.first()
            if (file.isDownloaded) {
                val videoData = VideoData(
                    videoUrl = file.assetUrl,
                    videoId = file.assetId,
                    itemId = file.itemId,
                    audioUrl = file.audioUrl,
                    subtitlesUrl = file.subtitlesUrl,
                    videoChapter = file.chapter
                )
                // Exercises open their details screen with the first video URL; all other chapters
                // open the video player with a one-element VideoData array.
                if (file.chapter == "exercise") {
                    findNavController().navigate(
                        resId = R.id.ExerciseDetailsFragment,
                        args = bundleOf(
                            "exerciseId" to file.itemId,
                            "firstVideoUrl" to file.assetUrl,
                            "deepLinkSenderId" to "",
                            "isFromDownloads" to true
                        )
                    )
                } else {
                    findNavController().navigate(
                        resId = R.id.videoFragment,
                        args = bundleOf(
                            "videoData" to arrayOf(videoData),
                            "chapter" to file.chapter,
                            "title" to file.name,
                            "isFromDownloads" to true
                        )
                    )
                }
            } else {
                Snackbar.make(binding.root, "This exercise is not downloaded yet", Snackbar.LENGTH_LONG).show()
            }
        }

        viewModel.checkIsItemDownloaded(itemId)
    }

    private fun hideKeyBoard() {
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * An empty folderId means a single file, removed by asset id; otherwise the folder variant is
     * used with its expanded state. The list updates at once, and the undo action calls
     * undoDelete. Showing another snackbar dismisses this one with a non-action event, so each
     * earlier removal is committed.
     */
    private fun deleteItem(itemId: String, assetId: String, folderId: String, isExpanded: Boolean) {
        if (folderId.isEmpty()) {
            viewModel.deleteFileFromList(itemId, assetId)
        } else {
            viewModel.deleteFileFromList(itemId, folderId, isExpanded)
        }
        snackbar = Snackbar.make(binding.root, R.string.collection_downloads_removed, Snackbar.LENGTH_LONG)
            .setAction(R.string.undo) {
                viewModel.undoDelete()
            }
        snackbar?.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar?, event: Int) {
                // Only a dismissal by the undo action skips the removal; timeout, swipe,
                // replacement or manual dismissal all commit it.
                if (event != DISMISS_EVENT_ACTION) {
                    // When online, the removal runs as a WorkManager job. When offline, it is
                    // handed to the view model to store for later.
                    if (connectivityUtil.isInternetAvailable()) {
                        WorkManager.getInstance(appContext).enqueue(
                            if (folderId.isEmpty()) {
                                RemoveSavedWorker.makeRequest(
                                    itemId = itemId,
                                    assetId = assetId,
                                    collectionType = "type_downloads",
                                    folderId = ""
                                )
                            } else {
                                // Folder removals send an empty assetId and file removals send an
                                // empty folderId, matching the two branches above.
                                RemoveSavedWorker.makeRequest(
                                    itemId = itemId,
                                    assetId = "",
                                    collectionType = "type_downloads",
                                    folderId = folderId
                                )
                            }
                        )
                    } else {
                        viewModel.addDownloadsForRemove(
                            itemId = itemId,
                            assetId = assetId,
                            folderId = folderId
                        )
                    }
                }
            }
        })
        snackbar?.show()
    }

    /**
     * A single snapshot of the folders is taken with first(). For example, an empty query or no
     * matches both submit an empty list.
     */
    private fun submitFilteredList(filterQuery: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            val downloads = viewModel.downloadsFolders.first()
            if (filterQuery.isNotEmpty()) {
                val filtered = getFilteredList(filterQuery, downloads)
                if (filtered.isEmpty()) {
                    fileAdapter.submitList(emptyList())
                } else {
                    fileAdapter.submitList(filtered)
                }
            } else {
                fileAdapter.submitList(emptyList())
            }
        }
    }

    /**
     * Filtering is a case-insensitive substring match over the files of all folders, with
     * Locale.ROOT lowercasing so results do not depend on device language. For example, query
     * "Squat" matches a file named "Back squat". Duplicate files in several folders appear once
     * per folder.
     */
    private fun getFilteredList(
        filterQuery: String,
        folders: List<CollectionFolder>
    ): List<CollectionFolderFile> {
        return if (filterQuery.isNotEmpty()) {
            folders
                .flatMap { it.files }
                .filter { it.name.lowercase(Locale.ROOT).contains(filterQuery.lowercase(Locale.ROOT)) }
        } else {
            emptyList()
        }
    }

    /**
     * Examples: no folders gives true; one folder with zero files gives true; one folder with two
     * files gives false; two folders, even both empty, give false.
     */
    fun isDownloadsEmpty(downloads: List<CollectionFolder>): Boolean {
        return downloads.isEmpty() || (downloads.size <= 1 && downloads.first().files.isEmpty())
    }


    private fun removeAllItemDecoration() {
        for (i in 0 until binding.rvDownloads.itemDecorationCount) {
            binding.rvDownloads.removeItemDecorationAt(i)
        }
    }

    /**
     * Only the spinner events are handled here; every other base event is ignored.
     */
    private fun observeBaseEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                when (event) {
                    is BaseUiEvent.ShowSpinner -> binding.progress.isVisible = true
                    is BaseUiEvent.HideSpinner -> binding.progress.isVisible = false
                    else -> {}
                }
            }
        }
    }

}
