/*
 * Confirmation dialog for removing a downloaded item. newInstance stores the item id, asset id,
 * video URL and the optional audio and subtitle URLs as arguments, and onCreate copies them into
 * fields. The remove button echoes every value back under KEY_REMOVE_DOWNLOAD as a fragment result
 * and then dismisses. The dialog performs no removal itself: whatever listens for that key on the
 * parent fragment manager acts on the returned values. Cancel dismisses without posting a result,
 * so the listener receives nothing.
 */
package air.com.musclemotion.ui.collections.dialog

import air.com.musclemotion.databinding.DialogRemoveDownloadBinding
import air.com.musclemotion.ui.base.dialog.BaseDialogFragment
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class RemoveDownloadDialog : BaseDialogFragment() {

    private lateinit var binding: DialogRemoveDownloadBinding

    /**
     * The required values fall back to "" when absent, while audio and subtitle stay nullable and
     * pass null straight through to the result.
     */
    private var downloadId: String = ""
    private var videoUrl: String = ""
    private var assetId: String = ""
    private var audioUrl: String? = null
    private var subtitleUrl: String? = null

    companion object {

        const val TAG = "remove_download_dialog"
        const val KEY_REMOVE_DOWNLOAD = "key_remove_download"
        const val BUNDLE_ITEM_ID = "bundle_download_id"
        const val BUNDLE_ASSET_ID = "bundle_asset_id"
        const val BUNDLE_VIDEO_URL = "video_url"
        const val BUNDLE_AUDIO_URL = "audio_url"
        const val BUNDLE_SUBTITLE_URL = "subtitle_url"

        fun newInstance(itemId: String, assetId: String, videoUrl: String, audioUrl: String?, subtitleUrl: String?): RemoveDownloadDialog {
            return RemoveDownloadDialog().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_ITEM_ID, itemId)
                    putString(BUNDLE_VIDEO_URL, videoUrl)
                    putString(BUNDLE_ASSET_ID, assetId)
                    // putString accepts null, so a missing audio or subtitle URL is stored as a
                    // null entry rather than left out.
                    putString(BUNDLE_AUDIO_URL, audioUrl)
                    putString(BUNDLE_SUBTITLE_URL, subtitleUrl)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        downloadId = arguments?.getString(BUNDLE_ITEM_ID) ?: ""
        videoUrl = arguments?.getString(BUNDLE_VIDEO_URL) ?: ""
        assetId = arguments?.getString(BUNDLE_ASSET_ID) ?: ""
        // No fallback here, so a null stored in newInstance reads back as null.
        audioUrl = arguments?.getString(BUNDLE_AUDIO_URL)
        subtitleUrl = arguments?.getString(BUNDLE_SUBTITLE_URL)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DialogRemoveDownloadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        setWidthPercent(90)
        binding.buttonRemove.setOnClickListener {
            // The result keys reuse the argument keys, so the listener reads them with the same
            // constants; null audio or subtitle values become null entries.
            setFragmentResult(
                    KEY_REMOVE_DOWNLOAD, bundleOf(BUNDLE_ITEM_ID to downloadId,
                    BUNDLE_VIDEO_URL to videoUrl,
                    BUNDLE_ASSET_ID to assetId,
                    BUNDLE_AUDIO_URL to audioUrl,
                    BUNDLE_SUBTITLE_URL to subtitleUrl)
            )
            // Called after setFragmentResult so the result is posted before the dialog closes.
            dismiss()
        }
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
    }
}
