/*
 * Confirms deleting one folder whose id and name newInstance places in the arguments. onCreate
 * copies both into fields before the view exists, so configView can show the name in the message
 * and send the id. OK posts only the id under KEY_DELETE_FOLDER and dismisses. Cancel dismisses
 * without posting, so a listener receives nothing.
 */
package air.com.musclemotion.ui.collections.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogDeleteFolderBinding
import air.com.musclemotion.ui.base.dialog.BaseDialogFragment
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class DeleteFolderDialog : BaseDialogFragment() {

    private lateinit var binding: DialogDeleteFolderBinding

    companion object {
        const val TAG = "delete_folder_dialog"
        const val KEY_DELETE_FOLDER = "key_delete_folder"
        const val BUNDLE_FOLDER_ID = "bundle_folder_id"
        const val BUNDLE_FOLDER_NAME = "bundle_folder_name"

        fun newInstance(folderId: String, folderName: String): DeleteFolderDialog {
            val dialog = DeleteFolderDialog()
            dialog.arguments = bundleOf(
                BUNDLE_FOLDER_ID to folderId,
                BUNDLE_FOLDER_NAME to folderName
            )
            return dialog
        }
    }

    private var folderId: String = ""
    private var folderNmae: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments leave both values empty, and OK would then post an empty id.
        folderId = arguments?.getString(BUNDLE_FOLDER_ID) ?: ""
        folderNmae = arguments?.getString(BUNDLE_FOLDER_NAME) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogDeleteFolderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        setWidthPercent(90)
        binding.apply {
            // The name fills the format argument of the string resource; with an empty name that
            // argument is simply empty.
            tvName.text = getString(R.string.are_you_sure_you_want_to_delete_folder, folderNmae)
            buttonOk.setOnClickListener {
                setFragmentResult(KEY_DELETE_FOLDER, bundleOf(BUNDLE_FOLDER_ID to folderId))
                dismiss()
            }
            buttonCancel.setOnClickListener { dismiss() }
        }
    }
}
