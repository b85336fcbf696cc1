/*
 * Sign-up screen offering Facebook and Google sign-in through the social-auth base class, plus
 * email sign-up, a language choice and a guest entry. Clicks are wired in onViewCreated. Social
 * results return through the overridden base callbacks, which pass successful ones to the view
 * model with the app version and OS info. The view model's baseEvents drive the spinner and the
 * error dialog, and its isSignedUp flow moves a new user into the onboarding graph. The guest path
 * goes straight to the tabs graph.
 */
package air.com.musclemotion.ui.signup

import air.com.musclemotion.App
import air.com.musclemotion.DataPrecacheCallback
import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.AppError
import air.com.musclemotion.databinding.FragmentSignUpBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.login.LoginFragment
import air.com.musclemotion.utils.extensions.getAppVersion
import air.com.musclemotion.utils.helpers.getOSInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Start of the sign-up graph: Facebook, Google, email sign-up, or entering as a guest.
 */
@AndroidEntryPoint
class SignUpFragment : Hilt_SignUpFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws, and it is reassigned each time the view
     * is recreated.
     */
    private lateinit var binding: FragmentSignUpBinding

    /**
     * Created lazily on first use; viewModels() obtains it through this fragment's default
     * factory.
     */
    private val viewModel: SignUpViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? ToolbarCallback)?.hideToolbar()

        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.facebookLogin.setOnClickListener { fbHelper.login(this, getCallbackManager()) }
        binding.googleLogin.setOnClickListener {
            googleAuthResultLauncher.launch(mGoogleSignInClient.signInIntent)
        }
        binding.signUpWithEmail.setOnClickListener {
            findNavController().navigate(R.id.action_signUpFragment_to_SignUpWithEmailFragment)
        }
        binding.guestLabel.setOnClickListener {
            // Navigation follows at once, without waiting for any result of the guest call.
            viewModel.authAsGuest()
            navigateToHome()
        }
        configLanguage()
        configEventListeners()
    }

    private fun configLanguage() = with(binding.languageSelector) {
        // An empty stored language is shown as "en".
        languageClickableName.text = viewModel.getLanguage().ifEmpty { "en" }
        languageClickable.setOnClickListener { languagesContainer.isVisible = !languagesContainer.isVisible }
        mapOf(enBtn to "en", deBtn to "de", rusBtn to "ru", esBtn to "es", koBtn to "ko")
            .forEach { (button, code) -> button.setOnClickListener { setAppLanguage(code) } }
    }

    private fun setAppLanguage(languageCode: String) {
        binding.languageSelector.languagesContainer.isVisible = false
        // Picking the current language only closes the list, with no locale change.
        if (languageCode == viewModel.getLanguage()) return
        viewModel.changeLanguage(languageCode)
        // The flag is set before setApplicationLocales, which can recreate the activity.
        LoginFragment.isLanguageChanged = true
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(languageCode))
    }

    private fun configEventListeners() {
        // Both collectors run in the view lifecycle's scope, so they are cancelled when the view
        // is destroyed and started again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect {
                when (it) {
                    is BaseUiEvent.ShowSpinner -> binding.progressView.isVisible = true
                    is BaseUiEvent.HideSpinner -> binding.progressView.isVisible = false
                    is BaseUiEvent.HandleError -> handleError(it.type)
                }
            }
        }
        // A social sign-up starts onboarding as a new user, like the email sign-up.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a true value navigates. Popping up to signUpFragment inclusively removes this
            // screen, so going back from onboarding does not return here.
            viewModel.isSignedUp.collect { signedUp ->
                if (!signedUp) return@collect
                App.app.mixpanelManager.setSuperProperties()
                findNavController().navigate(
                    R.id.onboarding_graph,
                    bundleOf("key_onboarding_flow" to "onboarding_flow_new"),
                    NavOptions.Builder().setPopUpTo(R.id.signUpFragment, true).build()
                )
            }
        }
    }

    /**
     * Starts the data precache only when the host activity implements DataPrecacheCallback. It
     * then replaces this screen with the tabs graph, flagged as first launch.
     */
    private fun navigateToHome() {
        (activity as? DataPrecacheCallback)?.startDataPrecache()
        findNavController().navigate(
            R.id.tabs_nav_graph,
            bundleOf("bundle_first_launch" to true),
            NavOptions.Builder().setPopUpTo(R.id.signUpFragment, true).build()
        )
    }

    override fun onFbLoginSuccess(loginResult: LoginResult?) {
        super.onFbLoginSuccess(loginResult)
        // A null result gets only the base handling.
        loginResult?.let { viewModel.fbLogin(it, requireContext().getAppVersion(), getOSInfo()) }
    }

    override fun handleGoogleSignIn(task: Task<GoogleSignInAccount>?) {
        super.handleGoogleSignIn(task)
        // A null or unsuccessful task gets only the base handling; the view model sees only
        // successful ones.
        if (task != null && task.isSuccessful) {
            viewModel.googleLogin(task, requireContext().getAppVersion(), getOSInfo())
        }
    }

    override fun handleError(error: AppError) {
        // Shown in the child fragment manager under a fixed tag.
        ErrorDialogFragment.newInstance(error.message)
            .show(childFragmentManager, "error_dialog_fragment_tag")
    }
}
