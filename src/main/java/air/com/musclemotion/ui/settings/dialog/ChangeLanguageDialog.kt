/*
 * Asks the user to confirm a language change and reports the answer through the Fragment Result
 * API. The language code goes in as a fragment argument via newInstance. On confirm it is copied
 * unchanged into a bundle under KEY_RESULT before the dialog closes. Declining just closes it, so
 * no result is sent.
 */
package air.com.musclemotion.ui.settings.dialog

import air.com.musclemotion.databinding.DialogChangeLanguageBinding
import air.com.musclemotion.ui.base.dialog.BaseDialogFragment
import air.com.musclemotion.utils.extensions.setWidthPercent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class ChangeLanguageDialog : BaseDialogFragment() {

    /**
     * Assigned in onCreateView and read in configView, so configView must only run after the view
     * has been inflated.
     */
    private lateinit var binding: DialogChangeLanguageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogChangeLanguageBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        setWidthPercent(90)
        binding.buttonYes.setOnClickListener {
            // The code is read from arguments at click time, so a dialog created without
            // newInstance sends a null language code.
            setFragmentResult(KEY_RESULT, bundleOf(
                BUNDLE_LANGUAGE_CODE to arguments?.getString(BUNDLE_LANGUAGE_CODE)
            ))
            dismiss()
        }
        binding.buttonNo.setOnClickListener { dismiss() }
    }

    companion object {

        const val TAG = "change_language_dialog"
        const val BUNDLE_LANGUAGE_CODE = "bundle_language_code"
        const val KEY_RESULT = "key_result"

        fun newInstance(languageCode: String): ChangeLanguageDialog =
            ChangeLanguageDialog().apply {
                arguments = Bundle().apply { putString(BUNDLE_LANGUAGE_CODE, languageCode) }
            }
    }
}
