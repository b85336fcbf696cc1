/*
 * Runs the login screen: it reads the onboarding flow and welcome flag from its arguments, wires
 * the email, Facebook and Google sign-in buttons to the LoginViewModel, and reacts to the view
 * model's flows. The isLoggedIn flow picks the next destination, either home or onboarding, and
 * pops this screen off the back stack. Base UI events drive the spinner and error dialogs, and
 * login events can open a sign-up prompt. Field validation marks errors inline and then re-checks
 * on each keystroke. A popup menu switches the app locale through AppCompatDelegate. The host
 * activity must implement ToolbarCallback and DataPrecacheCallback, because both are cast to
 * without a check.
 */
package air.com.musclemotion.ui.login

import air.com.musclemotion.App
import air.com.musclemotion.DataPrecacheCallback
import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentLoginBinding
import air.com.musclemotion.databinding.LayouLanguageBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.base.dialog.BaseTermsDialogFragment
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.login.dialog.ChangeServerSettingsDialogFragment
import air.com.musclemotion.ui.welcome.bottom_sheet.WelcomeRedesignBottomSheetFragment
import air.com.musclemotion.utils.extensions.getAppVersion
import air.com.musclemotion.utils.helpers.canUseGerman
import air.com.musclemotion.utils.helpers.canUseKorean
import air.com.musclemotion.utils.helpers.canUseMultiLanguages
import air.com.musclemotion.utils.helpers.getLanguageShortStringResByCode
import air.com.musclemotion.utils.helpers.getOSInfo
import air.com.musclemotion.utils.helpers.auth.validMail
import air.com.musclemotion.utils.helpers.auth.validPassword

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.os.LocaleListCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * Exposed as a plain field for Java callers. The value "onboarding_flow_update" changes the
     * title texts, the screen name sent to analytics, what back does and the welcome flag passed
     * to onboarding.
     */
    @JvmField
    var onboardingFlow: String = "onboarding_flow_returning"
    /**
     * Set only from the arguments in onCreate; read by showWelcomeRedesignBottomSheet.
     */
    private var isNeedShowWelcomePopUp = false
    internal val viewModel by viewModels<LoginViewModel>()
    private val isThermsChecked = true
    /**
     * The password and email watchers are created lazily on the first failed check, so at most one
     * of each is attached per view; both are reset in onCreateView.
     */
    private var passWatcher: TextWatcher? = null
    private var mailWatcher: TextWatcher? = null

    private var languagePopup: PopupWindow? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    lateinit var binding: FragmentLoginBinding

    /**
     * A null result is ignored, so no view model call is made.
     */
    override fun onFbLoginSuccess(result: LoginResult?) {
        super.onFbLoginSuccess(result)
        if (result != null) {
            viewModel.fbLogin(
                result,
                requireContext().getAppVersion(),
                getOSInfo()
            )
        }
    }

    /**
     * A null or unsuccessful task is dropped silently here, after the base class has handled it.
     */
    override fun handleGoogleSignIn(task: Task<GoogleSignInAccount>?) {
        super.handleGoogleSignIn(task)
        if (task != null && task.isSuccessful) {
            viewModel.googleLogin(
                result = task,
                appVersion = requireContext().getAppVersion(),
                osVersion = getOSInfo()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "onboarding_flow_returning" both when the key is absent and when the
        // fragment has no arguments at all.
        onboardingFlow = arguments?.getString(
            KEY_ONBOARDING_FLOW,
            "onboarding_flow_returning"
        ) ?: "onboarding_flow_returning"
        isNeedShowWelcomePopUp = arguments?.getBoolean(
            KEY_IS_NEED_SHOW_WELCOME_POP_UP,
            false
        ) ?: false
        // Copied into the view model so its own logic sees the same flow as this screen.
        viewModel.onboardingFlow = onboardingFlow
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new binding means new EditTexts with no listeners, so the old watcher references must
        // be cleared or showPassValid/showMailValid would skip attaching them.
        mailWatcher = null
        passWatcher = null
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ToolbarCallback).hideToolbar()
        trackScreenViewEvent()
        configLanguage()
        configView()
        configLoginEventListener()
        configBaseUiEventsListener()
        configSignUpButton()
    }

    private fun trackScreenViewEvent() {
        // For example, flow "onboarding_flow_update" sends "Update Log In"; any other value sends
        // "Log In".
        val screenName = if (onboardingFlow == "onboarding_flow_update") {
            "Update Log In"
        } else {
            "Log In"
        }
        MixpanelAnalyticsEvents.trackScreenView(screenName)
    }

    override fun onDestroyView() {
        // The popup is attached to views that are about to go away, so it is dismissed before the
        // view is torn down.
        languagePopup?.dismiss()
        languagePopup = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Removes any callback from an earlier resume so repeated resumes do not stack back
        // handlers; the new one is also bound to viewLifecycleOwner and goes away with the view.
        backPressedCallback?.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackClick()
            }
        }.also { callback -> backPressedCallback = callback })
    }

    private fun configBaseUiEventsListener() {
        // Collects for the whole view lifetime, without repeatOnLifecycle, so spinner and error
        // events are handled even while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                when (event) {
                    is BaseUiEvent.HandleError -> {
                        handleError(event.type)
                    }
                    is BaseUiEvent.ShowSpinner -> {
                        binding.progressView.isVisible = true
                    }
                    is BaseUiEvent.HideSpinner -> {
                        binding.progressView.isVisible = false
                    }
                    else -> {}
                }
            }
        }
    }

    internal fun navigateToOnboarding(isNeedShowWelcomePopUp: Boolean) {
        // Popping LoginFragment inclusively means back from onboarding does not return to login;
        // the flag lets onboarding decide whether to show its welcome pop-up.
        findNavController().navigate(
            R.id.onboarding_graph,
            bundleOf(
                KEY_IS_NEED_SHOW_WELCOME_POP_UP to isNeedShowWelcomePopUp
            ),
            NavOptions.Builder()
                .setPopUpTo(R.id.LoginFragment, true)
                .build()
        )
    }

    private fun configLoginEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the other collectors, this one pauses below STARTED and restarts on each
            // return to STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.event.collect {
                    logger.e(javaClass.simpleName, it.toString())
                    when (it) {
                        LoginEvent.ShowNeedToSignUpDialog -> {
                            showNeedToSignInDialog()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Any result posted under "base_terms_result" by the child dialog sends the user to the
     * sign-up graph; the result bundle is not inspected.
     */
    internal fun showNeedToSignInDialog() {
        BaseTermsDialogFragment.createInstance(
            getString(
                R.string.auth_log_in
            ),
            getString(
                R.string.need_sign_up
            ),
            getString(
                R.string.continue_btn
            )
        ).show(childFragmentManager, "base_terms_dialog_fragment")
        childFragmentManager.setFragmentResultListener(
            "base_terms_result",
            viewLifecycleOwner
        ) { _, _ ->
            findNavController().navigate(R.id.sign_up_nav_graph)
        }
    }

    private fun configLogInNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a true value triggers navigation. A successful login resets the process-wide
            // isLanguageChanged flag and refreshes Mixpanel super properties before the
            // destination is chosen.
            viewModel.isLoggedIn.collect { isLoggedIn ->
                logger.e("LoginFragment", "LoginFragment: isLoggedIn = $isLoggedIn")
                if (isLoggedIn) {
                    isLanguageChanged = false
                    App.app.mixpanelManager.setSuperProperties()
                    if (viewModel.isOnboardingCompleted()) navigateToHome()
                    else navigateToOnboarding(onboardingFlow != "onboarding_flow_update")
                }
            }
        }
    }

    internal fun navigateToHome() {
        (activity as DataPrecacheCallback).checkForSubscription()
        (activity as DataPrecacheCallback).startDataPrecache()
        val bundle = bundleOf(
            "bundle_first_launch" to true
        )
        // LoginFragment is popped inclusively, so back from the tabs graph does not land on login
        // again.
        findNavController().navigate(
            R.id.tabs_nav_graph,
            bundle,
            NavOptions.Builder()
                .setPopUpTo(R.id.LoginFragment, true)
                .build()
        )
    }

    private fun configTextView() {
        binding.tvTitle.text = getString(
            if (onboardingFlow == "onboarding_flow_update") R.string.before_we_start
            else R.string.welcome_back
        )
        binding.tvSubtitle.text = getString(
            if (onboardingFlow == "onboarding_flow_update") R.string.lets_verify_its_you_in_order_to_start_onboarding
            else R.string.we_are_happy_to_see_you_here_again
        )
    }

    private fun configLanguage() {
        // When multiple languages are unavailable, the language label and arrow keep their layout
        // visibility and get no click listeners.
        if (canUseMultiLanguages()) {
            binding.tvLanguage.isVisible = true
            binding.tvLanguage.setOnClickListener { updateLanguagesListVisibility() }
            binding.ivArrow.isVisible = true
            binding.ivArrow.setOnClickListener { updateLanguagesListVisibility() }
            configSelectedLanguage()
        }
    }

    private fun configSelectedLanguage() {
        // An empty stored language is shown as the English short label; any other code is mapped
        // by getLanguageShortStringResByCode.
        binding.tvLanguage.text = getString(
            when (val language = viewModel.getLanguage()) {
                "" -> {
                    R.string.en_short
                }

                else -> {
                    getLanguageShortStringResByCode(language)
                }
            }
        )
    }

    private fun configView() {
        // Runs on every view creation; the view-model flag inside keeps the bottom sheet from
        // being shown more than once per view model.
        showWelcomeRedesignBottomSheet()
        configLogInNavigation()
        configLogInButton()
        configFbButton()
        configGoogleButton()
        configTextView()
        binding.buttonForgotPassword.setOnClickListener {
            findNavController().navigate(
                LoginFragmentDirections.actionLoginFragmentToForgotOrChangeCredentialsFragment()
            )
        }
        binding.toolbar.setNavigationOnClickListener { onBackClick() }
        binding.serverSettingsBtn.setOnClickListener {
            ChangeServerSettingsDialogFragment().show(
                childFragmentManager,
                "change_server_settings_dialog"
            )
        }
    }

    private fun configSignUpButton() {
        binding.buttonSignUp.setOnClickListener {
            // Clears the session before leaving so sign-up starts without leftover login state.
            viewModel.clearSession()
            findNavController().navigate(R.id.sign_up_nav_graph)
        }
    }

    private fun configLogInButton() {
        binding.buttonLogIn.setOnClickListener {
            hideKeyBoard()
            val mail = binding.editTextEmail.text.toString().trim()
            // Both fields are trimmed before the secret-code check, the validation and the login
            // call.
            val pass = binding.editTextPassword.text.toString().trim()
            // The secret code in both fields reveals the server settings button
            if (mail == SECRET_CODE && pass == SECRET_CODE) {
                binding.serverSettingsBtn.isVisible = true
            } else if (isThermsChecked) {
                // Both validators run before they are combined, so invalid email and password
                // errors appear together instead of stopping at the first one.
                val mailValid = isMailValid(mail)
                val passValid = isPassValid(pass)
                val mayLogIn = mailValid && passValid
                if (mayLogIn) {
                    // Email login sends Build.VERSION.RELEASE as the OS version, while the
                    // Facebook and Google paths send getOSInfo().
                    viewModel.login(
                        mail = mail,
                        password = pass,
                        isTermsOfUse = isThermsChecked,
                        osVersion = Build.VERSION.RELEASE,
                        appVersion = requireContext().getAppVersion()
                    )
                }
            } else {
                showTermsInfoDialog()
            }
        }
    }

    private fun configFbButton() {
        binding.buttonFacebookLogin.setOnClickListener {
            if (isThermsChecked) fbHelper.login(this, getCallbackManager())
            else showTermsInfoDialog()
        }
    }

    private fun configGoogleButton() {
        binding.buttonGoogleLogin.setOnClickListener {
            if (isThermsChecked) googleAuthResultLauncher.launch(mGoogleSignInClient.signInIntent)
            else showTermsInfoDialog()
        }
    }

    override fun handleError(error: AppError) {
        val errorMessage = error.message
        // An "incorrect_password" error is shown inline by re-running the password check on an
        // empty string, which also attaches the re-check watcher; every other error type opens a
        // dialog with its message.
        if (error.type == "incorrect_password") isPassValid("")
        else ErrorDialogFragment.newInstance(errorMessage).show(childFragmentManager, "error_dialog_fragment_tag")
    }

    /**
     * Validates and updates the password field's error UI in one call; the watcher also calls this
     * on each keystroke.
     */
    private fun isPassValid(pass: String): Boolean {
        val isValid = validPassword(pass)
        showPassValid(isValid)
        return isValid
    }

    private fun showPassValid(valid: Boolean) {
        // On failure the error stays visible until a later check passes; on success the hint is
        // made invisible rather than gone, so its space is kept.
        if (!valid) {
            binding.inputLayoutPassword.isErrorEnabled = true
            binding.inputLayoutPassword.error = getString(R.string.password_incorrect)
            binding.tvHintPassword.isVisible = true
            if (passWatcher == null) {
                passWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Re-checks on every keystroke once the first failure has occurred, so the
                        // error clears as soon as the input becomes valid.
                        isPassValid(s.toString())
                    }
                    override fun afterTextChanged(s: Editable?) {}
                }
                binding.editTextPassword.addTextChangedListener(passWatcher)
            }
        } else {
            binding.inputLayoutPassword.isErrorEnabled = false
            binding.tvHintPassword.isInvisible = true
        }
    }

    /**
     * Same pattern as isPassValid, applied to the email field.
     */
    private fun isMailValid(mail: String): Boolean {
        val isValid = validMail(mail)
        showMailValid(isValid)
        return isValid
    }

    private fun showMailValid(valid: Boolean) {
        if (!valid) {
            binding.inputLayoutEmail.isErrorEnabled = true
            binding.inputLayoutEmail.error = getString(R.string.please_enter_a_valid_email_address)
            binding.tvHintEmail.isVisible = true
            if (mailWatcher == null) {
                mailWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // Installed once after the first invalid email; from then on each edit
                        // re-runs the check.
                        isMailValid(s.toString())
                    }
                    override fun afterTextChanged(s: Editable?) {}
                }
                binding.editTextEmail.addTextChangedListener(mailWatcher)
            }
        } else {
            binding.inputLayoutEmail.isErrorEnabled = false
            binding.tvHintEmail.isInvisible = true
        }
    }

    private fun showWelcomeRedesignBottomSheet() {
        // The shown-flag lives in the view model, so it outlasts a recreated view and the sheet
        // appears at most once for that view model.
        if (isNeedShowWelcomePopUp && !viewModel.isWelcomeBottomSheetShowed) {
            viewModel.isWelcomeBottomSheetShowed = true
            WelcomeRedesignBottomSheetFragment
                .newInstance("onboarding_flow_update")
                .show(childFragmentManager, "bottom_sheet_welcome_redesign")
        }
    }

    private fun animateArrow(position: Float) {
        // 0 points the arrow at its resting angle and 180 flips it while the popup is open; each
        // turn animates over 200 ms.
        binding.ivArrow.animate().rotation(position).setDuration(200).start()
    }

    private fun onBackClick() {
        // In the update flow back closes the whole activity; otherwise it pops the nav back stack.
        if (onboardingFlow == "onboarding_flow_update") {
            requireActivity().finish()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun showTermsInfoDialog() {
        // Uses the same tag as the sign-in dialog in showNeedToSignInDialog.
        BaseConfirmationDialogFragment.createInstance(
            getString(R.string.terms_error),
            getString(R.string.terms_and_conditions),
            getString(R.string.cancel),
            getString(R.string.continue_btn)
        ).show(childFragmentManager, "base_terms_dialog_fragment")
    }

    private fun hideKeyBoard() {
        val imm: InputMethodManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Works as a toggle: a live popup reference means the menu is open, so a tap closes it;
     * otherwise a new popup is built.
     */
    private fun updateLanguagesListVisibility() {
        if (languagePopup != null) {
            languagePopup?.dismiss()
            languagePopup = null
            animateArrow(0F)
        } else {
            animateArrow(180F)
            val inflater: LayoutInflater = LayoutInflater.from(binding.tvLanguage.context)
            val langLayoutBinding: LayouLanguageBinding = LayouLanguageBinding.bind(
                inflater.inflate(
                    R.layout.layou_language,
                    binding.root.findViewById(R.id.layout_language)
                )
            )

            // The width is a fixed 160sdp dimension and the height wraps the language rows.
            val popupWindow = PopupWindow(
                langLayoutBinding.root,
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._160sdp),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            languagePopup = popupWindow
            // Focusable lets a touch outside dismiss the popup, and that path reaches the dismiss
            // listener below.
            popupWindow.isFocusable = true
            popupWindow.elevation = 10f

            langLayoutBinding.layoutEn.setOnClickListener { setAppLanguage("en") }
            langLayoutBinding.layoutRu.setOnClickListener { setAppLanguage("ru") }
            langLayoutBinding.layoutPt.setOnClickListener { setAppLanguage("pt") }
            langLayoutBinding.layoutEs.setOnClickListener { setAppLanguage("es") }
            langLayoutBinding.layoutDe.setOnClickListener { setAppLanguage("de") }
            langLayoutBinding.layoutKo.setOnClickListener { setAppLanguage("ko") }

            // Clears the reference and resets the arrow however the popup closes, so the next tap
            // on the toggle opens a fresh one.
            popupWindow.setOnDismissListener {
                languagePopup = null
                animateArrow(0F)
            }

            // German and Korean rows are hidden when their helpers deny them; their click
            // listeners above stay attached.
            if (!canUseGerman()) {
                langLayoutBinding.layoutDe.isGone = true
            }
            if (!canUseKorean()) {
                langLayoutBinding.layoutKo.isGone = true
            }
            val highlightedColor: Int = ContextCompat.getColor(requireContext(), R.color.yellow_primary)
            // An unknown or empty stored code highlights English, matching the English label from
            // configSelectedLanguage.
            when (viewModel.getLanguage()) {
                "en" -> langLayoutBinding.tvEn.setTextColor(highlightedColor)
                "ru" -> langLayoutBinding.tvRu.setTextColor(highlightedColor)
                "pt" -> langLayoutBinding.tvPt.setTextColor(highlightedColor)
                "es" -> langLayoutBinding.tvEs.setTextColor(highlightedColor)
                "de" -> langLayoutBinding.tvDe.setTextColor(highlightedColor)
                "ko" -> langLayoutBinding.tvKo.setTextColor(highlightedColor)
                else -> langLayoutBinding.tvEn.setTextColor(highlightedColor)
            }

            popupWindow.showAsDropDown(binding.tvLanguage)
        }
    }

    private fun setAppLanguage(language: String) {
        // Dismissing first also fires the dismiss listener, which resets the arrow and the popup
        // reference.
        languagePopup?.dismiss()
        // Picking the language that is already active does nothing: no save, no locale change and
        // no analytics event.
        if (language != viewModel.getLanguage()) {
            viewModel.changeLanguage(language)
            isLanguageChanged = true
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(language)
            // Applying application locales through AppCompatDelegate recreates running activities.
            // isLanguageChanged is set before this so it survives that recreation in the companion
            // object.
            AppCompatDelegate.setApplicationLocales(appLocale)
            MixpanelAnalyticsEvents.trackSetLanguage(language, AnalyticsEntryPoints.LOGIN)
        }
    }

    companion object {
        /**
         * Argument keys shared with callers; the welcome key is both read from this fragment's
         * arguments and passed on to the onboarding graph.
         */
        const val KEY_ONBOARDING_FLOW = "key_onboarding_flow"
        const val KEY_IS_NEED_SHOW_WELCOME_POP_UP = "key_is_need_show_welcome_pop_up"

        private const val SECRET_CODE = "00000"

        /**
         * Process-wide flag that is not tied to any instance: it is set on a language change here
         * and reset once login succeeds.
         */
        var isLanguageChanged = false
    }
}
