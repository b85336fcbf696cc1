/*
 * Drives the sign-up screen, where a user can register with name, email and password, or start
 * Google or Facebook sign-in, and can switch the app language. onViewCreated wires the click
 * handlers and starts coroutines tied to the view lifecycle that collect the view model's flows:
 * login state, spinner and error events, the user-exists signal and the screen texts. An email
 * sign-up is sent only after all three fields pass local checks. A field that fails gets one
 * TextWatcher that re-checks it on every keystroke. The open language popup is held in a single
 * field, so a tap on the selector either opens it or closes it.
 */
package air.com.musclemotion.ui.signup.sign_up_with_email

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentSignUpWithEmailBinding
import air.com.musclemotion.databinding.LayouLanguageBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.base.dialog.ModernConfirmationDialogFragment
import air.com.musclemotion.ui.login.LoginFragment
import air.com.musclemotion.utils.extensions.getAppVersion
import air.com.musclemotion.utils.helpers.canUseGerman
import air.com.musclemotion.utils.helpers.canUseKorean
import air.com.musclemotion.utils.helpers.canUseMultiLanguages
import air.com.musclemotion.utils.helpers.getLanguageShortStringResByCode
import air.com.musclemotion.utils.helpers.getOSInfo
import air.com.musclemotion.utils.helpers.auth.validMail
import air.com.musclemotion.utils.helpers.auth.validPasswordSignUp

import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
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
 * Hilt entry point. Several members used below, such as fbHelper, mGoogleSignInClient,
 * googleAuthResultLauncher, getCallbackManager and logger, are not declared here and are reached
 * through the superclass.
 */
@AndroidEntryPoint
class SignUpWithEmailFragment : Hilt_SignUpWithEmailFragment() {

    /**
     * Set in onCreateView. Any access before that throws.
     */
    private lateinit var binding: FragmentSignUpWithEmailBinding

    private val viewModel: SignUpWithEmailViewModel by viewModels()

    /**
     * Non-null only while the language popup is showing. updateLanguagesListVisibility uses it to
     * tell whether a tap should open or close the popup.
     */
    private var languagePopup: PopupWindow? = null

