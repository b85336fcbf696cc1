/*
 * Shows a confirmation dialog naming a newly created trainee. createInstance puts the name into
 * the arguments bundle, and configView reads it back after the view is created. The start button
 * publishes an empty fragment result under SUCCESS_CREATION_USER_RESULT and then dismisses, so a
 * listener registered for that key learns that start was tapped.
 */
package air.com.musclemotion.ui.workout.create_trainee.dialog

import air.com.musclemotion.R
import air.com.musclemotion.databinding.DialogSuccessCreationUserBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

class SuccessCreationUserDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "success_creation_user_dialog"

        private const val TRAINEE_NAME_KEY = "trainee_name_key"

        const val SUCCESS_CREATION_USER_RESULT = "success_creation_user_result"

        fun createInstance(traineeName: String) =
            SuccessCreationUserDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TRAINEE_NAME_KEY, traineeName)
                }
            }
    }

    private lateinit var binding: DialogSuccessCreationUserBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSuccessCreationUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView() {
        setWidthPercent(90)
        // A DialogFragment shown without a dialog has no window, so flags are applied only when
        // one exists.
        dialog?.window?.let {
            WindowUtils.applyWindowFlags(0,it)
        }
        // Without arguments the name is null, and null is passed as the format argument.
        val traineeName = arguments?.getString(TRAINEE_NAME_KEY)
        binding.messageView.text =
            getString(R.string.success_client_creation_message, traineeName)
        binding.startBtn.setOnClickListener {
            this.onStartClicked(it)
        }
    }

    private fun onStartClicked(view: View) {
        // The bundle is empty, so listeners act on the key alone.
        setFragmentResult(SUCCESS_CREATION_USER_RESULT, Bundle())
        this.dismiss()
    }
}
