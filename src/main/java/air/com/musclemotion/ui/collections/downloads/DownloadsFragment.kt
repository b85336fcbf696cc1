/*
 * Shows the user's downloaded files grouped in folders, and switches the same RecyclerView to a
 * flat, filtered file list while a search is active. Search calls from the host arrive through the
 * MyCollectionSearch methods and are re-emitted as events on the view model; configSearchEvent
 * collects them and swaps adapter, padding and item decoration. Both adapters are fed from the
 * view model's collectionFolder flow. Removing a file hides it at once through the view model,
 * offers an undo snackbar, and only enqueues the persistent removal work once the snackbar closes
 * without its action.
 */
package air.com.musclemotion.ui.collections.downloads

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentDownloadsBinding
import air.com.musclemotion.service.RemoveSavedWorker
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.collections.MyCollectionSearch
import air.com.musclemotion.ui.collections.MyCollectionsFragmentDirections
import air.com.musclemotion.ui.collections.adapter.CollectionFolderAdapter
import air.com.musclemotion.ui.collections.adapter.CollectionFolderFileAdapter
import air.com.musclemotion.ui.collections.adapter.CollectionFolderFileAdapterListener
import air.com.musclemotion.ui.collections.adapter.CollectionFolderListener
import air.com.musclemotion.ui.collections.decorator.CollectionFolderItemDecoration
import air.com.musclemotion.ui.collections.dialog.DeleteFolderDialog
import air.com.musclemotion.ui.collections.dialog.EditFolderDialog
import air.com.musclemotion.ui.collections.model.CollectionFolder
import air.com.musclemotion.ui.collections.model.CollectionFolderFile
import air.com.musclemotion.ui.collections.model.CollectionSearchEvent
import air.com.musclemotion.ui.exercises.adapter.VideoItemDecorator
import air.com.musclemotion.ui.theory.video.model.VideoData
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadsFragment : Hilt_DownloadsFragment(),MyCollectionSearch {

    private lateinit var binding: FragmentDownloadsBinding
    private val viewModel: DownloadsViewModel by viewModels()

    /**
     * Kept so onDestroyView can dismiss a pending undo snackbar; that dismissal is not an action,
     * so it commits the removal.
     */
    private var snackbar: Snackbar? = null

    /**
     * Application context rather than the fragment's, so the WorkManager instance used in
     * deleteSaved does not depend on this fragment's lifecycle.
     */
    @Inject
    @ApplicationContext
    lateinit var appContext: Context

    lateinit var adapter:CollectionFolderAdapter

    lateinit var fileAdapter: CollectionFolderFileAdapter

    /**
     * Errors are shown against the activity's content view, not this fragment's root, and only
     * while an activity is attached.
     */
    private fun configErrorMessageListener() = viewLifecycleOwner.lifecycleScope.launch {
        viewModel.errorMessage.collect {
            activity?.apply {
                Snackbar.make(requireViewById<View>(android.R.id.content),it,Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Must run before configSearchEvent, which assigns fileAdapter to the RecyclerView on
     * StartSearch and Search.
     */
    private fun configFileAdapter(){
        fileAdapter = CollectionFolderFileAdapter(
            object : CollectionFolderFileAdapterListener{
                // Files in the flat search list have no folder, so removal goes through the
                // asset-id path of deleteItem.
                override fun onBookmarkClick(id: String, assetId: String) {
                    deleteItemWithoutFolder(id,assetId)
                }

                override fun onItemClick(id: String) {
                    navigateToVideoScreen(id)
                }
            }
        )

        // Re-filters on every folder update with the query stored in the view model; while that
        // query is empty the file list is emptied.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectionFolder.collect{
                fileAdapter.submitList(getFilteredList(viewModel.filterQuery,it))
            }
        }
    }

    private fun configNoResultLayout() {
        binding.layoutNoResult.apply {
            placeholderTitle.text = getString(R.string.no_results_found)
            placeholderTitle.setTextColor(ContextCompat.getColor(requireContext(),R.color.white))
            placeholderDescription.text = getString(R.string.no_results_found_description)
            clearAllFiltersButton.visibility = View.GONE
        }
    }

    /**
     * Requires adapter and fileAdapter to be initialised first; onViewCreated calls
     * initRecyclerView and configFileAdapter earlier for this reason.
     */
    private fun configSearchEvent() {
        viewLifecycleOwner.lifecycleScope.apply {
            launch {
                viewModel.searchEvent.collect {
                    val searchEvent = it
                    if(searchEvent is CollectionSearchEvent.StartSearch){
                        // Old decorations are cleared before adding the search one so folder
                        // dividers and video spacing do not stack.
                        removeAllItemDecoration()
                        binding.rvDownloads.adapter = fileAdapter
                        binding.rvDownloads.apply {
                            setPadding(this@DownloadsFragment.resources.getDimensionPixelSize(
                                com.intuit.sdp.R.dimen._11sdp),paddingTop, this@DownloadsFragment.resources.getDimensionPixelSize(
                                com.intuit.sdp.R.dimen._11sdp),paddingBottom)
                            addItemDecoration(VideoItemDecorator(binding.root.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp)))
                        }
                    }else if(searchEvent is CollectionSearchEvent.Search) {
                        if(searchEvent.filterQuery.isNotEmpty()){
                            viewModel.filterQuery = searchEvent.filterQuery
                        }else{
                            viewModel.filterQuery = searchEvent.filterQuery
                        }
                        // A Search can arrive without a prior StartSearch, so the file adapter is
                        // attached here too.
                        if(binding.rvDownloads.adapter !is CollectionFolderFileAdapter){
                            binding.rvDownloads.adapter = fileAdapter
                        }
                        submitFilteredList(viewModel.filterQuery)
                    }else if(searchEvent is CollectionSearchEvent.CloseSearch){
                        // Closing search clears the file list and restores the folder adapter,
                        // zero side padding and folder divider decoration as set up in
                        // initRecyclerView.
                        fileAdapter.submitList(emptyList())
                        binding.layoutNoResult.placeholderContainer.visibility = View.GONE
                        removeAllItemDecoration()
                        binding.rvDownloads.adapter = adapter
                        binding.rvDownloads.apply {
                            setPadding(0,paddingTop,0,paddingBottom)
                            addItemDecoration(CollectionFolderItemDecoration(
                                this@DownloadsFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                                this@DownloadsFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                                this@DownloadsFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._23sdp),
                                this@DownloadsFragment.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                                ContextCompat.getDrawable(requireContext(), R.drawable.divider_folder_collection)
                            ))
                        }
                        // The stored query is reset so later collectionFolder updates in
                        // configFileAdapter yield an empty file list.
                        viewModel.filterQuery = ""
                        // The hint is only shown again here; submitFilteredList may have hidden it
                        // when a search found nothing.
                        if(adapter.currentList.isEmpty()){
                            binding.layoutHint.isVisible = true
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty folderId marks a file outside any folder and selects the asset-id removal;
     * otherwise the folder-based removal with its expanded state is used.
     */
    private fun deleteItem(itemId: String, assetId: String, folderId: String, isExpanded:Boolean) {
        if (folderId.isEmpty()) {
            viewModel.deleteFileFromList(itemId,assetId)
        } else {
            viewModel.deleteFileFromList(itemId, folderId, isExpanded)
        }
        // The view model change is immediate; the undo action asks the view model to restore the
        // item.
        val snackbar = Snackbar.make(
            binding.root,
            R.string.collection_downloads_removed,
            Snackbar.LENGTH_LONG
        )
            .setAction(R.string.undo) {
                viewModel.undoDelete()
            }
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Any dismissal other than the undo action (timeout, swipe, replacement by another
                // snackbar, or the manual dismiss in onDestroyView) enqueues the persistent
                // removal.
                if (event != DISMISS_EVENT_ACTION) {
                    if (folderId.isEmpty()) {
                        deleteSaved(itemId, assetId = assetId)
                    } else {
                        deleteSaved(itemId, folderId = folderId)
                    }
                }
            }
        })
        this.snackbar = snackbar
        snackbar.show()
    }

    /**
     * The empty folderId routes deleteItem to the folderless branch; isExpanded is not used there.
     */
    private fun deleteItemWithoutFolder(itemId: String,assetId:String){
        deleteItem(itemId,assetId,"",false)
    }

    /**
     * Exactly one of folderId and assetId is passed on; e.g. deleteSaved("42", assetId = "a7")
     * builds a request with asset "a7" and an empty folder, while deleteSaved("42", folderId =
     * "f1") builds one with an empty asset and folder "f1".
     */
    private fun deleteSaved(itemId: String, folderId: String = "",assetId: String = "") {
        val workManager = WorkManager.getInstance(appContext)
        val request = if (folderId.isEmpty()){
            RemoveSavedWorker.makeRequest(itemId, assetId, "type_downloads", "")
        }else{
            RemoveSavedWorker.makeRequest(itemId, "", "type_downloads", folderId)
        }
        workManager.enqueue(request)
    }

    private fun dialogResultListener(){
        // Results are scoped to the view lifecycle; a missing id in the bundle becomes an empty
        // string and is passed on as is.
        childFragmentManager.setFragmentResultListener("key_delete_folder", viewLifecycleOwner){
                _,bundle -> val folderId = bundle.getString("bundle_folder_id","")
            viewModel.deleteFolder(folderId)
        }

        childFragmentManager.setFragmentResultListener("key_edit_folder", viewLifecycleOwner){
                _,bundle -> val folderId = bundle.getString("bundle_folder_id","")
            val folderTitle = bundle.getString("bundle_folder_title","")
            viewModel.renameFolder(folderId,folderTitle)
        }
    }

    /**
     * Flattens all folders' files and keeps those whose name contains the query ignoring case,
     * e.g. query "SQU" matches "Back squat"; an empty query yields an empty list rather than every
     * file.
     */
    private fun getFilteredList(filterQuery: String, folders: List<CollectionFolder>):List<CollectionFolderFile>{
        if(filterQuery.isNotEmpty()){
            return folders.flatMap { it.files }.filter { it.name.lowercase().contains(filterQuery.lowercase()) }
        }
        return emptyList()
    }

    private fun initRecyclerView() {
        adapter =
            CollectionFolderAdapter(
                object : CollectionFolderListener {
                    override fun onDeleteClick(folderId: String, folderName: String) {
                        showDeleteDialog(folderId,folderName)
                    }

                    override fun onEditClick(folderId: String, folderTitle: String) {
                        showEditDialog(folderId,folderTitle)
                    }

                    // Expanding or collapsing is handled by the view model, which republishes the
                    // folders through collectionFolder.
                    override fun onExpandedClick(folderId: String, isExpanded: Boolean,position:Int) {
                        viewModel.changeExpandedFolder(folderId,isExpanded,position)
                    }

                    override fun onItemBookmarkClick(itemId: String,assetId:String,folderId: String,isExpanded: Boolean) {
                        deleteItem(itemId,assetId,folderId,isExpanded)
                    }

                    override fun onItemClick(itemId: String) {
                        navigateToVideoScreen(itemId)
                    }

                }
            )
        binding.rvDownloads.adapter = adapter
        binding.rvDownloads.addItemDecoration(
            CollectionFolderItemDecoration(
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._23sdp),
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._11sdp),
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_folder_collection)
            )
        )
        // With no animator, lists submitted to the adapter are shown without item animations.
        binding.rvDownloads.itemAnimator = null
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.collectionFolder.collect {
                // An empty collection shows the hint layout. A non-empty one hides it. Either way
                // the folder list is replaced.
                if (it.isEmpty()) {
                    binding.layoutHint.visibility = View.VISIBLE
                    adapter.submitList(it)
                } else {
                    binding.layoutHint.visibility = View.GONE
                    adapter.submitList(it)
                }
            }
        }
    }

    /**
     * The coroutine is launched before checkIsItemDownloaded is called; with the main immediate
     * dispatcher it is already suspended on first() when the check runs, and the first file value
     * it receives decides the outcome. The itemId itself is only passed to the check.
     */
    private fun navigateToVideoScreen(itemId:String){
        viewLifecycleOwner.lifecycleScope.launch {
            val file = viewModel.file.first()
            if (file.isDownloaded) {
                // Built for the non-exercise branch; exercise files navigate by item id and asset
                // URL instead.
                val videoData = VideoData(
                    videoUrl = file.assetUrl,
                    videoId = file.assetId,
                    itemId = file.itemId,
                    audioUrl = file.audioUrl,
                    subtitlesUrl = file.subtitlesUrl,
                    videoChapter = file.chapter
                )
                // Exercise files open the exercise details screen by destination id; every other
                // chapter opens the video screen through the generated directions with a single
                // video.
                if (file.chapter == "exercise") {
                    findNavController().navigate(
                        R.id.ExerciseDetailsFragment, bundleOf(
                            "exerciseId" to file.itemId,
                            "firstVideoUrl" to file.assetUrl,
                            "deepLinkSenderId" to "",
                            "isFromDownloads" to true
                        )
                    )
                } else {
                    findNavController().navigate(
                        MyCollectionsFragmentDirections.actionMyCollectionsFragmentToVideoFragment(
                            arrayOf(videoData),
                            file.chapter,
                            file.name
                        ).setIsFromDownloads(true)
                    )
                }
            } else {
                Snackbar.make(
                    binding.root,
                    "This exercise is not downloaded yet",
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }
        viewModel.checkIsItemDownloaded(itemId)
    }

    private fun pullToRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The refresh indicator is cleared in showProgress when the next non-spinner event
            // arrives.
            viewModel.updateCollection()
        }
    }

    private fun removeAllItemDecoration(){
        for(i in 0 until binding.rvDownloads.itemDecorationCount){
            binding.rvDownloads.removeItemDecorationAt(i)
        }
    }

    /**
     * Confirmation comes back through the "key_delete_folder" result handled in
     * dialogResultListener.
     */
    private fun showDeleteDialog(folderId:String,folderName:String){
        val dialog = DeleteFolderDialog.newInstance(folderId,folderName)
        dialog.show(childFragmentManager, "delete_folder_dialog")
    }

    /**
     * The new title comes back through the "key_edit_folder" result handled in
     * dialogResultListener.
     */
    private fun showEditDialog(folderId:String,folderTitle:String){
        val dialog = EditFolderDialog.newInstance(folderId,folderTitle)
        dialog.show(childFragmentManager, "edit_folder_dialog")
    }

    /**
     * The progress bar is shown only while the latest event is ShowSpinner; any other event also
     * ends the swipe-to-refresh animation.
     */
    private fun showProgress() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                binding.progressBar.isVisible = (event is BaseUiEvent.ShowSpinner)
                if (event !is BaseUiEvent.ShowSpinner) binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Takes one snapshot of the folders rather than collecting, so later updates reach the list
     * through configFileAdapter's collector instead. The no-result placeholder is hidden first and
     * shown again only when a non-empty query matches nothing, which also hides the
     * empty-collection hint.
     */
    private fun submitFilteredList(c:String){
        viewLifecycleOwner.lifecycleScope.launch{
            val list = viewModel.collectionFolder.first()
            binding.layoutNoResult.placeholderContainer.visibility = View.GONE
            if(c.isNotEmpty()){
                val list = getFilteredList(c,list)
                if(list.isEmpty()){
                    fileAdapter.submitList(emptyList())
                    binding.layoutHint.isVisible = false
                    binding.layoutNoResult.placeholderContainer.visibility = View.VISIBLE
                }else{
                    fileAdapter.submitList(list)
                }
            }else{
                fileAdapter.submitList(emptyList())
            }
        }
    }

    /**
     * Like startSearch and search, this only emits an event; the UI change happens in the
     * configSearchEvent collector.
     */
    override fun closeSearch() {
        viewModel.emitSearchEvent(CollectionSearchEvent.CloseSearch)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDownloadsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dismissing here runs the snackbar callback, so a pending removal is committed rather than
     * left waiting.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        snackbar?.dismiss()
    }

    /**
     * Order matters: initRecyclerView and configFileAdapter initialise the two adapters that
     * configSearchEvent uses, and all collectors are bound to the view lifecycle so they stop when
     * the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showProgress()
        initRecyclerView()
        pullToRefresh()
        dialogResultListener()
        configErrorMessageListener()
        configFileAdapter()
        configNoResultLayout()
        configSearchEvent()
    }

    /**
     * An empty query is still emitted; configSearchEvent stores it and the file list is then
     * emptied.
     */
    override fun search(filterQuery: String) {
        viewModel.emitSearchEvent(CollectionSearchEvent.Search(filterQuery))
    }

    override fun startSearch() {
        viewModel.emitSearchEvent(CollectionSearchEvent.StartSearch)
    }

}
