/*
 * Runs the screen where a user names and describes a new plan and asks for it to be created.
 * onViewCreated wires the toolbar, the tutorial overlay, the name field, the action button and the
 * event listener, in that order. The name field's watcher turns the action button on or off, and
 * the button passes both inputs to the view model's createPlan. Results come back through
 * viewModel.event. A PlanCreatedSuccessfully event navigates to the plan screen with the new
 * plan's id and type.
 */
package air.com.musclemotion.ui.create_plan

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentCreatePlanBinding
import air.com.musclemotion.ui.workout.plan.PlanFragment
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreatePlanFragment : Hilt_CreatePlanFragment() {

    private val viewModel: CreatePlanViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCreatePlanBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreatePlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        configView()
        configNameEdit()
        configNextButton()
        configEventListener()
    }

    /**
     * The host activity must implement ToolbarCallback, or this cast throws ClassCastException.
     */
    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
    }

    private fun configView() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // The confirm button hides the tutorial overlay, and nothing in this class shows it again.
        binding.tutorialView.confirmBtn.setOnClickListener {
            binding.tutorialView.tutorialContainer.visibility = View.GONE
        }
    }

    private fun configNameEdit() = with(binding) {
        // The trailing space keeps the asterisk apart from the hint text.
        val hint = getString(R.string.create_plan_hint) + " "
        // Hint followed by a highlighted asterisk marking the field as required
        val required = SpannableStringBuilder().apply {
            // The span runs from 0 to length, so it colours only the single asterisk character.
            val span = SpannableString("*").apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.workout_yellow)),
                    0,
                    length,
                    0
                )
            }
            append(hint)
            append(span)
        }
        nameInput.hint = required

        // Only afterTextChanged does anything here. A null, empty or whitespace-only name such as
        // "   " disables the button.
        nameInput.addTextChangedListener(
            onTextChanged = { _, _, _, _ -> },
            afterTextChanged = {
                enableNextButton(!it.isNullOrBlank())
            }
        )
    }

    private fun configNextButton() {
        binding.actionButton.setOnClickListener {
            // Both texts are passed exactly as typed; this code does not trim them.
            viewModel.createPlan(
                binding.nameInput.text.toString(),
                binding.descriptionInput.text.toString()
            )
        }
    }

    /**
     * Focusability and clickability are set along with the enabled state, so a disabled button
     * takes no focus or clicks.
     */
    private fun enableNextButton(enable: Boolean) {
        binding.actionButton.apply {
            isEnabled = enable
            isFocusable = enable
            isClickable = enable
        }
    }

    private fun configEventListener() {
        // The collection is tied to the view lifecycle and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    is CreatePlanEvent.PlanCreatedSuccessfully -> {
                        val action = CreatePlanFragmentDirections.actionCreatePlanFragmentToPlanFragment(
                            event.plan.id,
                            event.plan.type,
                        )
                        findNavController().navigate(action)
                        // The flag is set after navigate has been called.
                        PlanFragment.fromClientPage = false
                    }
                }
            }
        }
    }
}