    /**
     * Each watcher stays null until its field first fails validation. The null check in the
     * show*Valid methods keeps it to at most one watcher per field.
     */
    private var nameWatcher: TextWatcher? = null
    private var mailWatcher: TextWatcher? = null
    private var passWatcher: TextWatcher? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These are cleared whenever a new view is inflated. If an old watcher reference survived
        // a view recreation, the null checks would skip attaching a watcher to the new EditTexts.
        nameWatcher = null
        mailWatcher = null
        passWatcher = null
        binding = FragmentSignUpWithEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as ToolbarCallback).hideToolbar()

        // The answer arrives through signUpScreenData, which observeSignUpScreenData collects
        // below.
        viewModel.loadSignUpScreenData()

        MixpanelAnalyticsEvents.trackScreenView("Sign Up")

        configView()
        configGoogleButton()
        configFbButton()
        configBaseEventListener()
        configPrivacyPolicyAndTermsOuUseTextView()
        configUserExistsListener()
        configLanguage()

        observeSignUpScreenData()

        // The toolbar's navigation icon just pops this screen off the back stack.
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }

        // False values are ignored. On true, Mixpanel super properties are set first, then the app
        // moves to the onboarding graph. Popping this fragment inclusively means Back will not
        // return to the sign-up form.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoggedIn.collect { loggedIn ->
                if (!loggedIn) return@collect

                App.app.mixpanelManager.setSuperProperties()

                findNavController().navigate(
                    resId = R.id.onboarding_graph,
                    args = bundleOf("key_onboarding_flow" to "onboarding_flow_new"),
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.SignUpWithEmailFragment, inclusive = true)
                        .build()
                )
            }
        }
    }

    private fun configLanguage() {
        // The language label and arrow are made visible and clickable only when multi-language
        // support is allowed. Otherwise neither is touched.
        if (canUseMultiLanguages()) {
            with(binding.tvLanguage) {
                visibility = View.VISIBLE
                setOnClickListener { updateLanguagesListVisibility() }
            }

            with(binding.ivArrow) {
                visibility = View.VISIBLE
                setOnClickListener { updateLanguagesListVisibility() }
            }
            configSelectedLanguage()
        }
    }

    /**
     * An empty stored language code shows the English short label. Any other code is mapped to its
     * short label resource.
     */
    private fun configSelectedLanguage() {
        val language = viewModel.getLanguage()
        binding.tvLanguage.text = getString(
            if (language.isEmpty()) {
                R.string.en_short
            } else getLanguageShortStringResByCode(language)
        )
    }

    /**
     * Acts as a toggle. When the popup is already open, this dismisses it, clears the field and
     * rotates the arrow back. The dismiss listener below does the same reset again, which does no
     * harm.
     */
    private fun updateLanguagesListVisibility() {
        // Dismiss the popup if it's showing
        if (languagePopup != null) {
            languagePopup?.dismiss()
            languagePopup = null
            animateArrow(0f)
            return
        }

        // Animate the arrow to rotate 180 degrees
        animateArrow(180f)

        val layoutInflater = LayoutInflater.from(binding.tvLanguage.context)
        // The popup's row views are reached through this binding. The first tap on the selector
        // leads here.
        val languageBinding = LayouLanguageBinding.bind(layoutInflater.inflate(R.layout.layou_language, binding.root.findViewById(R.id.layout_language)))

        // The width is fixed at the 160sdp dimension and the height wraps the list of language
        // rows.
        val popupWindow = PopupWindow(
            languageBinding.root,
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._160sdp),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Focusable so the popup takes input focus while shown.
        popupWindow.isFocusable = true
        popupWindow.elevation = 10f

        // Each row passes its language code to setAppLanguage, which dismisses the popup.
        languageBinding.layoutEn.setOnClickListener { setAppLanguage("en") }
        languageBinding.layoutRu.setOnClickListener { setAppLanguage("ru") }
        languageBinding.layoutPt.setOnClickListener { setAppLanguage("pt") }
        languageBinding.layoutEs.setOnClickListener { setAppLanguage("es") }
        languageBinding.layoutDe.setOnClickListener { setAppLanguage("de") }
        languageBinding.layoutKo.setOnClickListener { setAppLanguage("ko") }

        // Dismissal can come from a row tap, a second tap on the selector, or the system. Every
        // path runs this listener, so the field and arrow are always reset.
        popupWindow.setOnDismissListener {
            languagePopup = null
            animateArrow(0f) // Reset the arrow position when the popup is dismissed
        }

        // German and Korean rows are hidden when their helpers do not allow them. The other four
        // rows are always offered.
        if (!canUseGerman()) {
            languageBinding.layoutDe.visibility = View.GONE
        }

        if (!canUseKorean()) {
            languageBinding.layoutKo.visibility = View.GONE
        }

        val selectedColor = ContextCompat.getColor(requireContext(), R.color.yellow_primary)
        // Highlights the current language in the primary yellow. An empty or unknown code
        // highlights English, which matches the label fallback in configSelectedLanguage.
        when (viewModel.getLanguage()) {
            "ru" -> languageBinding.tvRu.setTextColor(selectedColor)
            "pt" -> languageBinding.tvPt.setTextColor(selectedColor)
            "en" -> languageBinding.tvEn.setTextColor(selectedColor)
            "es" -> languageBinding.tvEs.setTextColor(selectedColor)
            "de" -> languageBinding.tvDe.setTextColor(selectedColor)
            "ko" -> languageBinding.tvKo.setTextColor(selectedColor)
            else -> languageBinding.tvEn.setTextColor(selectedColor)
        }

        // Stored before showing, so the next tap on the selector finds it and closes the popup.
        languagePopup = popupWindow
        popupWindow.showAsDropDown(binding.tvLanguage)
    }

    private fun animateArrow(position: Float) {
        binding.ivArrow.animate()
            .rotation(position)
            .setDuration(200)
            .start()
    }

    /**
     * The popup is always closed. Choosing the language already in use changes nothing else.
     */
    private fun setAppLanguage(language: String) {
        languagePopup?.dismiss()
        if (language != viewModel.getLanguage()) {
            viewModel.changeLanguage(language)

            // Sets the flag on LoginFragment before the locale switch. It then applies the new tag
            // as the app-wide locale through AppCompatDelegate, which recreates running
            // activities.
            LoginFragment.isLanguageChanged = true
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(language)
            AppCompatDelegate.setApplicationLocales(appLocale)

            // Mixpanel
            MixpanelAnalyticsEvents.trackSetLanguage(language, AnalyticsEntryPoints.SIGN_UP)
        }
    }

    /**
     * ShowSpinner and HideSpinner toggle the progress view, and HandleError opens the error
     * dialog. Any other BaseUiEvent is ignored here.
     */
    private fun configBaseEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect { event ->
                when (event) {
                    BaseUiEvent.ShowSpinner -> binding.progress.visibility = View.VISIBLE
                    BaseUiEvent.HideSpinner -> binding.progress.visibility = View.GONE
                    is BaseUiEvent.HandleError -> {
                        ErrorDialogFragment.newInstance(event.type.message)
                            .show(childFragmentManager, "error_dialog_fragment_tag")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only a true value opens the dialog. Whether it actually appears depends on the isResumed
     * check in showUserExistsDialog.
     */
    private fun configUserExistsListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userExists.collect { exists ->
                if (exists) {
                    showUserExistsDialog()
                }
            }
        }
    }

    /**
     * Starts the Facebook login, then records the tap. A successful result reaches
     * onFbLoginSuccess below.
     */
    private fun configFbButton() {
        binding.buttonFacebookSignup.setOnClickListener {
            fbHelper.login(this, getCallbackManager())
            MixpanelAnalyticsEvents.trackSignupClick("Facebook")
        }
    }

    /**
     * Launches the Google sign-in intent through the activity-result launcher, then records the
     * tap.
     */
    private fun configGoogleButton() {
        binding.buttonGoogleSignup.setOnClickListener {
            val signInIntent = mGoogleSignInClient.signInIntent
            googleAuthResultLauncher.launch(signInIntent)
            MixpanelAnalyticsEvents.trackSignupClick("Google")
        }
    }

    /**
     * The HTML resource marks its two links with the placeholder hrefs "privacy_policy" and
     * "terms_of_use". Each matching URLSpan is swapped for a ClickableSpan that opens the in-app
     * web view with a URL and title from resources, and is tinted grey_30. Anchors with any other
     * href are left as plain URLSpans.
     */
    private fun configPrivacyPolicyAndTermsOuUseTextView() {
        val htmlText = getString(R.string.agree_privacy_policy_and_terms_of_use)
        val spannable = SpannableString(HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY))

        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        for (span in spans) {
            val startIndex = spannable.getSpanStart(span)
            val endIndex = spannable.getSpanEnd(span)
            val id = span.url

            if (id == "privacy_policy") {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val url = getString(R.string.privacy_policy_url)
                        val title = getString(R.string.privacy_policy)
                        navigateToWebView(url, title)
                    }

                    // Underlining is kept for the clickable text.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                        super.updateDrawState(ds)
                    }
                }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.grey_30)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The original URLSpan is removed so a tap does not also try to open the
                // placeholder href as a link.
                spannable.removeSpan(span)

            } else if (id == "terms_of_use") {
                spannable.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val url = getString(R.string.terms_value)
                        val title = getString(R.string.terms_and_conditions)
                        navigateToWebView(url, title)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = true
                        super.updateDrawState(ds)
                    }
                }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.grey_30)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.removeSpan(span)
            }
        }

        with(binding.tvPrivacyPolicyAndTermsOfUse) {
            text = spannable
            // Without LinkMovementMethod, taps on the ClickableSpans in this TextView would not
            // trigger onClick.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Uses the generated navigation action, which carries the URL and title as arguments.
     */
    private fun navigateToWebView(url: String, title: String) {
        findNavController().navigate(
            SignUpWithEmailFragmentDirections.actionSignUpWithEmailFragmentToWebViewFragment(
                url,
                title
            )
        )
    }

    private fun configView() {
        binding.buttonSignUp.setOnClickListener {
            MixpanelAnalyticsEvents.trackSignupClick("Email")
            onSignUpClick(
                binding.editTextFullName.text.toString(),
                binding.editTextEmail.text.toString(),
                binding.editTextPassword.text.toString()
            )
        }
    }

    /**
     * All three checks run before the combined test, so every invalid field shows its error at
     * once. For example, an empty name and a bad email are both flagged together, instead of
     * stopping at the name. The request goes out only when all three pass.
     */
    private fun onSignUpClick(name: String, mail: String, pass: String) {
        val nameValid = isNameValid(name)
        val mailValid = isMailValid(mail)
        val passValid = isPassValid(pass)
        if (nameValid && mailValid && passValid) {
            val appVersion = getAppVersion(requireContext())
            viewModel.attemptSignUp(name, mail, pass, appVersion)
        }
    }

    private fun observeSignUpScreenData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A null response, or a missing title or button text, falls back to the default string
            // resources.
            viewModel.signUpScreenData.collect { response ->
                binding.tvTitle.text = response?.title ?: getString(R.string.sign_up_to_get_started)
                binding.buttonSignUp.text = response?.buttonText ?: getString(R.string.auth_sign_up_caps)
            }
        }
    }

    /**
     * Any non-empty name passes, including whitespace only.
     */
    private fun isNameValid(name: String): Boolean {
        val valid = name.isNotEmpty()
        showNameValid(valid)
        return valid
    }

    private fun isMailValid(mail: String): Boolean {
        val valid = validMail(mail)
        showMailValid(valid)
        return valid
    }

    private fun isPassValid(pass: String): Boolean {
        val valid = validPasswordSignUp(pass)
        showPassValid(valid)
        return valid
    }

    /**
     * On failure, the error is shown and a watcher is attached, so the field is re-checked live
     * from then on. The watcher stays attached after the name becomes valid, so the error can come
     * back if the field is cleared.
     */
    private fun showNameValid(valid: Boolean) {
        if (!valid) {
            binding.inputLayoutFullName.isErrorEnabled = true
            binding.inputLayoutFullName.error = getString(R.string.empty_full_name)
            if (nameWatcher == null) {
                nameWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // This call reaches showNameValid again. Because nameWatcher is already
                        // set, no second watcher is added.
                        isNameValid(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
                binding.editTextFullName.addTextChangedListener(nameWatcher)
            }
        } else {
            binding.inputLayoutFullName.isErrorEnabled = false
        }
    }

    private fun showMailValid(valid: Boolean) {
        if (!valid) {
            binding.inputLayoutEmail.isErrorEnabled = true
            binding.inputLayoutEmail.error = getString(R.string.empty_email)
            // The email hint appears while the address is invalid. When valid it turns INVISIBLE,
            // not GONE, so its space in the layout is kept.
            binding.tvHintValidEmail.visibility = View.VISIBLE
            if (mailWatcher == null) {
                mailWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        isMailValid(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
                binding.editTextEmail.addTextChangedListener(mailWatcher)
            }
        } else {
            binding.inputLayoutEmail.isErrorEnabled = false
            binding.tvHintValidEmail.visibility = View.INVISIBLE
        }
    }

    private fun showPassValid(valid: Boolean) {
        if (!valid) {
            binding.inputLayoutPassword.isErrorEnabled = true
            binding.inputLayoutPassword.error = getString(R.string.invalid_password)
            // The password rules hint turns to the error colour on failure and back to grey_30
            // once the password passes.
            binding.tvHintValidPassword.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_error))
            if (passWatcher == null) {
                passWatcher = object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        isPassValid(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {}
                }
                binding.editTextPassword.addTextChangedListener(passWatcher)
            }
        } else {
            binding.inputLayoutPassword.isErrorEnabled = false
            binding.tvHintValidPassword.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey_30))
        }
    }

    /**
     * Shown only while the fragment is resumed. A signal that arrives at any other time shows no
     * dialog.
     */
    fun showUserExistsDialog() {
        if (isResumed) {
            val modernConfirmationDialog = ModernConfirmationDialogFragment.newInstance(
                "",
                getString(R.string.you_already_have_account),
                getString(R.string.cancel),
                getString(R.string.auth_log_in_caps)
            )

            modernConfirmationDialog.show(childFragmentManager, "ModernConfirmationDialog")

            // The listener lives on the child fragment manager and is tied to the view lifecycle.
            // Only the submit button leads to the login graph. Cancel, or any other result, just
            // closes the dialog.
            childFragmentManager.setFragmentResultListener(
                "confirmation_result",
                viewLifecycleOwner
            ) { _, bundle ->
                val buttonType = bundle.getString("button_type_clicked_key")

                if (buttonType == "submit_button_clicked") {
                    findNavController().navigate(R.id.login_nav_graph)
                }
            }
        }
    }

    /**
     * The superclass handling runs first. A null result is then dropped, and a non-null one is
     * sent with the app version and OS info.
     */
    override fun onFbLoginSuccess(result: LoginResult?) {
        super.onFbLoginSuccess(result)
        if (result != null) {
            val appVersion = getAppVersion(requireContext())
            viewModel.fbLogin(result, appVersion, getOSInfo())
        }
    }

    /**
     * Only a non-null, successful task is passed to the view model. Failed or null tasks get only
     * the superclass handling.
     */
    override fun handleGoogleSignIn(task: Task<GoogleSignInAccount>?) {
        super.handleGoogleSignIn(task)
        if (task != null && task.isSuccessful) {
            val appVersion = getAppVersion(requireContext())
            viewModel.googleLogin(task, appVersion, getOSInfo())
        }
    }

    /**
     * Logs the message with the class name, then uses the same dialog and tag as the HandleError
     * base event.
     */
    override fun handleError(error: AppError) {
        logger.e(javaClass.simpleName, "Error -> message: ${error.message}")
        ErrorDialogFragment.newInstance(error.message)
            .show(childFragmentManager, "error_dialog_fragment_tag")
    }
}
