/*
 * Shows a lock notice for one collection item whose id newInstance stores in the arguments.
 * Subscribe and Unsave both go through sendResult, which posts that id plus ACTION_SUBSCRIBE or
 * ACTION_UNSAVE under KEY_RESULT and then dismisses; the close icon dismisses without a result.
 * Receivers read the posted bundle with getId and getAction rather than the raw keys.
 */
package air.com.musclemotion.ui.collections.dialog

import air.com.musclemotion.databinding.DialogCollectionItemLockBinding
import air.com.musclemotion.ui.base.dialog.BaseDialogFragment
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class CollectionItemLockDialog : BaseDialogFragment() {

    companion object {
        const val TAG = "dialog_collection_item_lock"
        const val KEY_BUNDLE_ID = "key_bundle_id"
        const val KEY_BUNDLE_ACTION = "key_bundle_action"
        /**
         * This is the same string as the download warning dialog's KEY_RESULT. If both are shown
         * from the same parent, a listener on this key also receives that dialog's empty bundle,
         * for which getId and getAction both yield an empty string.
         */
        const val KEY_RESULT = "key_result"
        const val ACTION_SUBSCRIBE = "subscribe"
        const val ACTION_UNSAVE = "unsave"

        fun newInstance(itemId: String): CollectionItemLockDialog {
            val dialog = CollectionItemLockDialog()
            dialog.arguments = bundleOf(KEY_BUNDLE_ID to itemId)
            return dialog
        }

        fun getId(bundle: Bundle): String {
            // Returns an empty string when the key is absent, for example on a bundle not built by
            // sendResult.
            return bundle.getString(KEY_BUNDLE_ID, "")
        }

        fun getAction(bundle: Bundle): String {
            return bundle.getString(KEY_BUNDLE_ACTION, "")
        }
    }

    private lateinit var binding: DialogCollectionItemLockBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCollectionItemLockBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(90)
        configView()
    }

    private fun configView() {
        binding.apply {
            ivClose.setOnClickListener { onCloseClick() }
            buttonSubscribe.setOnClickListener { onSubscribeClick() }
            buttonUnsave.setOnClickListener { onUnsaveClick() }
        }
    }

    private fun onSubscribeClick() {
        sendResult(ACTION_SUBSCRIBE)
    }

    private fun onUnsaveClick() {
        sendResult(ACTION_UNSAVE)
    }

    private fun sendResult(action: String) {
        // With newInstance("42") and Unsave pressed, this yields id "42" and action "unsave";
        // without arguments the id falls back to an empty string.
        val bundle = bundleOf(
            KEY_BUNDLE_ID to (arguments?.getString(KEY_BUNDLE_ID, "") ?: ""),
            KEY_BUNDLE_ACTION to action
        )
        setFragmentResult(KEY_RESULT, bundle)
        dismiss()
    }

    private fun onCloseClick() {
        dismiss()
    }
}
