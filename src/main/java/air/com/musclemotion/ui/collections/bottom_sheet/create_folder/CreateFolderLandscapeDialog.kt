/*
 * Shows a landscape dialog where the user types a folder title and asks the view model to create
 * the folder. The title starts from the KEY_TITLE argument, and each edit is copied into the view
 * model's unsavedTitle, which also backs inputTitle and is refreshed again in onDestroyView.
 * Create stays disabled while the field is empty, and a title that is blank after trimming shows a
 * local error instead of reaching the view model. Two coroutines tied to the view lifecycle read
 * view-model flows: one toggles the progress bar, the other returns the new folder id as a
 * fragment result and dismisses, or shows errors.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.create_folder

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogCreateFolderLandscapeBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.collections.bottom_sheet.CollectionBottomSheetEvent
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreateFolderLandscapeDialog : Hilt_CreateFolderLandscapeDialog(),
    CreateFolderBottomSheetCallback {

    companion object {
        const val TAG = "tag_create_folder_landscape_dialog"

        const val KEY_TITLE = "key_title"
        /**
         * The title goes into the arguments bundle so that parseArguments can read it on every
         * view creation.
         */
        fun newInstance(title: String): CreateFolderLandscapeDialog {
            val args = Bundle()
            args.putString(KEY_TITLE, title)

            val fragment = CreateFolderLandscapeDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: DialogCreateFolderLandscapeBinding
    private val viewModel by viewModels<CreateFolderViewModel>()

    override val inputTitle: String
        get() = viewModel.unsavedTitle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogCreateFolderLandscapeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is still set after super here, so the typed text is saved into the view model,
        // which outlives this view.
        viewModel.unsavedTitle = binding.editText.text.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setWidthPercent(40)
        parseArguments()
        configView()
        configEventListener()
        configButtonsClickListeners()

        // The text watcher is only added in configView, after parseArguments has already set the
        // text, so the initial button state is computed explicitly here; an empty argument title
        // leaves OK disabled.
        val isDisable = binding.editText.text.isNullOrEmpty()
        changeCreateFolderButtonEnable(!isDisable)
    }

    private fun parseArguments() {
        val args = arguments
        if (args != null) {
            binding.editText.setText(args.getString(KEY_TITLE))
        }
    }

    private fun changeCreateFolderButtonEnable(isEnable: Boolean) {
        binding.buttonOk.isEnabled = isEnable
    }

    private fun configView() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.unsavedTitle = s.toString()
                // Errors are cleared only by non-empty text, so erasing the field keeps any error
                // that is already shown.
                if (!s.isNullOrEmpty()) {
                    binding.inputLayout.error = null
                    binding.tvError.visibility = View.GONE
                }
                // Whitespace-only text still enables the button; createFolder rejects it after
                // trimming.
                val isDisable = s.isNullOrEmpty()
                changeCreateFolderButtonEnable(!isDisable)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun configEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // This collector has no repeatOnLifecycle, so it runs for the whole view lifetime; any
            // event other than ShowSpinner hides the progress bar.
            viewModel.baseEvents.collect { baseUiEvent ->
                binding.progress.isVisible = baseUiEvent is BaseUiEvent.ShowSpinner
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops below it, so
            // results and dialogs are not handled while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect { event ->
                    when (event) {
                        is CollectionBottomSheetEvent.FolderCreated -> {
                            // The receiver of this result must use these exact literal request and
                            // bundle keys.
                            val data = bundleOf("key_bundle_created_folder_id" to event.folderId)
                            setFragmentResult("request_key_created_folder", data)
                            dismiss()
                        }

                        is CollectionBottomSheetEvent.FolderCreateError -> {
                            binding.inputLayout.error = event.errorMessage
                            binding.tvError.visibility = View.VISIBLE
                            binding.tvError.text = event.errorMessage
                        }

                        is CollectionBottomSheetEvent.ShowErrorDialog -> showErrorDialog(event.message)

                        else -> { /* no op */
                        }
                    }
                }
            }
        }
    }

    private fun configButtonsClickListeners() {
        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonOk.setOnClickListener { createFolder() }

        // Every editor action triggers createFolder, whatever its actionId, and returning true
        // consumes it.
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            createFolder()
            true // Consume the event
        }
    }

    private fun createFolder() {
        // For example, "  Legs " becomes "Legs", while "   " becomes empty and shows the error
        // instead.
        val trimmed = binding.editText.text.toString().trim()
        if (trimmed.isEmpty()) {
            binding.inputLayout.error =
                getString(R.string.title_cannot_be_empty)
            binding.tvError.visibility = View.VISIBLE
            binding.tvError.text = getString(R.string.title_cannot_be_empty)
        } else {
            viewModel.createFolder(trimmed)
        }
    }

    private fun showErrorDialog(message: String) {
        ErrorDialogFragment
            .newInstance(message)
            .show(childFragmentManager, "error_dialog_fragment_tag")
    }
}
