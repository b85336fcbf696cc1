/*
 * Lets the user pick one folder from a filterable list and save an item, identified by video id,
 * item id and chapter, into it through the view model. Arguments are read in onCreate.
 * onViewCreated then wires the event collectors, the created-folder result listener, the list, the
 * search field and the buttons. Each emission of viewModel.folders is filtered by
 * viewModel.filterQuery and submitted to the adapter, and Done stays enabled only while
 * viewModel.selectedFolderId is non-empty. On success, a fragment result is posted under
 * KEY_MESSAGE, and in bottom-sheet mode the fragment also navigates up.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentSaveToFolderBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.collections.bottom_sheet.CollectionBottomSheetEvent
import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderFragment
import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderLandscapeDialog
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.adapter.CollectionFolderBottomSheetAdapter
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.adapter.CollectionFolderBottomSheetListener
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.model.CollectionFolderPreview
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Argument keys used only in this file: createArguments writes them and onCreate reads them back.
 */
private const val BUNDLE_VIDEO_ID = "bundle_video_id"
private const val BUNDLE_ITEM_ID = "bundle_item_id"
private const val BUNDLE_CHAPTER = "bundle_chapter"
private const val BUNDLE_COLLECTION_TYPE = "bundle_collection_type"
private const val BUNDLE_IS_MODE_BOTTOM_SHEET = "bundle_is_mode_bottom_sheet"

@AndroidEntryPoint
class SaveToFolderFragment : Hilt_SaveToFolderFragment() {
    private lateinit var binding: FragmentSaveToFolderBinding
    private val viewModel: SaveToFolderViewModel by viewModels()
    private lateinit var adapter: CollectionFolderBottomSheetAdapter
    /**
     * These stay empty strings when the argument is absent and are passed unchanged to
     * addItemToFolder.
     */
    private var videoId: String = ""
    private var itemId: String = ""
    private var chapter: String = ""
    private var collectionType: String = ""
    /**
     * Chooses between the navigation-graph flow and the fragment-manager flow, and also sets the
     * format of the result text.
     */
    private var isModeBottomSheet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "type_saved" when no collection type was passed.
        collectionType = arguments?.getString(BUNDLE_COLLECTION_TYPE) ?: "type_saved"
        // The type is copied into the view model only on first creation, so a restored fragment
        // does not overwrite the value the view model already holds.
        if (savedInstanceState == null) {
            viewModel.collectionType = collectionType
        }
        videoId = arguments?.getString(BUNDLE_VIDEO_ID) ?: ""
        itemId = arguments?.getString(BUNDLE_ITEM_ID) ?: ""
        chapter = arguments?.getString(BUNDLE_CHAPTER) ?: ""
        isModeBottomSheet = arguments?.getBoolean(BUNDLE_IS_MODE_BOTTOM_SHEET, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so any access before this line throws.
        binding = FragmentSaveToFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchView.editField.hint = "Search Folder..."
        configEventsListeners()
        configResultListener()
        initRecyclerView()
        initSearch()
        buttonClickListener()
        // Runs last so the Done button starts out matching the current selection.
        changeDoneButtonEnable()
    }

    private fun buttonClickListener() {
        binding.apply {
            buttonCreateFolder.setOnClickListener {
                navigateToCreateFolder()
            }
            // Reads selectedFolderId at click time; the button is disabled while it is empty.
            buttonDone.setOnClickListener {
                viewModel.addItemToFolder(
                    viewModel.selectedFolderId,
                    videoId,
                    itemId,
                    chapter
                )
            }
        }
    }

    private fun changeDoneButtonEnable() {
        binding.buttonDone.isEnabled = viewModel.selectedFolderId.isNotEmpty()
    }

