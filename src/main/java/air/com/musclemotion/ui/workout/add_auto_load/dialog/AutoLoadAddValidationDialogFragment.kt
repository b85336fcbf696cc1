/*
 * Confirmation dialog for adding an auto load. It shows the text passed to createInstance and
 * closes on cancel. On start it posts an empty fragment result under
 * AUTO_LOAD_ADD_VALIDATION_RESULT for whatever listener is registered with that key. Build it
 * through createInstance so the text travels in the arguments bundle.
 */
package air.com.musclemotion.ui.workout.add_auto_load.dialog

import air.com.musclemotion.databinding.DialogAutoLoadBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

class AutoLoadAddValidationDialogFragment : DialogFragment() {
    private lateinit var binding: DialogAutoLoadBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAutoLoadBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setWidthPercent(90)
        dialog?.window?.let { WindowUtils.setFlags(0, it)}

        // If no text was supplied, autoloadInfo keeps whatever text it already has.
        arguments?.getString(AUTO_LOAD_INFO_KEY)?.let {
            binding.autoloadInfo.text = it
        }

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }

        binding.startBtn.setOnClickListener {
            // Only the key matters; the bundle carries no data.
            setFragmentResult(AUTO_LOAD_ADD_VALIDATION_RESULT, Bundle())
        }
    }


    companion object {
        private const val AUTO_LOAD_INFO_KEY = "auto_load_info_key"

        const val AUTO_LOAD_ADD_VALIDATION_RESULT = "auto_load_add_validation_result"
        const val TAG = "auto_load_add_validation_dialog"

        /**
         * The fragment framework keeps arguments across recreation, so the text survives rotation,
         * which a constructor parameter would not.
         */
        fun createInstance(autoLoadInfo: String): AutoLoadAddValidationDialogFragment {
            return AutoLoadAddValidationDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(AUTO_LOAD_INFO_KEY, autoLoadInfo)
                }
            }
        }
    }
}
