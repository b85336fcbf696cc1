/*
 * Dialog for renaming a folder: newInstance stores the folder id and current title as arguments,
 * onCreate reads them back, and once the view exists the title prefills the input. Typing toggles
 * the clear icon. The update button or any keyboard action runs editFolder, which trims the text
 * and shows an inline error if nothing is left. Otherwise it posts the id and new title under
 * KEY_EDIT_FOLDER as a fragment result and dismisses. The caller must listen for that key on the
 * parent fragment manager to receive the edit, and cancel dismisses without any result.
 */
package air.com.musclemotion.ui.collections.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogEditFolderBinding
import air.com.musclemotion.ui.base.dialog.BaseDialogFragment
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult

class EditFolderDialog : BaseDialogFragment() {

    private lateinit var binding: DialogEditFolderBinding

    /**
     * Both fields default to empty, so a missing argument yields "" rather than null; folderId is
     * returned unchanged with the result.
     */
    private var folderId: String = ""
    private var folderTitle: String = ""

    companion object {

        const val TAG = "edit_folder_dialog"
        const val KEY_EDIT_FOLDER = "key_edit_folder"
        const val BUNDLE_FOLDER_ID = "bundle_folder_id"
        const val BUNDLE_FOLDER_TITLE = "bundle_folder_title"

        fun newInstance(folderId: String, folderTitle: String): EditFolderDialog {
            return EditFolderDialog().apply {
                arguments = bundleOf(BUNDLE_FOLDER_ID to folderId, BUNDLE_FOLDER_TITLE to folderTitle)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading from arguments in onCreate lets the values come back after recreation, since the
        // framework restores the arguments bundle.
        folderId = arguments?.getString(BUNDLE_FOLDER_ID) ?: ""
        folderTitle = arguments?.getString(BUNDLE_FOLDER_TITLE) ?: ""
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogEditFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        setWidthPercent(90)
        // The watcher is added before setText below, so prefilling fires afterTextChanged: a title
        // such as "Legs" shows the clear icon, while "" keeps it hidden.
        binding.inputView.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.inputView.ivClear.isVisible = s != null && s.isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.inputView.etInput.setText(folderTitle)
        // Highlight the input frame while the field has focus
        binding.inputView.etInput.setOnFocusChangeListener { _, hasFocus ->
            binding.inputView.layoutInputView.setStrokeColor(
                getColor(if (hasFocus) R.color.grey_30 else R.color.grey_60)
            )
        }
        // Setting empty text fires the watcher, which then hides the clear icon.
        binding.inputView.ivClear.setOnClickListener {
            binding.inputView.etInput.setText("")
        }
        binding.buttonUpdate.setOnClickListener {
            editFolder()
        }
        // Any action id or key event submits, and returning true consumes it.
        binding.inputView.etInput.setOnEditorActionListener { _, _, _ ->
            editFolder()
            true
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun editFolder() {
        // This local shadows the field; trimming makes "   " count as empty and sends "  Arms " as
        // "Arms".
        val folderTitle = binding.inputView.etInput.text.toString().trim()
        if (folderTitle.isEmpty()) {
            binding.inputView.etInput.error = "Title cannot be empty"
        } else {
            // Only reached with a non-blank title; reusing the argument keys lets the listener
            // read the bundle with the same constants.
            setFragmentResult(
                    KEY_EDIT_FOLDER, bundleOf(
                    BUNDLE_FOLDER_ID to folderId,
                    BUNDLE_FOLDER_TITLE to folderTitle
            )
            )
            dismiss()
        }
    }

    /**
     * Resolves a colour resource id to a colour int with the attached context; requireContext
     * throws if the fragment is not attached.
     */
    private fun getColor(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(requireContext(), colorId)
    }
}
