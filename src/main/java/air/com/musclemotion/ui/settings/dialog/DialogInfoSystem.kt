/*
 * Shows an informational popup built as a platform AlertDialog with a bordered style, placed at
 * the bottom end of the window. It extends DialogFragment directly and builds its content in
 * onCreateDialog. The binding is therefore inflated there before initView wires the only control,
 * a cancel button.
 */
package air.com.musclemotion.ui.settings.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogInfoSystemBinding

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity

import androidx.fragment.app.DialogFragment

class DialogInfoSystem : DialogFragment() {

    private lateinit var binding : DialogInfoSystemBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogInfoSystemBinding.inflate(layoutInflater)
        
        val dialog = AlertDialog.Builder(
            context,
            R.style.ImperialMetricSystemPopupButtonsBordered
        ).setView(binding.root).create()

        dialog.apply {
            // The window's layout attributes are modified and reassigned so the dialog sits in the
            // bottom end corner instead of centred.
            window?.attributes = window?.attributes?.apply {
                gravity = Gravity.BOTTOM or Gravity.END
            }
        }

        initView()

        return dialog
    }
    
    private fun initView() {

        with(binding) {

            cancelBtn.setOnClickListener { dismiss() }
        }
    }

    companion object {
        const val TAG = "dialog_info_system"

        fun newInstance(): DialogInfoSystem = DialogInfoSystem()
    }
}
