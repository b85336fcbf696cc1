/*
 * Shows the signed-in user's profile screen: account details, plan status and auto-renewal,
 * measuring system, app language, build version with log sending, log-out and account deletion.
 * onViewCreated wires everything once the view exists: it starts the profile and paid-status loads
 * on the view model, then launches coroutines in the view lifecycle scope that collect its flows,
 * either inline or through collector objects that are handed this fragment. Dialogs report back
 * through child fragment manager result keys, and those listeners then call the view model. The
 * view model's blockBack flow drives both window touchability and whether back presses pop the
 * stack.
 */
package air.com.musclemotion.ui.settings

import air.com.musclemotion.DataPrecacheCallback
import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.databinding.FragmentProfileBinding
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.settings.dialog.ChangeLanguageDialog
import air.com.musclemotion.ui.settings.dialog.DeleteAccountDialog
import air.com.musclemotion.ui.settings.dialog.DialogInfoSystem
import air.com.musclemotion.ui.settings.dialog.WarningLogOutDialog
import air.com.musclemotion.ui.settings.model.AutoRenewal
import air.com.musclemotion.utils.extensions.getAppVersion
import air.com.musclemotion.utils.extensions.getAppVersionCode
import air.com.musclemotion.utils.helpers.canUseGerman
import air.com.musclemotion.utils.helpers.canUseKorean
import air.com.musclemotion.utils.helpers.canUseMultiLanguages
import air.com.musclemotion.utils.helpers.getLanguageStringResByCode

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.LocaleListCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * The host must be an activity that implements both ToolbarCallback and DataPrecacheCallback,
 * because configToolbar and the log-out listener cast it to them without checking.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    /**
     * Set in onCreateView, so touching it earlier throws UninitializedPropertyAccessException; it
     * is internal rather than private, so other code in the module can reach the views.
     */
    internal lateinit var binding: FragmentProfileBinding

    /**
     * Created by viewModels(), so it is scoped to this fragment and outlives view recreation,
     * unlike the collectors launched below.
     */
    internal val viewModel: ProfileViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException unless this fragment is nested in a parent fragment, so
        // that is a precondition for creating it.
        requireParentFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each flow collector is launched in viewLifecycleOwner's scope, so all of them stop when the
     * view is destroyed and start again with the next view. configMeasuringSystem runs last and
     * sets the switch before it attaches its listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configChangeLanguageListener()
        loadData()
        configToolbar()
        configOnBackPressed()
        configEventListener()
        configLogOutListener()
        configAutoRenewal()
        updateSelectedLanguageView()
        initLanguageViews()
        initButton()
        showUserInfo()
        showPaidStatus()
        showBuildsInfo()
        configMeasuringSystem()
    }

    /**
     * Sets the switch and colours the two labels in opposite ways: checked means metric, so the
     * imperial label turns yellow and the metric label white, and unchecked does the reverse.
     */
    private fun changeSwitchPlansViewChecked(isChecked: Boolean) {
        if (isChecked) {
            binding.switchPlansView.isChecked = true
            binding.measuringMetric.setTextColor(getColor(R.color.white))
            binding.measuringImperial.setTextColor(getColor(R.color.yellow_primary))
        } else {
            binding.switchPlansView.isChecked = false
            binding.measuringImperial.setTextColor(getColor(R.color.white))
            binding.measuringMetric.setTextColor(getColor(R.color.yellow_primary))
        }
    }

    // Blocks or restores touch input for the whole activity window
    internal fun changeTouchable(isTouchable: Boolean) {
        // blockBack true arrives here as false, which adds FLAG_NOT_TOUCHABLE so the window
        // ignores taps while the view model works; activity being null makes either branch a
        // no-op.
        if (isTouchable) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    private fun configAutoRenewal() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.autoRenewEvent.collect(AutoRenewalCollector(this@ProfileFragment))
        }
    }

    private fun configChangeLanguageListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isDBCleared.collect(ChangeLanguageCollector(this@ProfileFragment))
        }
    }

    private fun configEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect(BaseUiEventCollector(this@ProfileFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.event.collect(ProfileEventCollector(this@ProfileFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission flips touchability, so the screen is only blocked while the latest
            // value is true.
            viewModel.blockBack.collect {
                changeTouchable(!it)
            }
        }
    }

    private fun configLogOutListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loggedOut.collect {
                // A false emission is ignored, so only a true value leads away from this screen.
                if (it) {
                    navigateToSplash()
                }
            }
        }
    }

    private fun configMeasuringSystem() {
        // Any value other than "metric", including an empty one, shows the imperial state.
        if (viewModel.getMeasuringSystem() == "metric") {
            changeSwitchPlansViewChecked(true)
        } else {
            changeSwitchPlansViewChecked(false)
        }
        // The initial state is applied before this listener exists, so opening the screen does not
        // write the setting back. Inside the listener, changeSwitchPlansViewChecked sets isChecked
        // to the value it already has, and CompoundButton only notifies on a real change, so the
        // listener does not fire again.
        binding.switchPlansView.setOnCheckedChangeListener { _, _ ->
            if (binding.switchPlansView.isChecked) {
                changeSwitchPlansViewChecked(true)
                viewModel.changeMeasuringSystem("metric")
            } else {
                changeSwitchPlansViewChecked(false)
                viewModel.changeMeasuringSystem("imperial")
            }
        }
    }

    private fun configOnBackPressed() {
        // Registered enabled, so the dispatcher routes back presses to it. It is tied
        // to viewLifecycleOwner, so it is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            true
        ) {
            // Reads the current value of blockBack at the moment of the press; while it is true
            // the callback still consumes the press, so back does nothing at all.
            val isBlockBack = viewModel.blockBack.value
            if (!isBlockBack) {
                findNavController().popBackStack()
            }
        }
    }

    private fun configToolbar() {
        (activity as ToolbarCallback).showToolbar()
    }

    private fun getColor(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(requireContext(), colorId)
    }

    /**
     * Used for guests, who get neither the delete controls nor their click listener.
     */
    private fun hideDeleteAccountViews() {
        binding.line8.isVisible = false
        binding.deleteIcon.isVisible = false
        binding.deleteLabel.isVisible = false
        binding.deleteAccount.isVisible = false
        binding.deleteBtn.isVisible = false
    }

    private fun hideLanguageSettings() {
        binding.languageIcon.isVisible = false
        binding.languageClickable.isVisible = false
        binding.selectedLanguage.isVisible = false
        binding.arrow.isVisible = false
        binding.chooseLanguage.isVisible = false
        binding.line3.isVisible = false
    }

    /**
     * Only signed-in users get a click listener on deleteBtn; for guests the whole delete group is
     * hidden instead.
     */
    private fun initButton() {
        binding.logoutBtn.setOnClickListener {
            showWarningLogOutDialog()
        }

        binding.forgotLabel.setOnClickListener {
            viewModel.restorePassword()
        }

        binding.infoImperialOrMetric.setOnClickListener {
            showInfoSystemDialog()
        }

        binding.upgradeBtn.setOnClickListener { }

        if (viewModel.isGuest()) {
            hideDeleteAccountViews()
        } else {
            binding.deleteBtn.setOnClickListener {
                showDeleteAccountDialog()
            }
        }
    }

    /**
     * Each button passes a fixed language code; showChangeLanguageDialog ignores the tap when that
     * code is already the current language.
     */
    private fun initLanguageButtonsClickListener() {
        with(binding.languageSelectorLayout) {
            enBtn.setOnClickListener {
                showChangeLanguageDialog("en")
            }

            rusBtn.setOnClickListener {
                showChangeLanguageDialog("ru")
            }

            plBtn.setOnClickListener {
                showChangeLanguageDialog("pt")
            }

            esBtn.setOnClickListener {
                showChangeLanguageDialog("es")
            }

            deBtn.setOnClickListener {
                showChangeLanguageDialog("de")
            }

            koBtn.setOnClickListener {
                showChangeLanguageDialog("ko")
            }
        }
    }

    private fun initLanguageViews() {
        // When multiple languages are not allowed, the whole language section is hidden and no
        // listeners are attached. Otherwise the German and Korean buttons are hidden one by one
        // depending on their own checks.
        if (canUseMultiLanguages()) {
            initLanguageButtonsClickListener()
            binding.languageClickable.setOnClickListener {
                updateLanguageListVisibility()
            }

            if (!canUseGerman()) {
                binding.languageSelectorLayout.deBtn.isVisible = false
            }
            if (!canUseKorean()) {
                binding.languageSelectorLayout.koBtn.isVisible = false
            }
        } else {
            hideLanguageSettings()
        }
    }

    private fun loadData() {
        viewModel.loadUserProfile()
        viewModel.loadPaidStatus()
    }

    private fun makeRenewalViewsVisible() {
        binding.line5.isVisible = true
        binding.renewalIcon.isVisible = true
        binding.cancelRenewal.isVisible = true
        binding.line6.isInvisible = true
    }

    internal fun navigateToRestorePasswordFragment(email: String) {}

    /**
     * Pops back to SplashFragment and keeps it, since inclusive is false.
     */
    internal fun navigateToSplash() {
        findNavController().popBackStack(R.id.SplashFragment, false)
    }

    internal fun navigateToWelcomeScreen() {
        // Popping profile_graph inclusively removes this screen's graph from the back stack, so
        // back from the welcome graph cannot return here.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.profile_graph, inclusive = true)
            .build()
        findNavController().navigate(R.id.welcome_nav_graph, null, options)
    }

    private fun rotateArrow(isArrowOpen: Boolean) {
        val animSet = AnimationSet(true)
        animSet.interpolator = DecelerateInterpolator()
        animSet.fillAfter = true
        animSet.isFillEnabled = true

        // Open means rotating 90 to 0 degrees, closed means 0 to 90. fillAfter on both the set and
        // the rotation keeps the arrow at its end angle once the 200 ms run ends.
        val fromDegree = if (isArrowOpen) 90f else 0f
        val toDegree = if (isArrowOpen) 0f else 90f
        val rotate = RotateAnimation(
            fromDegree, toDegree,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 200
        rotate.fillAfter = true

        animSet.addAnimation(rotate)

        binding.arrow.startAnimation(animSet)
    }

    private fun sendLogs() {
        val filePath = viewModel.getLogFilePath()
        val userEmail = viewModel.getUserEmail()
        // When the view model returns Uri.EMPTY, no intent is built and the tap does nothing.
        if (filePath != Uri.EMPTY) {
            val send = Intent(Intent.ACTION_SEND)
            send.type = "text/plain"
            send.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(resources.getString(R.string.support_email))
            )
            send.putExtra(
                Intent.EXTRA_SUBJECT,
                resources.getString(R.string.logs_from_user) + userEmail.ifEmpty { EMPTY_EMAIL }
            )
            send.putExtra(
                Intent.EXTRA_STREAM,
                filePath
            )
            send.putExtra(
                Intent.EXTRA_TEXT,
                resources.getString(R.string.log_message)
            )

            // startActivity throws when no app can handle ACTION_SEND; the catch turns that into a
            // short toast.
            try {
                startActivity(send)
            } catch (ex: Exception) {
                Toast.makeText(
                    context,
                    resources.getString(R.string.email_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Order matters: the code is stored first, then AppCompat applies the locale, which can
     * recreate the activity. After that the database is cleared and the selected-language label is
     * refreshed from the stored code.
     */
    private fun setAppLanguage(languageCode: String) {
        viewModel.putNewLanguage(languageCode)
        val appLocale: LocaleListCompat =
            LocaleListCompat.forLanguageTags(languageCode)
        AppCompatDelegate.setApplicationLocales(appLocale)
        viewModel.clearDB()
        updateSelectedLanguageView()
    }

    internal fun setInvisibleAutoRenewal() {
        binding.passwordIcon.isVisible = false
        binding.line4.isVisible = false
        binding.forgotLabel.isVisible = false
    }

    private fun showBuildsInfo() {
        try {
            val version = getContext()?.getAppVersion()

            // The QA label is used only when the current server string exactly equals the QA
            // endpoint. It shows both the version name and the version code; any other server
            // shows the localised word plus the version name.
            val buildNumber = if (viewModel.getCurrentServer() == "https://qa.server.example/api/v1/") {
                "QA - <$version> - <${getContext()?.getAppVersionCode()}>"
            } else {
                "${getString(R.string.version)} $version"
            }

            binding.versionNumberTextView.text = buildNumber
            binding.versionNumberTextView.setOnClickListener {
                sendLogs()
            }
        } catch (_: Exception) {
        }
    }

    private fun showCancelAutoRenewalDialog(autoRenewal: AutoRenewal) {
        val message = getString(R.string.auto_renewal_dialog_message)
        val title = getString(R.string.auto_renewal_dialog_title)
        val negativeButton = getString(R.string.cancel)
        val positiveButton = getString(R.string.continue_btn)
        BaseConfirmationDialogFragment.createInstance(message, title, negativeButton, positiveButton)
            .show(childFragmentManager, "ConfirmationDialog")

        // The listener is registered after show(), which commits asynchronously, so it is in place
        // before the dialog can post a result. Registering again under the same key replaces the
        // earlier listener, so only the most recent autoRenewal is acted on. Results other than
        // "submit_button_clicked" do nothing.
        childFragmentManager.setFragmentResultListener("confirmation_result", viewLifecycleOwner) { _, bundle ->
            when(bundle.getString("button_type_clicked_key")){
                "submit_button_clicked" -> {
                    // iOS subscriptions can only be cancelled by email to support. Android opens
                    // the Play subscriptions page and falls back to email if no activity can open
                    // the link. Anything else is cancelled through the view model.
                    if (autoRenewal.isISOSSubscription) {
                        showEmailApplication()
                    } else if (autoRenewal.isAndroidSubscription) {
                        val packageName = requireContext().packageName
                        val subscriptionId = autoRenewal.planId
                        try {
                            // For package "a.b" and planId "p1", this gives "subs:a.b:p1-id".
                            val sku = "subs:$packageName:$subscriptionId-id"
                            val url = "https://play.google.com/store/account/subscriptions?sku=$sku&package=$packageName"
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        } catch (e: Exception) {
                            showEmailApplication()
                        }
                    } else {
                        viewModel.cancelAutoRenewal(
                            autoRenewal.subscriptionId,
                            autoRenewal.isUserHaveFastspringSubscription
                        )
                    }
                }
            }
        }
    }

    /**
     * Points the renewal row at the support email flow instead of the confirmation dialog.
     */
    internal fun showCancelAutoRenewalViaEmail() {
        binding.cancelRenewal.text = getString(R.string.cancel_auto_renewal)
        binding.cancelRenewal.setOnClickListener {
            showEmailApplication()
        }
        makeRenewalViewsVisible()
    }

    internal fun showCanceledAutoRenewal() {
        binding.cancelRenewal.text = getString(R.string.auto_renewal_disabled)
        // Clearing the listener leaves the row as a label only, so tapping a disabled renewal does
        // nothing.
        binding.cancelRenewal.setOnClickListener(null)
        makeRenewalViewsVisible()
    }

    private fun showChangeLanguageDialog(languageCode: String) {
        if (languageCode != viewModel.getLanguage()) {
            ChangeLanguageDialog.newInstance(languageCode)
                .show(childFragmentManager, "change_language_dialog")
            // A missing language code in the result bundle becomes an empty string, which is
            // passed to setAppLanguage unchanged.
            childFragmentManager.setFragmentResultListener(
                "key_result",
                viewLifecycleOwner
            ) { _, bundle ->
                val languageChangedCode = bundle.getString("bundle_language_code") ?: ""
                setAppLanguage(languageChangedCode)
            }
        }
    }

    private fun showDeleteAccountDialog() {
        DeleteAccountDialog.newInstance(viewModel.getUserEmail())
            .show(childFragmentManager, "delete_account_dialog")
        // Any result on this key triggers deletion; the bundle contents are not checked.
        childFragmentManager.setFragmentResultListener(
            "key_result_delete_account",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.deleteAccount()
        }
    }

    private fun showEmailApplication() {
        val email = viewModel.getUserEmail()
        // Without a stored email, nothing is sent and no message is shown.
        if (email.isEmpty()) return
        val text = getString(R.string.email_subject_cancel_subscription)
        val message =
            getString(R.string.email_message_cancel_subscription).format("s".uppercase() + "trength")
        val newText = text + email + message
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(getString(R.string.support_email))
            )
            intent.putExtra(Intent.EXTRA_SUBJECT, newText)
            startActivity(intent)
        } catch (ex: Exception) {
            Toast.makeText(
                context,
                getString(R.string.email_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    internal fun showEnabledAutoRenewal(autoRenewal: AutoRenewal) {
        binding.cancelRenewal.text = getString(R.string.cancel_auto_renewal)
        binding.cancelRenewal.setOnClickListener {
            showCancelAutoRenewalDialog(autoRenewal = autoRenewal)
        }
        makeRenewalViewsVisible()
    }

    internal fun showExpiryDate(expiryDate: Long) {
        // Zero or negative values leave the expiration row in whatever state it already has.
        // Positive values are seconds: 86400 becomes Date(86_400_000), one day after the epoch.
        if (expiryDate > 0) {
            binding.expirationLayout.isVisible = true
            val date = Date(expiryDate * 1000)
            // Month names follow the app's stored language rather than the device locale.
            val locale = Locale(viewModel.getLanguage())
            val format = SimpleDateFormat("MMM d, yyy", locale).format(date)
            binding.expirationInput.setText(format)
        }
    }

    internal fun showFreeStatusInfo(status: String, clients: String) {
        with(binding) {
            // Free users have no billing row, so it is hidden and only status and clients are
            // filled.
            billingLayout.isVisible = false
            statusInput.setText(status)
            clientsInput.setText(clients)
        }
    }

    private fun showInfoSystemDialog() {
        DialogInfoSystem.newInstance().show(childFragmentManager, "dialog_info_system")
    }

    private fun showPaidStatus() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.paidStatus.collect(PaidStatusCollector(this@ProfileFragment))
        }
    }

    internal fun showPaidStatusInfo(status: String, billing: String, clients: String) {
        with(binding) {
            // Paid status turns the billing row back on, which undoes showFreeStatusInfo if the
            // status flow switches between the two.
            billingLayout.isVisible = true
            statusInput.setText(status)
            billingInput.setText(billing)
            clientsInput.setText(clients)
        }
    }

    private fun showUserInfo() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userProfile.collect(UserInfoCollector(this@ProfileFragment))
        }
    }

    private fun showWarningLogOutDialog() {
        WarningLogOutDialog.newInstance().show(childFragmentManager, "warning_log_out_dialog_tag")
        childFragmentManager.setFragmentResultListener("key_submit", viewLifecycleOwner) { _, _ ->
            (activity as DataPrecacheCallback).cancelDataPrecacheProcess()
            viewModel.logOut()
        }
    }

    private fun updateLanguageListVisibility() {
        // Toggles the list: a hidden container becomes shown and a shown one becomes hidden.
        val show = binding.languageSelectorLayout.languagesContainer.isVisible.not()
        binding.languageSelectorLayout.languagesContainer.isVisible = show
        if (show) {
            // Posting waits for the layout pass after the container appears, so its height counts.
            // ScrollView clamps the target to its scroll range, which brings the list into view at
            // the end.
            binding.languageSelectorLayout.languagesContainer.post {
                binding.scrollView.scrollTo(0, binding.scrollView.bottom)
            }
        }
        // Showing the list passes false, so the arrow turns from 0 to 90 degrees; hiding it turns
        // the arrow back.
        rotateArrow(!show)
    }

    private fun updateSelectedLanguageView() {
        val asSelectedColor = ContextCompat.getColor(requireContext(), R.color.yellow_primary)
        val currentLanguageCode = viewModel.getLanguage()
        binding.selectedLanguage.text = getString(getLanguageStringResByCode(currentLanguageCode))
        // Only the current language's name is coloured yellow; a code outside these six still
        // updates the label text but highlights nothing.
        when (currentLanguageCode) {
            "en" -> {
                binding.languageSelectorLayout.nameEn.setTextColor(asSelectedColor)
            }

            "ru" -> {
                binding.languageSelectorLayout.nameRu.setTextColor(asSelectedColor)
            }

            "pt" -> {
                binding.languageSelectorLayout.namePl.setTextColor(asSelectedColor)
            }

            "es" -> {
                binding.languageSelectorLayout.nameEs.setTextColor(asSelectedColor)
            }

            "de" -> {
                binding.languageSelectorLayout.nameDe.setTextColor(asSelectedColor)
            }

            "ko" -> {
                binding.languageSelectorLayout.nameKo.setTextColor(asSelectedColor)
            }
        }
    }

    companion object {
        /**
         * Placeholder appended to the log email subject when the user has no stored email.
         */
        private const val EMPTY_EMAIL = "empty_email@mail.example"
    }
}
