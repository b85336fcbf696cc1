/*
 * Dialog that shows an auto-load's name and lets the user apply it to all exercises or only to
 * selected ones. Either choice sends the auto-load id and the chosen apply type as a fragment
 * result under AUTO_LOADS_APPLY_RESULT, then pops the navigation back stack and closes the dialog.
 * Cancel closes it without sending a result.
 */
package air.com.musclemotion.ui.workout.auto_loads.dialog

import air.com.musclemotion.databinding.DialogAddAutoLoadToExercisesBinding
import air.com.musclemotion.ui.anatomy.utils.core.WindowUtils
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

class AddAutoLoadToExercisesDialogFragment : DialogFragment() {

    private lateinit var binding: DialogAddAutoLoadToExercisesBinding

    companion object {
        private const val NAME_KEY = "name_key"
        const val AUTO_LOAD_ID_KEY = "auto_load_id_key"
        const val AUTO_LOADS_APPLY_RESULT = "auto_loads_apply_result"
        const val APPLY_TYPE_KEY = "apply_type_key"
        const val APPLY_TO_SELECTED_EXERCISES = "apply_to_selected_exercises"
        const val APPLY_TO_ALL_EXERCISES = "apply_to_all_exercises"

        const val TAG = "add_auto_load_to_exercises"

        /**
         * Create the dialog only through this factory, because configView reads the name and id
         * back from these arguments.
         */
        fun createInstance(autoLoadName: String, autoLoadId: Int) =
            AddAutoLoadToExercisesDialogFragment().apply {
                arguments = bundleOf(
                    NAME_KEY to autoLoadName,
                    AUTO_LOAD_ID_KEY to autoLoadId
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogAddAutoLoadToExercisesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    private fun configView(){
        setWidthPercent(90)
        // The flags are applied only once the dialog window exists; a null window skips this step.
        dialog?.window?.let { WindowUtils.applyWindowFlags(0, it) }

        val autoLoadName = arguments?.getString(NAME_KEY)
        // This is null only when the arguments bundle itself is missing; a missing key inside the
        // bundle yields 0 instead.
        val autoLoadId = arguments?.getInt(AUTO_LOAD_ID_KEY)

        binding.autoloadInfo.text = autoLoadName
        // Without an id, the two start buttons get no listeners, while cancel still dismisses.
        autoLoadId?.let { setListeners(it) }
        binding.cancelBtn.setOnClickListener { dismiss() }
    }

    private fun setListeners(autoLoadId: Int) {
        // Both buttons share this one bundle, and each click rewrites APPLY_TYPE_KEY in it before
        // sending.
        val bundle = bundleOf(AUTO_LOAD_ID_KEY to autoLoadId)
        binding.startBtnForAllExercises.setOnClickListener { applyForAllExercises(bundle)}
        binding.startBtnForSelectedExercises.setOnClickListener { applyForSelectedExercises(bundle) }
    }

    private fun applyForAllExercises(bundle: Bundle) {
        // requireParentFragment throws if the dialog has no parent fragment, and a listener must
        // be registered on that parent's parentFragmentManager to receive this result.
        requireParentFragment().parentFragmentManager.setFragmentResult(
            AUTO_LOADS_APPLY_RESULT,
            bundle.apply {
                putString(APPLY_TYPE_KEY, APPLY_TO_ALL_EXERCISES)
            }
        )
        findNavController().popBackStack()
        dismiss()
    }

    private fun applyForSelectedExercises(bundle: Bundle) {
        requireParentFragment().parentFragmentManager.setFragmentResult(
            AUTO_LOADS_APPLY_RESULT,
            bundle.apply {
                putString(APPLY_TYPE_KEY, APPLY_TO_SELECTED_EXERCISES)
            }
        )
        findNavController().popBackStack()
        dismiss()
    }
}
