/*
 * Asks the user to confirm logging out and reports a yes through the Fragment Result API. The view
 * is inflated in onCreateView and wired in onViewCreated at 90 percent width. The yes button sends
 * an empty bundle under KEY_SUBMIT, so a listener learns only that confirmation happened. The no
 * button closes the dialog with no result.
 */
package air.com.musclemotion.ui.settings.dialog

import air.com.musclemotion.databinding.DialogWarningLogOutBinding
import air.com.musclemotion.ui.base.dialog.BaseDialogFragment
import air.com.musclemotion.utils.extensions.setWidthPercent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class WarningLogOutDialog : BaseDialogFragment() {

    private lateinit var binding: DialogWarningLogOutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogWarningLogOutBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        setWidthPercent(90)
        binding.buttonYes.setOnClickListener {
            setFragmentResult(KEY_SUBMIT, bundleOf())
            dismiss()
        }
        binding.buttonNo.setOnClickListener { dismiss() }
    }

    companion object {

        const val TAG = "warning_log_out_dialog_tag"
        const val KEY_SUBMIT = "key_submit"

        fun newInstance(): WarningLogOutDialog = WarningLogOutDialog()
    }
}
