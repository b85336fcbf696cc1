/*
 * Runs a save-to-folder flow in a bottom sheet whose screens are child fragments.
 * SaveToFolderFragment is added first, and the create-folder step appears either as
 * CreateFolderFragment on the child back stack in portrait or as CreateFolderLandscapeDialog in
 * landscape. Arguments from newInstance are copied into the view model in onCreate, and that view
 * model also outlives view recreation. onDestroyView records the orientation, whether
 * create-folder is open and the typed title, and onViewCreated uses that record to rebuild the
 * step in the other form after a rotation. Results that children send under KEY_MESSAGE are passed
 * on to the parent, and then the sheet dismisses.
 */
package air.com.musclemotion.ui.collections.bottom_sheet

import air.com.musclemotion.R
import air.com.musclemotion.databinding.BottomSheetSaveBinding
import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderBottomSheetCallback
import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderFragment
import air.com.musclemotion.ui.collections.bottom_sheet.create_folder.CreateFolderLandscapeDialog
import air.com.musclemotion.ui.collections.bottom_sheet.model.SaveBottomSheetState
import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SaveBottomSheetDialog : Hilt_SaveBottomSheetDialog() {

    /**
     * Assigned in onCreateView, so the toolbar listener and popBackStack must only run after that.
     */
    private lateinit var binding: BottomSheetSaveBinding
    /**
     * The view model is scoped to this fragment and survives configuration changes, so the ids and
     * the saved sheet state persist across rotation.
     */
    private val viewModel: SaveBottomSheetViewModel by viewModels()

    companion object {
        const val TAG = "save_bottom_sheet"
        // KEY_MESSAGE is both the key children set results under and the key this dialog uses
        // toward its parent, and BUNDLE_RESULT is the bundle key in both directions.
        const val KEY_MESSAGE = "key_message"
        const val BUNDLE_RESULT = "bundle_result"
        private const val BUNDLE_COLLECTION_TYPE = "bundle_collection_type"
        private const val BUNDLE_VIDEO_ID = "bundle_video_id"
        private const val BUNDLE_ITEM_ID = "bundle_item_id"
        private const val BUNDLE_CHAPTER = "bundle_chapter"

        // Stores the four strings as arguments, and onCreate copies each into the view model only
        // while that field is still empty.
        fun newInstance(
            videoId: String,
            itemId: String,
            chapter: String,
            collectionType: String) = SaveBottomSheetDialog().apply {
                val data = bundleOf(
                    BUNDLE_VIDEO_ID to videoId,
                    BUNDLE_ITEM_ID to itemId,
                    BUNDLE_CHAPTER to chapter,
                    BUNDLE_COLLECTION_TYPE to collectionType)
                arguments = data
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collection type is read from the arguments whenever the view model still holds an
        // empty string, and a missing value falls back to "type_saved". The other fields are
        // filled whenever the view model still holds an empty string.
        if (savedInstanceState == null || viewModel.collectionType.isEmpty()) {
            if (viewModel.collectionType.isEmpty()) {
                viewModel.collectionType = arguments?.getString(BUNDLE_COLLECTION_TYPE)
                    ?: "type_saved"
            }
        }
        // An empty string means unset, and a missing argument leaves it empty.
        if (viewModel.videoId.isEmpty()) {
            viewModel.videoId = arguments?.getString(BUNDLE_VIDEO_ID) ?: ""
        }
        if (viewModel.itemId.isEmpty()) {
            viewModel.itemId = arguments?.getString(BUNDLE_ITEM_ID) ?: ""
        }
        if (viewModel.chapter.isEmpty()) {
            viewModel.chapter = arguments?.getString(BUNDLE_CHAPTER) ?: ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSaveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Captured at teardown so that onViewCreated can detect a rotation by comparing it with
        // the new orientation.
        val orientation = resources.configuration.orientation
        // The create-folder step counts as open if either the portrait fragment or the landscape
        // dialog, found by its tag, is present.
        val isCreateFolderShown = childFragmentManager.fragments.any {
            it is CreateFolderFragment ||
                    it.tag == "tag_create_folder_landscape_dialog"
        }
        // The title comes from the first child that implements the callback, and is "" when there
        // is none.
        val inputTitle: String = (childFragmentManager.fragments
            .firstOrNull { it is CreateFolderBottomSheetCallback } as? CreateFolderBottomSheetCallback)
            ?.inputTitle ?: ""
        // Kept in the view model rather than in a bundle so that the recreated view can read it in
        // onViewCreated.
        viewModel.saveBottomSheetState = SaveBottomSheetState(orientation, isCreateFolderShown, inputTitle)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        // After recreation the child FragmentManager restores its fragments itself, so adding here
        // again would create a duplicate SaveToFolderFragment.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.save_fragment_container, SaveToFolderFragment.newInstance(
                    viewModel.videoId,
                    viewModel.itemId,
                    viewModel.chapter,
                    viewModel.collectionType
                ))
                .commit()
        }
        // For example, if create-folder was open in portrait and the device turns to landscape,
        // the orientations differ and isLandscape() is true, so the portrait page is popped and
        // the dialog is shown with the saved title. In the reverse case, the restored dialog is
        // removed and CreateFolderFragment is pushed with that title.
        viewModel.saveBottomSheetState?.let { state ->
            if (state.isCreateFolderOpen && state.orientation != resources.configuration.orientation) {
                if (!isLandscape()) {
                    childFragmentManager.fragments.find {
                        it.tag == "tag_create_folder_landscape_dialog"
                    }?.let { fragment ->
                        childFragmentManager.beginTransaction()
                            .remove(fragment)
                            .commit()
                    }
                    childFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.enter_from_right, R.anim.exit_to_left,
                            R.anim.enter_from_left, R.anim.exit_to_right)
                        .replace(
                            R.id.save_fragment_container,
                            CreateFolderFragment.newInstance(
                                viewModel.collectionType,
                                viewModel.saveBottomSheetState?.folderTitle ?: ""))
                        .addToBackStack(null)
                        .commit()
                } else {
                    childFragmentManager.popBackStack()
                    CreateFolderLandscapeDialog
                        .newInstance(viewModel.saveBottomSheetState?.folderTitle ?: "")
                        .show(childFragmentManager, "tag_create_folder_landscape_dialog")
                }
            }
        }
        configBottomSheetView()
        configResultListener()
    }

    private fun isLandscape(): Boolean {
        return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    private fun configToolbar() {
        // A non-empty back stack means a page such as create-folder is pushed, which gets a titled
        // toolbar with a back arrow; at zero the arrow is cleared.
        childFragmentManager.addOnBackStackChangedListener {
            val backStackEntryCount = childFragmentManager.backStackEntryCount
            if (backStackEntryCount >= 1) {
                updateToolbarButtons()
            } else {
                binding.toolbar.navigationIcon = null
            }
        }
    }

    private fun updateToolbarButtons() {
        binding.toolbar.apply {
            // For "type_saved" the title is the create-folder text, and every other collection
            // type gets the download-and-add text.
            setTitle(
                when (viewModel.collectionType) {
                    "type_saved" -> R.string.fragment_create_a_new_folder
                    else -> R.string.download_and_add_to_folder
                }
            )
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                popBackStack()
            }
        }
    }

    private fun configResultListener() {
        // Tied to viewLifecycleOwner, so the listener is registered again for each new view. A
        // null or empty folder title sends nothing to the parent, but the sheet still dismisses.
        childFragmentManager.setFragmentResultListener(KEY_MESSAGE, viewLifecycleOwner) { _, bundle ->
            val folderTitle = bundle.getString(BUNDLE_RESULT)
            if (!folderTitle.isNullOrEmpty()) {
                val message = getString(R.string.saved_in, folderTitle)
                setFragmentResult(KEY_MESSAGE, bundleOf(BUNDLE_RESULT to message))
            }
            dismiss()
        }
    }

    private fun popBackStack() {
        childFragmentManager.popBackStack()
        // The default title is restored here, while the back arrow is removed by the back stack
        // listener once the count reaches zero.
        binding.toolbar.setTitle(R.string.save_and_add_to_folder)
    }

    /**
     * Keep this bottom sheet always expanded
     * and with max width not less than screen width.
     */
    private fun configBottomSheetView() {
        // The calls use safe access, so nothing is configured when bottomSheetBehavior is null.
        val behaviour = bottomSheetBehavior
        behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
        behaviour?.skipCollapsed = true
        behaviour?.maxWidth = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
