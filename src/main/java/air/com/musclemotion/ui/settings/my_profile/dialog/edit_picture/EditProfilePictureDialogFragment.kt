/*
 * Dialog that shows the current avatar and reports the chosen action back to its parent through
 * the Fragment Result API. newInstance stores the avatar URL in arguments, onCreate reads it back,
 * and initView loads it with Coil and wires up the buttons. Each action button sets a result under
 * KEY_RESULT and then dismisses the dialog. The receiver tells the choices apart with
 * isUploadPictureClick or isDeletePictureClick.
 */
package air.com.musclemotion.ui.settings.my_profile.dialog.edit_picture

import air.com.musclemotion.databinding.DialogEditProfilePictureBinding
import air.com.musclemotion.ui.base.dialog.BaseDialogFragment
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import coil.Coil
import coil.request.ImageRequest

class EditProfilePictureDialogFragment : BaseDialogFragment() {

    private lateinit var binding: DialogEditProfilePictureBinding

    private var avatarUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The URL is read from arguments rather than passed to a constructor, so it survives when
        // the dialog is recreated; it may be null.
        avatarUrl = arguments?.getString(KEY_AVATAR_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEditProfilePictureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        setWidthPercent(90)
        binding.apply {
            buttonUploadPicture.setOnClickListener {
                onUploadPictureClick()
            }

            buttonDeletePicture.setOnClickListener {
                onDeletePictureClick()
            }

            ivClose.setOnClickListener {
                dismiss()
            }

            // A null or empty URL skips the Coil request and leaves the image view as the layout
            // inflated it.
            if (!avatarUrl.isNullOrEmpty()) {
                Coil.imageLoader(ivAvatar.context).enqueue(
                    ImageRequest.Builder(ivAvatar.context).data(avatarUrl).target(ivAvatar).build()
                )
            }
        }
    }

    private fun onDeletePictureClick() {
        // The result is set before dismiss so the parent's listener receives it; the bundle
        // carries only which button was pressed.
        setFragmentResult(
            KEY_RESULT,
            bundleOf(TYPE_CLICKED_BUTTON to TYPE_DELETE_PICTURE)
        )
        dismiss()
    }

    private fun onUploadPictureClick() {
        setFragmentResult(
            KEY_RESULT,
            bundleOf(TYPE_CLICKED_BUTTON to TYPE_UPLOAD_PICTURE)
        )
        dismiss()
    }

    companion object {
        const val TAG = "dialog_edit_profile_picture"

        const val KEY_AVATAR_URL = "key_avatar_url"
        const val KEY_RESULT = "key_result"
        const val TYPE_CLICKED_BUTTON = "type_clicked_button"
        const val TYPE_UPLOAD_PICTURE = "type_upload_picture"
        const val TYPE_DELETE_PICTURE = "type_delete_picture"

        /**
         * A bundle without TYPE_CLICKED_BUTTON gives null, so both this check and
         * isDeletePictureClick return false.
         */
        fun isUploadPictureClick(bundle: Bundle): Boolean {
            return bundle.getString(TYPE_CLICKED_BUTTON) == TYPE_UPLOAD_PICTURE
        }

        fun isDeletePictureClick(bundle: Bundle): Boolean {
            return bundle.getString(TYPE_CLICKED_BUTTON) == TYPE_DELETE_PICTURE
        }

        fun newInstance(avatarUrl: String?): EditProfilePictureDialogFragment {
            return EditProfilePictureDialogFragment().apply {
                // A null avatarUrl is stored as a null entry, which onCreate reads back as null.
                arguments = bundleOf(KEY_AVATAR_URL to avatarUrl)
            }
        }
    }
}
