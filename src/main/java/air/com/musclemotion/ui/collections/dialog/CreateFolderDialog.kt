/*
 * Asks for a new folder title and hands it back to the caller. createFolder is reached from the OK
 * button or from any keyboard editor action. It trims the input and then either marks the field
 * with an error and stays open, or posts the title under KEY_CREATE_FOLDER with
 * BUNDLE_FOLDER_TITLE and dismisses. Cancel dismisses with no result. A text watcher keeps the
 * error and the clear icon in step with the input, and a focus listener recolours the input's
 * border.
 */
package air.com.musclemotion.ui.collections.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogCreateFolderBinding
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

class CreateFolderDialog : BaseDialogFragment() {

    private lateinit var binding: DialogCreateFolderBinding

    companion object {
        const val TAG = "create_folder_dialog"
        const val KEY_CREATE_FOLDER = "key_create_folder"
        const val BUNDLE_FOLDER_TITLE = "bundle_folder_title"

        fun newInstance(): CreateFolderDialog {
            return CreateFolderDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCreateFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        setWidthPercent(90)
        binding.inputView.etInput.apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The error is only removed here, never set; it appears again only through a
                    // failed createFolder.
                    if (s.isNullOrEmpty().not()) binding.inputView.etInput.error = null
                    // The clear icon shows only while there is text, and it hides again when
                    // onClearClick empties the field.
                    binding.inputView.ivClear.isVisible = s != null && s.isNotEmpty()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                binding.inputView.layoutInputView.apply {
                    // Uses grey_30 while the field has focus and grey_60 otherwise.
                    strokeColor =
                        getColor(if (hasFocus) R.color.grey_30 else R.color.grey_60)
                }
            }
        }

        binding.apply {
            inputView.ivClear.setOnClickListener { onClearClick() }
            buttonOk.setOnClickListener { createFolder() }
            // Runs for every editor action id; returning true consumes the action, so the default
            // handling for that key is not performed.
            inputView.etInput.setOnEditorActionListener { _, _, _ ->
                createFolder()
                true
            }
            buttonCancel.setOnClickListener { dismiss() }
        }
    }

    private fun createFolder() {
        // Trimming makes "  Legs " post "Legs", and makes a title of only spaces count as empty.
        val folderTitle = binding.inputView.etInput.text.toString().trim()
        if (folderTitle.isEmpty()) {
            binding.inputView.etInput.error = "Title cannot be empty"
        } else {
            setFragmentResult(KEY_CREATE_FOLDER, bundleOf(BUNDLE_FOLDER_TITLE to folderTitle))
            dismiss()
        }
    }

    private fun onClearClick() {
        binding.inputView.etInput.setText("")
    }

    private fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(requireContext(), id)
    }
}
