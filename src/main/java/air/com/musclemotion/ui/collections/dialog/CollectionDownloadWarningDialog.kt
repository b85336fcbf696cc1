/*
 * Shows a warning whose only outcome for the caller is whether Subscribe was pressed. Subscribe
 * posts an empty bundle under KEY_RESULT through the parent fragment manager and then dismisses.
 * Close dismisses without posting, so a listener hears nothing. The binding is inflated in
 * onCreateView and read only from configView, which onViewCreated calls afterwards.
 */
package air.com.musclemotion.ui.collections.dialog

import air.com.musclemotion.databinding.DialogCollectionDownloadWarningBinding
import air.com.musclemotion.ui.base.dialog.BaseDialogFragment
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class CollectionDownloadWarningDialog : BaseDialogFragment() {

    private lateinit var binding: DialogCollectionDownloadWarningBinding

    companion object {
        const val TAG = "collection_download_warning_dialog"
        const val KEY_RESULT = "key_result"

        fun newInstance(): CollectionDownloadWarningDialog {
            return CollectionDownloadWarningDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCollectionDownloadWarningBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        setWidthPercent(90)
        binding.apply {
            buttonSubscribe.setOnClickListener{ onSubscribeClick() }
            buttonClose.setOnClickListener { onCloseClick() }
        }
    }

    private fun onSubscribeClick() {
        // The bundle carries no data; the arrival of the result itself means the user chose to
        // subscribe.
        setFragmentResult(KEY_RESULT, bundleOf())
        dismiss()
    }

    private fun onCloseClick() {
        dismiss()
    }
}
