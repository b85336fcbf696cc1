/*
 * Lets the user type a folder name and asks the view model to create a folder of a given
 * collection type. The screen runs either inside a navigation-driven bottom sheet or as a plain
 * fragment on the parent back stack. Arguments from createArguments or newInstance carry the type,
 * the mode flag and an initial title, and onCreate hands the type to the view model. Text edits
 * keep the view model's unsavedTitle current, and inputTitle exposes it. The view model replies
 * through event flows: on success the new folder id goes out as a fragment result and the screen
 * closes, while failures show inline error text or an error dialog.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.create_folder

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentCreateFolderBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.collections.bottom_sheet.CollectionBottomSheetEvent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateFolderFragment : Hilt_CreateFolderFragment(), CreateFolderBottomSheetCallback {
    private lateinit var binding: FragmentCreateFolderBinding
    /**
     * Chooses how popBackStack closes the screen. It stays false unless the arguments set it, as
     * with newInstance.
     */
    private var isModeBottomSheet = false
    private val viewModel: CreateFolderViewModel by viewModels()
    private var collectionType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type is pushed only on first creation, because a view model obtained by viewModels()
        // survives recreation and keeps the value it already has.
        if (savedInstanceState == null) {
            collectionType = arguments?.getString(BUNDLE_COLLECTION_TYPE) ?: "type_saved"
            viewModel.collectionType = collectionType
        }
        isModeBottomSheet = arguments?.getBoolean(BUNDLE_IS_MODE_BOTTOM_SHEET) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateFolderBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Saves the typed text before the view goes away, so inputTitle still returns it while no
        // view exists.
        viewModel.unsavedTitle = binding.editText.text.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            // This runs before configView registers the TextWatcher, so setting the initial title
            // does not reach afterTextChanged.
            binding.editText.setText(getString(BUNDLE_TITLE))
        }

        configView()
        configEventListener()
        configButtonsClickListeners()

        // The watcher did not see the initial title, so the button state is set here from the
        // current text. Without this, a prefilled title would leave the button at its layout
        // default.
        changeCreateFolderButtonEnable(!binding.editText.text.isNullOrEmpty())
    }

    override val inputTitle: String
        get() = viewModel.unsavedTitle

    companion object {
        private const val BUNDLE_IS_MODE_BOTTOM_SHEET = "bundle_is_mode_bottom_sheet"
        private const val BUNDLE_COLLECTION_TYPE = "bundle_collection_type"
        private const val BUNDLE_TITLE = "bundle_title"
        const val KEY_REQUEST_CREATED_FOLDER = "request_key_created_folder"
        const val KEY_BUNDLE_CREATED_FOLDER_ID = "key_bundle_created_folder_id"

        /**
         * With the defaults, the result is plain-fragment mode with an empty initial title.
         */
        fun createArguments(
            collectionType: String, isModeBottomSheet: Boolean = false, title: String = ""
        ): Bundle {
            return bundleOf(
                BUNDLE_COLLECTION_TYPE to collectionType,
                BUNDLE_IS_MODE_BOTTOM_SHEET to isModeBottomSheet,
                BUNDLE_TITLE to title
            )
        }

        fun newInstance(collectionType: String, title: String = ""): Fragment {
            return CreateFolderFragment().apply {
                arguments = createArguments(collectionType, title = title)
            }
        }
    }

    private fun changeCreateFolderButtonEnable(isEnable: Boolean) {
        with(binding.buttonCreateFolder) {
            isEnabled = isEnable
        }
    }

    private fun configButtonsClickListeners() = with(binding) {
        buttonCancel.setOnClickListener { popBackStack() }
        buttonCreateFolder.setOnClickListener { createFolder() }
        // Returning true consumes every editor action, so the keyboard action always goes through
        // the same empty-name check as the button.
        editText.setOnEditorActionListener { _, _, _ ->
            createFolder()
            true
        }
    }

    private fun configEventListener() {
        // This collector runs for the whole view lifetime, while the one below is active only
        // while the view is at least STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect {
                // Every base event updates the spinner; only ShowSpinner keeps it visible
                binding.progressBar.visibility =
                    if (it is BaseUiEvent.ShowSpinner) View.VISIBLE else View.GONE
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect {
                    when (it) {
                        is CollectionBottomSheetEvent.FolderCreated -> {
                            // The result is set before the screen is popped, so the listener
                            // registered under KEY_REQUEST_CREATED_FOLDER receives the new id.
                            setFragmentResult(
                                KEY_REQUEST_CREATED_FOLDER, bundleOf(
                                    KEY_BUNDLE_CREATED_FOLDER_ID to it.folderId
                                )
                            )
                            popBackStack()
                        }

                        is CollectionBottomSheetEvent.FolderCreateError -> {
                            binding.inputLayout.error = it.errorMessage
                            binding.tvError.visibility = View.VISIBLE
                            binding.tvError.text = it.errorMessage
                        }

                        is CollectionBottomSheetEvent.ShowErrorDialog -> {
                            showErrorDialog(it.message)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    private fun configView() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every edit is mirrored into the view model, which keeps inputTitle in step with
                // the field.
                viewModel.unsavedTitle = s.toString()
                // Errors clear on any non-empty text, including whitespace only. For example,
                // typing "  " hides the error and enables the button.
                if (!s.isNullOrEmpty()) {
                    binding.inputLayout.error = null
                    binding.tvError.visibility = View.GONE
                }
                changeCreateFolderButtonEnable(!s.isNullOrEmpty())
            }
        })

    }

    private fun createFolder() {
        // The name is trimmed, unlike the check that enables the button. So "  " passes that check
        // but is rejected here with the empty-title error, and " Legs " is sent as "Legs".
        val name = binding.editText.text.toString().trim()
        if (name.isEmpty()) {
            binding.inputLayout.error = getString(R.string.title_cannot_be_empty)
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text =  getString(R.string.title_cannot_be_empty)
        } else {
            viewModel.createFolder(name)
        }
    }

    private fun getColor(@ColorRes colorRes: Int): Int {
        return ContextCompat.getColor(requireContext(), colorRes)
    }

    private fun popBackStack() {
        // In bottom-sheet mode the navigation controller owns this screen; otherwise the
        // transaction that added it sits on the parent fragment manager's back stack.
        if (isModeBottomSheet) {
            findNavController().popBackStack()
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    private fun showErrorDialog(message: String) {
        // The dialog is shown through childFragmentManager, so it is tied to this fragment's
        // lifecycle.
        ErrorDialogFragment.newInstance(message)
            .show(childFragmentManager, "error_dialog_fragment_tag")
    }
}
