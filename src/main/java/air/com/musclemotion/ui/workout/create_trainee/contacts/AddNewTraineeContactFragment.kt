/*
 * Collects a new trainee's name, email and phone, creates the client through the view model, and
 * then navigates to the personal-info screen with the returned trainee id. The view binding is
 * created in onCreateView, and every other method reads it, so they must run after that. A shared
 * text watcher enables the action button only when all three fields have text. Picked photos go
 * through uploadImage, which uploads the file, stores the returned URL in the view model and shows
 * it as a round avatar. Error events from the view model appear as a short snackbar.
 */
package air.com.musclemotion.ui.workout.create_trainee.contacts

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentAddNewTraineeContactBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.utils.extensions.loadWithCaching
import air.com.musclemotion.utils.prepareFileResource
import air.com.musclemotion.utils.prepareMandatoryHint
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class AddNewTraineeContactFragment : Hilt_AddNewTraineeContactFragment() {

    /**
     * Set in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var binding: FragmentAddNewTraineeContactBinding

    private val viewModel: AddNewTraineeContactViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddNewTraineeContactBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters only in that all three steps need the binding, which onCreateView has already
     * set by now.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configToolbar()
        configView()
        configBaseEvents()
    }

    private fun configBaseEvents() {
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with the next view. Only HandleError is shown. Other events are ignored, and a
        // null message becomes an empty snackbar text.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                when (event) {
                    is BaseUiEvent.HandleError -> {
                        Snackbar.make(
                            binding.root,
                            event.type.message.orEmpty(),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun configToolbar() {
        // The host activity must implement ToolbarCallback, or this cast throws
        // ClassCastException.
        val toolbarBehavior = activity as ToolbarCallback
        toolbarBehavior.hideToolbar()
    }

    private fun configView() {
        binding.apply {
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
            // One watcher instance is shared by all three inputs. Any edit re-checks every field,
            // not just the one that changed.
            val textChangeListener = object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) = Unit
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    enableNextButton(validateIsInputsNotEmpty())
                }
            }
            nameInput.addTextChangedListener(textChangeListener)
            emailInput.addTextChangedListener(textChangeListener)
            phoneNumberInput.addTextChangedListener(textChangeListener)

            // Only name and email get the mandatory hint, but validateIsInputsNotEmpty also
            // requires the phone before enabling the button.
            nameInput.hint = prepareMandatoryHint(getString(R.string.name), requireContext())
            emailInput.hint = prepareMandatoryHint(getString(R.string.email), requireContext())

            avatarTextView.setOnClickListener {
                checkCameraAndShowChooser()
            }

            avatar.setOnClickListener {
                checkCameraAndShowChooser()
            }

            actionButton.setOnClickListener {
                // These return only when the field's text is null. An empty string still passes,
                // so the button's enabled state is what keeps empty input out.
                val name = nameInput.text?.toString() ?: return@setOnClickListener
                val email = emailInput.text?.toString() ?: return@setOnClickListener
                hideKeyBoard()
                viewModel.launch(Dispatchers.Main) {
                    // The phone is read inside the coroutine and may be null. It is passed through
                    // to addNewClient as is.
                    val phone = phoneNumberInput.text?.toString()
                    // A null id stops here, so the screen stays put and nothing navigates.
                    // Failures are expected to arrive through baseEvents instead.
                    val traineeId = viewModel.addNewClient(name, email, phone) ?: return@launch
                    logger.e(this.javaClass.simpleName, traineeId)
                    val action = AddNewTraineeContactFragmentDirections
                        .actionAddNewTraineeContactFragmentToPersonalInfoFragment(traineeId)
                    findNavController().navigate(action)
                }
            }
        }
    }

    private fun hideKeyBoard() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Returns true only if all three fields are non-null and non-empty. For example, name "A",
     * email "b@c" and an empty phone give false.
     */
    fun validateIsInputsNotEmpty(): Boolean =
        binding.nameInput.text.isNullOrEmpty().not()
                && binding.emailInput.text.isNullOrEmpty().not()
                && binding.phoneNumberInput.text.isNullOrEmpty().not()

    /**
     * Focusable and clickable are switched with enabled, so a disabled button cannot take focus or
     * clicks.
     */
    fun enableNextButton(enable: Boolean) {
        binding.actionButton.isEnabled = enable
        binding.actionButton.isFocusable = enable
        binding.actionButton.isClickable = enable
    }

    /**
     * Shows the progress view when loading starts and hides it on success or error. A failed load
     * shows the ic_profile_holder drawable, and each image is circle-cropped.
     */
    override fun updateAvatarPicture(picture: String) {
        binding.avatar.loadWithCaching(picture) {
            error(R.drawable.ic_profile_holder)
            transformations(CircleCropTransformation())
            listener(object : ImageRequest.Listener {
                override fun onCancel(request: ImageRequest) {}
                override fun onError(request: ImageRequest, result: ErrorResult) {
                    binding.avatarProgress.visibility = View.GONE
                }

                override fun onStart(request: ImageRequest) {
                    binding.avatarProgress.visibility = View.VISIBLE
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    binding.avatarProgress.visibility = View.GONE
                }

            })
        }
    }

    override fun uploadImage(absolutePath: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null result from prepareFileResource skips the upload entirely.
            val file = prepareFileResource(File(absolutePath), logger, requireContext())
            file?.let {
                // If the upload returns no URL, nothing changes. Otherwise the view model's image
                // URL is updated before the avatar reloads from that same URL.
                val url = viewModel.uploadTraineePhoto(file) ?: return@launch
                viewModel.updateTraineeImageUrl(url)
                updateAvatarPicture(url)
            }
        }
    }
}
