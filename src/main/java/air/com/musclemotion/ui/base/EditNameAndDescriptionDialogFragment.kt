/*
 * A dialog that lets the user edit an item's name and description and returns both through the
 * Fragment Result API. `newInstance` stores the item id, current texts, title and hint in the
 * arguments. `configView` fills the inputs from them once the view exists. Confirm publishes the
 * edited texts with the id under `EDIT_NAME_AND_DESCRIPTION_RESULT`, while cancel only dismisses.
 */
package air.com.musclemotion.ui.base

import air.com.musclemotion.databinding.DialogEditNameAndDescriptionBinding
import air.com.musclemotion.utils.extensions.setWidthPercent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EditNameAndDescriptionDialogFragment : Hilt_EditNameAndDescriptionDialogFragment() {

    private lateinit var binding: DialogEditNameAndDescriptionBinding

    private fun configView() {

        setWidthPercent(90)

        val itemId = arguments?.getString(ITEM_ID_KEY)
        val name = arguments?.getString(NAME_KEY)
        val description = arguments?.getString(DESCRIPTION_KEY)
        val title = arguments?.getString(TITLE_KEY)
        val hint = arguments?.getString(HINT_KEY)

        // If any argument is missing, the method returns before the text, hint or either click
        // listener is set up, and the dialog stays blank.
        if (itemId == null || name == null || description == null || title == null || hint == null) return

        binding.titleView.setText(title)
        // `EDITABLE` buffer type lets the prefilled text be changed in place by the user.
        binding.nameInput.setText(name, TextView.BufferType.EDITABLE)
        binding.descriptionInput.setText(description, TextView.BufferType.EDITABLE)
        binding.nameInput.setHint(hint)
        // The same hint string is shown in both inputs.
        binding.descriptionInput.setHint(hint)

        binding.yesBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(ITEM_ID_KEY, itemId)
            // Reads the inputs at click time, so the bundle carries whatever the user typed, not
            // the original values.
            bundle.putString(NAME_KEY, binding.nameInput.text.toString())
            bundle.putString(DESCRIPTION_KEY, binding.descriptionInput.text.toString())
            setFragmentResult(EDIT_NAME_AND_DESCRIPTION_RESULT, bundle)
            dismiss()
        }

        // No result is posted on cancel, so listeners hear from this dialog only when the user
        // confirms.
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogEditNameAndDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
    }

    companion object {

        /**
         * `planId` is stored under `ITEM_ID_KEY` and returned unchanged in the result, which lets
         * the listener know which item the new name and description belong to.
         */
        fun newInstance(
            planId: String,
            name: String,
            description: String,
            title: String,
            hint: String
        ): EditNameAndDescriptionDialogFragment {
            val args = Bundle().apply {
                putString(ITEM_ID_KEY, planId)
                putString(NAME_KEY, name)
                putString(DESCRIPTION_KEY, description)
                putString(TITLE_KEY, title)
                putString(HINT_KEY, hint)
            }
            val fragment = EditNameAndDescriptionDialogFragment()
            fragment.arguments = args
            return fragment
        }

        const val TAG = "EditNameAndDescriptionDialog"
        /**
         * These keys are public because the listener reads the result bundle with them.
         */
        const val ITEM_ID_KEY = "item_id"
        const val NAME_KEY = "name"
        const val DESCRIPTION_KEY = "description"
        const val TITLE_KEY = "title"
        const val HINT_KEY = "hint"

        const val EDIT_NAME_AND_DESCRIPTION_RESULT = "edit_name_and_description_result"
    }
}