    private fun configEventsListeners() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Every base event updates the spinner: it is visible only for ShowSpinner, and any
            // other event hides it.
            viewModel.baseEvents.collect { event ->
                binding.foldersProgress.visibility =
                    if (event is BaseUiEvent.ShowSpinner) View.VISIBLE else View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                when {
                    event is CollectionBottomSheetEvent.ExitSuccess -> {
                        if (isModeBottomSheet) {
                            // In bottom-sheet mode the result is formatted with the saved_in
                            // string and the sheet closes. Otherwise only the raw folder title is
                            // posted and this fragment stays where it is.
                            setResult(getString(R.string.saved_in, event.folderTitle))
                            findNavController().navigateUp()
                        } else {
                            setResult(event.folderTitle)
                        }
                    }
                    event is CollectionBottomSheetEvent.ShowErrorDialog -> {
                        showErrorDialog(event.message)
                    }
                }
            }
        }
    }

    private fun configResultListener() {
        // Receives the id of a newly created folder, selects it in the view model and scrolls the
        // list to its first position. A bundle without the id is ignored.
        setFragmentResultListener("request_key_created_folder") { _, bundle ->
            bundle.getString("key_bundle_created_folder_id")?.let { itemId ->
                viewModel.selectCreatedFolder(itemId)
                binding.rvCollectionsFolder.scrollToPosition(0)
            }
        }

    }

    /**
     * Case-insensitive substring match on the title: the query "leg" keeps "Legs" and "My leg
     * day". An empty query returns the whole unfiltered list.
     */
    private fun getListWithFilteredItems(filterQuery: String): List<CollectionFolderPreview> {
        val sourceList = viewModel.folders.value
        return if (filterQuery.isNotEmpty()) {
            sourceList.filter {
                it.title.lowercase().contains(filterQuery.lowercase())
            }
        } else {
            sourceList
        }
    }

    private fun hideKeyBoard() {
        binding.searchView.editField.isCursorVisible = false
        val imm =
            this@SaveToFolderFragment.requireContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun initDots(folders: List<CollectionFolderPreview>) {
        val widthScreen = resources.displayMetrics.widthPixels
        val widthItem = resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._160sdp)
        // Number of whole items that fit across the screen. When an item is wider than the screen
        // this is 0, so the divisor falls back to 1.
        val countItemScreen = widthScreen / widthItem
        // Rounds up to whole pages. Example: 1080px screen and 400px item give 2 per screen. With
        // 5 folders that is 5/2 = 2, plus 1 for the remainder, so 3 pages; with 4 folders it is 2
        // pages.
        val pagesCount =
            folders.size.div(countItemScreen.takeIf { it > 0 } ?: 1) +
                if (folders.size > countItemScreen &&
                    folders.size % (countItemScreen.takeIf { it > 0 } ?: 1) != 0
                ) 1 else 0
        binding.foldersDotsIndicator?.setCount(pagesCount)

        binding.rvCollectionsFolder.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager =
                        binding.rvCollectionsFolder.layoutManager as LinearLayoutManager
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    // Uses the first visible position as the page index, minus one once it reaches
                    // pagesCount. Example: with 3 pages, first visible position 3 gives page 2.
                    val currentPage =
                        if (firstVisibleItem >= pagesCount) firstVisibleItem - 1 else firstVisibleItem
                    binding.foldersDotsIndicator?.setCurrentItem(currentPage)
                }
            }
        })
    }

    private fun initRecyclerView() {
        adapter =
            CollectionFolderBottomSheetAdapter(object : CollectionFolderBottomSheetListener {
                override fun onFolderSelected(folderId: String, isSelected: Boolean) {
                    viewModel.changeSelectedFolder(folderId, isSelected)
                    changeDoneButtonEnable()
                }
            })
        binding.rvCollectionsFolder.adapter = adapter
        // Removes item animations from list updates.
        binding.rvCollectionsFolder.itemAnimator = null
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission is re-filtered with the current query, so an active search survives
            // data changes. The dots are computed from the unfiltered list.
            viewModel.folders.collect { updateList ->
                changeDoneButtonEnable()
                adapter.submitList(
                    getListWithFilteredItems(viewModel.filterQuery)
                ) {
                    // The submitList callback runs after the new list is applied, so the scroll
                    // lands on the new content. Clearing the flag makes the scroll happen once per
                    // request.
                    if (viewModel.needScrollToStart) {
                        binding.rvCollectionsFolder.scrollToPosition(0)
                        viewModel.needScrollToStart = false
                    }
                }
                // The indicator exists only in some layout variants, which is why the binding
                // property is nullable.
                if (binding.foldersDotsIndicator != null) {
                    initDots(updateList)
                }
            }
        }
    }

    private fun initSearch() {
        // Clears the text and query and shows the full list. setText("") also fires
        // afterTextChanged, which runs search again.
        binding.searchView.closeSearch.setOnClickListener {
            binding.searchView.editField.setText("")
            viewModel.filterQuery = ""
            adapter.submitList(getListWithFilteredItems(viewModel.filterQuery))
        }
        binding.searchView.editField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //empty
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // empty
            }

            // Every edit re-filters the list immediately.
            override fun afterTextChanged(editable: Editable?) {
                search()
            }

        })
        // Any editor action searches and hides the keyboard; returning true consumes the action.
        binding.searchView.editField.setOnEditorActionListener { _, _, _ ->
            search()
            hideKeyBoard()
            true
        }
        binding.searchView.editField.setOnClickListener {
            // Brings back the cursor that hideKeyBoard hid.
            binding.searchView.editField.isCursorVisible = true
        }
        binding.searchView.editField.setOnTouchListener { _, _ ->
            binding.root?.scrollTo(0, binding.searchView.editField.top)
            false
        }
    }

    private fun isLandscape() =
        resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    private fun navigateToCreateFolder() {
        // Bottom-sheet mode uses the navigation graph. Otherwise a landscape device gets a dialog
        // and portrait replaces this fragment in the container.
        if (isModeBottomSheet) {
            findNavController().navigate(
                R.id.action_saveToFolderFragment_to_createFolderFragment,
                CreateFolderFragment.createArguments(collectionType, isModeBottomSheet)
            )
        } else {
            if (isLandscape()) {
                CreateFolderLandscapeDialog().show(
                    childFragmentManager,
                    "tag_create_folder_landscape_dialog"
                )
            } else {
                // Added to the back stack so that Back returns to this list, with reverse
                // animations for the pop.
                parentFragmentManager.beginTransaction().setCustomAnimations(
                    R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right
                )
                    .replace(
                        R.id.save_fragment_container,
                        CreateFolderFragment.newInstance(collectionType)
                    )
                    .addToBackStack(null)
                    .commit()
            }
        }
    }

    private fun search() {
        val query = binding.searchView.editField.text
        // The close icon is shown only while there is text. The query in the view model is updated
        // in both branches.
        if (query != null && query.isNotEmpty()) {
            binding.searchView.closeSearch.visibility = View.VISIBLE
            viewModel.filterQuery = query.toString()
        } else {
            binding.searchView.closeSearch.visibility = View.GONE
            viewModel.filterQuery = query.toString()
        }
        adapter.submitList(getListWithFilteredItems(viewModel.filterQuery))
    }

    private fun setResult(resultText: String) {
        // Listeners keyed on KEY_MESSAGE receive the text under BUNDLE_RESULT_TEXT and the
        // collection type under BUNDLE_RESULT_TYPE.
        setFragmentResult(
            KEY_MESSAGE, bundleOf(
                BUNDLE_RESULT_TEXT to resultText,
                BUNDLE_RESULT_TYPE to collectionType
            )
        )
    }

    private fun showErrorDialog(message: String) {
        ErrorDialogFragment.newInstance(message).show(
            childFragmentManager,
            "error_dialog_fragment_tag"
        )
    }

    companion object {

        /**
         * Public keys so that receivers of the result can read the bundle.
         */
        const val KEY_MESSAGE = "key_message"
        const val BUNDLE_RESULT_TEXT = "bundle_result"
        const val BUNDLE_RESULT_TYPE = "bundle_result_type"

        /**
         * isModeBottomSheet defaults to false, which selects the fragment-manager flow.
         */
        fun createArguments(
            videoId: String,
            itemId: String,
            chapter: String,
            collectionType: String,
            isModeBottomSheet: Boolean = false
        ): Bundle =
            bundleOf(
                BUNDLE_VIDEO_ID to videoId,
                BUNDLE_ITEM_ID to itemId,
                BUNDLE_CHAPTER to chapter,
                BUNDLE_COLLECTION_TYPE to collectionType,
                BUNDLE_IS_MODE_BOTTOM_SHEET to isModeBottomSheet
            )

        /**
         * Always builds a non-bottom-sheet instance, because createArguments is called without the
         * mode flag.
         */
        fun newInstance(
            videoId: String,
            itemId: String,
            chapter: String,
            collectionType: String,
        ) =
            SaveToFolderFragment().apply {
                arguments =
                    createArguments(
                        videoId,
                        itemId,
                        chapter,
                        collectionType
                    )
            }
    }
}
