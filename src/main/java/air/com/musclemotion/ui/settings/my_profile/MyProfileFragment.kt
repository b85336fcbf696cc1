/*
 * Shows and edits the signed-in user's profile: name, email, gender, language, unit system,
 * avatar, subscription details and account deletion. On each new view it starts collectors on the
 * view model's flows, asks the view model to load the profile and paid status, and wires clicks,
 * text watchers and an IME inset listener. Edits travel from widgets to view model calls, and
 * rendering comes back through collector objects that call this fragment's internal update
 * methods. Dialogs report back through child fragment manager results, and the avatar flow runs
 * from a dialog result to the photo picker, a cache copy and an upload. The view model's inputType
 * records which text field is being edited, and both saving and keyboard-close handling read it.
 */
package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.data.remote.response.login.PaidStatus
import air.com.musclemotion.databinding.FragmentMyProfileBinding
import air.com.musclemotion.databinding.LayoutMyProfileDropDownGenderBinding
import air.com.musclemotion.databinding.LayoutMyProfileDropDownLanguageBinding
import air.com.musclemotion.domain.model.profile.UserProfileDomain
import air.com.musclemotion.ui.base.dialog.ModernConfirmationDialogFragment
import air.com.musclemotion.ui.settings.dialog.ChangeLanguageDialog
import air.com.musclemotion.ui.settings.model.AutoRenewal
import air.com.musclemotion.ui.settings.my_profile.dialog.confirm_password.ReEnterPasswordDialogFragment
import air.com.musclemotion.ui.settings.my_profile.dialog.edit_picture.EditProfilePictureDialogFragment
import air.com.musclemotion.utils.copyToCache
import air.com.musclemotion.utils.extensions.setMargins
import air.com.musclemotion.utils.helpers.auth.validMail
import air.com.musclemotion.utils.helpers.canUseGerman
import air.com.musclemotion.utils.helpers.canUseKorean
import air.com.musclemotion.utils.helpers.getFlagByCode
import air.com.musclemotion.utils.helpers.getLanguageStringResByCode

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import coil.load

import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The base class is the Hilt-generated superclass that performs field injection, so logger becomes
 * usable once the fragment is attached.
 */
@AndroidEntryPoint
class MyProfileFragment : Hilt_MyProfileFragment() {

    /**
     * Scoped to this fragment, so profile state outlives view recreation but not the fragment
     * itself.
     */
    internal val viewModel: MyProfileViewModel by viewModels()

    /**
     * Assigned a new instance in every onCreateView, so code that captures the binding must not
     * outlive the view it was built for.
     */
    internal lateinit var binding: FragmentMyProfileBinding

    /**
     * Injected and passed to copyToCache, which receives it when an avatar image is copied.
     */
    @Inject
    lateinit var logger: Logger

    /**
     * Validation watchers are added lazily, at most once per view; null means the current view has
     * none yet.
     */
    private var nameWatcher: TextWatcher? = null
    private var mailWatcher: TextWatcher? = null

    /**
     * Both popups are built on first open and reused afterwards, so the listeners and width set at
     * creation stay the same for later opens.
     */
    private var genderPopup: PopupWindow? = null

    private var languagePopup: PopupWindow? = null

    /**
     * Built in onViewCreated and shown on demand; the null check avoids building a second balloon.
     */
    private var systemOfUnitsTooltip: Balloon? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters for the first three collectors: base, profile and auto-renewal events
        // are subscribed before loadData asks the view model to fetch anything.
        MixpanelAnalyticsEvents.trackScreenView("My Profile")
        observeBaseUiEvent()
        observeProfileEvent()
        observeAutoRenewalEvent()
        // Only requests the profile and paid status; results arrive through the userProfile and
        // paidStatus collectors started next.
        loadData()
        observePaidStatus()
        observeUpdateButtonEnabled()
        observeUserProfile()
        observeChangeLanguage()
        observeDbCleared()
        observeCancelPrecache()
        observeBlockBack()
        observeIsAccountDeleted()
        configCLickListeners()
        configEditTexts()
        initSystemOfUnitsTooltip()
        configSaveButton()
        configAvatarPlusButton()

        (activity as? ToolbarCallback)?.showToolbar()
    }

    /**
     * Dropping the watcher references lets showNameValid and showMailValid attach fresh watchers
     * to the next view's edit texts instead of assuming the old ones are still there.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        nameWatcher = null
        mailWatcher = null
    }

    private fun configAvatarPlusButton() {
        binding.ivPlusAvatar.setOnClickListener {
            showEditProfilePictureDialog()
        }
    }

    /**
     * Every click here delegates either to a view model call or to a popup or dialog helper
     * further down.
     */
    private fun configCLickListeners() {
        binding.cvPassword.setOnClickListener { navigateToChangePasswordScreen() }
        binding.cvGender.setOnClickListener { onGenderBlockClick() }
        binding.cvLanguage.setOnClickListener { onLanguageBlockClick() }
        binding.ivInfoSystem.setOnClickListener { onInfoSystemClick() }
        binding.buttonDeleteAccount.setOnClickListener {
            showDeleteAccountDialog()
        }
        binding.buttonUpdate.setOnClickListener { onUpdateClick() }
        binding.tbSystemOfUnits.apply {
            // The toggle group reports every button whose state changes, including the one being
            // unchecked, so only the newly checked button produces a view model call.
            addOnButtonCheckedListener { _, checkedId, isChecked ->
                when (checkedId) {
                    R.id.button_metric -> when {
                        isChecked -> viewModel.changeSystemOfUnits("metric")
                    }
                    R.id.button_imperial -> when {
                        isChecked -> viewModel.changeSystemOfUnits("imperial")
                    }
                }
            }
        }
    }

    /**
     * Both fields follow the same rules: focus records which field is being edited, the save
     * button is enabled only while the text differs from the loaded profile, and any IME action
     * saves.
     */
    private fun configEditTexts() {
        binding.editTextFirstName.apply {
            onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        // Read later by onSaveButtonClick and by the keyboard-close branch in
                        // configSaveButton to decide which field to save or restore.
                        viewModel.inputType = "input_first_name"
                    }
                }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Example: the profile name is "Ann". Typing "Anna" enables save, and deleting
                    // back to "Ann" disables it again. While userProfile has no value, any text
                    // differs from null, so save stays enabled.
                    binding.buttonSave.isEnabled = s.toString() != viewModel.userProfile.value?.name
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit

            })
            // Returns true for every action ID, so the IME action is consumed and its default
            // behaviour does not run.
            setOnEditorActionListener { _, _, _ ->
                onSaveButtonClick()
                true
            }
        }
        binding.editTextEmail.apply {
            onFocusChangeListener =
                View.OnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        viewModel.inputType = "input_email"
                    }
                }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    binding.buttonSave.isEnabled = s.toString() != viewModel.userProfile.value?.email
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit
            })

            setOnEditorActionListener { _, _, _ ->
                onSaveButtonClick()
                true
            }

        }
    }

    private fun configSaveButton() {
        // The save card acts as a bar that sits on top of the keyboard: it is shown only while the
        // IME occupies bottom inset space.
        ViewCompat.setOnApplyWindowInsetsListener(binding.cardViewSave) { _, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime())
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            binding.cardViewSave.isVisible = imeHeight.bottom > 0

            if (binding.cardViewSave.isVisible) {
                // The IME inset includes the navigation bar area, so that is subtracted; for
                // example an IME bottom of 900 px with a 48 px bar gives an 852 px margin.
                binding.cardViewSave.setMargins(
                    bottom = imeHeight.bottom - systemBars.bottom,
                )
            }

            // Keyboard closed: discard the unsaved edit and restore the profile value
            if (imeHeight.bottom <= 0) {
                // setText fires the field's watcher, which compares against the same profile value
                // and leaves save disabled; inputType is cleared after the restore so the when
                // above can still see which field was edited.
                binding.buttonSave.isEnabled = false
                when (viewModel.inputType) {
                    "input_email" -> binding.editTextEmail.setText(viewModel.userProfile.value?.email)
                    "input_first_name" -> binding.editTextFirstName.setText(viewModel.userProfile.value?.name)
                }
                viewModel.inputType = null
                binding.editTextEmail.clearFocus()
                binding.editTextFirstName.clearFocus()
            }

            insets
        }
        binding.buttonSave.setOnClickListener {
            onSaveButtonClick()
        }
    }

    private fun observeBaseUiEvent() {
        // Each collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again for the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect(BaseUiEventCollector(this@MyProfileFragment))
        }
    }

    private fun observeProfileEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.profileEvent.collect(ProfileEventCollector(this@MyProfileFragment))
        }
    }

    private fun observeAutoRenewalEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.autoRenewEvent.collect(AutoRenewalEventCollector(this@MyProfileFragment))
        }
    }

    private fun loadData() {
        viewModel.loadUserProfile()
        viewModel.loadPaidStatus()
    }

    private fun observePaidStatus() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.paidStatus.collect(PaidStatusCollector(this@MyProfileFragment))
        }
    }

    private fun observeUpdateButtonEnabled() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.updateButtonEnabled.collect(UpdateButtonEnabledCollector(this@MyProfileFragment))
        }
    }

    private fun observeUserProfile() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userProfile.collect(UserProfileCollector(this@MyProfileFragment))
        }
    }

    private fun observeChangeLanguage() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Passed as an object rather than constructed with this fragment, so this collector
            // holds no reference to the fragment.
            viewModel.updateLanguage.collect(ChangeLanguageCollector)
        }
    }

    private fun observeDbCleared() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isDbCleared.collect(DbClearedCollector(this@MyProfileFragment))
        }
    }

    private fun observeCancelPrecache() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cancelPrecache.collect(CancelPrecacheCollector(this@MyProfileFragment))
        }
    }

    private fun observeBlockBack() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.blockBack.collect(BlockBackCollector(this@MyProfileFragment))
        }
    }

    private fun observeIsAccountDeleted() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isAccountDeleted.collect(AccountDeletedCollector(this@MyProfileFragment))
        }
    }

    private fun navigateToChangePasswordScreen() {
        val action = MyProfileFragmentDirections.actionMyProfileFragmentToChangePasswordFragment()
        findNavController().navigate(action)
    }

    /**
     * Gets the popup width from the card's laid-out width on the first open, so the drop-down
     * matches the card it opens under.
     */
    private fun initGenderPopup() {
        if (genderPopup != null) return

        val binding = LayoutMyProfileDropDownGenderBinding.inflate(LayoutInflater.from(requireContext()))
        val popupRoot = binding.root


        val popupWidth = this.binding.cvGender.width

        genderPopup = PopupWindow(
            popupRoot,
            popupWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Being focusable lets an outside touch or back press dismiss the popup, which runs
            // the dismiss listener that rotates the arrow back.
            isFocusable = true
            elevation = 10f
            binding.tvMale.setOnClickListener { onGenderClick("male") }
            binding.tvFemale.setOnClickListener { onGenderClick("female") }
            binding.tvOther.setOnClickListener { onGenderClick("other") }
            setOnDismissListener {
                this@MyProfileFragment.binding.ivGenderArrow.animate().rotation(0f)
                    .setDuration(200).start()
            }
        }
    }

    /**
     * Works the same way as initGenderPopup, with one row for each language code.
     */
    private fun initLanguagePopup() {
        if (languagePopup != null) return

        val binding =
            LayoutMyProfileDropDownLanguageBinding.inflate(LayoutInflater.from(requireContext()))
        val popupRoot = binding.root

        val popupWidth = this.binding.cvLanguage.width


        languagePopup = PopupWindow(
            popupRoot, popupWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            isFocusable = true
            elevation = 10f
            binding.layoutEn.setOnClickListener { onLanguageClick("en") }
            binding.layoutRu.setOnClickListener { onLanguageClick("ru") }
            binding.layoutPt.setOnClickListener { onLanguageClick("pt") }
            binding.layoutEs.setOnClickListener { onLanguageClick("es") }
            binding.layoutDe.setOnClickListener { onLanguageClick("de") }
            binding.layoutKo.setOnClickListener { onLanguageClick("ko") }

            // Hidden rows can never be tapped, so the German and Korean codes can only reach
            // onLanguageClick when these checks allow them.
            if (!canUseGerman()) binding.layoutDe.visibility = View.GONE
            if (!canUseKorean()) binding.layoutKo.visibility = View.GONE

            setOnDismissListener {
                this@MyProfileFragment.binding.ivLanguageArrow.animate().rotation(0f)
                    .setDuration(200).start()
            }
        }
        ContextCompat.getColor(requireContext(), R.color.yellow_primary)
    }

    /**
     * Called in onViewCreated; the layout resource gives the balloon's content, and the arrow is
     * aligned with whatever anchor it is shown on.
     */
    private fun initSystemOfUnitsTooltip() {
        if (systemOfUnitsTooltip != null) return

        systemOfUnitsTooltip = Balloon.Builder(requireContext())
            .setLayout(R.layout.layout_system_of_units_hint)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setArrowSize(7)
            .setArrowColor(ContextCompat.getColor(requireContext(), R.color.yellow_primary))
            .setArrowDrawableResource(R.drawable.ic_arrow_my_profile_tip)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .build()
    }

    /**
     * Works as a toggle. On the first click it builds the popup and falls through to show it;
     * after that, a click dismisses it if it is showing and otherwise shows it again.
     */
    private fun onGenderBlockClick() {

        if (genderPopup == null)
            initGenderPopup()
        else
            if (genderPopup?.isShowing!!) {
                genderPopup?.dismiss()
                return
            }

        binding.ivGenderArrow.animate().rotation(180f).setDuration(200).start()

        // The negative sdp offset pulls the popup up by a few dp so that it overlaps the card's
        // bottom edge.
        genderPopup?.showAsDropDown(
            binding.cvGender,
            0,
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._minus3sdp)
        )
        // Scrolls so that the card's top is at the top of the scroll view, which gives the
        // drop-down room below it.
        binding.scrollView.scrollTo(0, binding.cvGender.top)
    }

    private fun onGenderClick(gender: String) {
        viewModel.changeGender(gender)
        genderPopup?.dismiss()
    }

    private fun onLanguageBlockClick() {

        if (languagePopup == null)
            initLanguagePopup()
        else
            if (languagePopup?.isShowing!!) {
                languagePopup?.dismiss()
                return
            }

        binding.ivLanguageArrow.animate().rotation(180f).setDuration(200).start()
        languagePopup?.showAsDropDown(
            binding.cvLanguage,
            0,
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._minus3sdp)
        )
        binding.scrollView.scrollTo(0, binding.cvLanguage.top)
    }

    /**
     * Tapping the language already in the profile does nothing and leaves the popup open; any
     * other code closes it and asks for confirmation first.
     */
    private fun onLanguageClick(languageCode: String) {
        if (languageCode != viewModel.userProfile.value?.language) {
            languagePopup?.dismiss()
            showChangeLanguageDialog(languageCode)
        }
    }

    private fun onInfoSystemClick() {
        if (systemOfUnitsTooltip == null) {
            initSystemOfUnitsTooltip()
        }
        systemOfUnitsTooltip?.showAlignBottom(binding.ivInfoSystem)
    }

    /**
     * Saves only the field recorded in inputType; if neither field has had focus, nothing is saved
     * and only the keyboard is hidden.
     */
    private fun onSaveButtonClick() {
        when (viewModel.inputType) {
            "input_email" -> {
                viewModel.changeEmail(binding.editTextEmail.text.toString())
            }

            "input_first_name" -> {
                viewModel.changeName(binding.editTextFirstName.text.toString())
            }
        }
        hideKeyBoard()
    }

    private fun onUpdateClick() {
        // Both checks run before the combined test, so the name and email errors can appear
        // together rather than stopping at the first failure.
        val nameValid = isNameValid(binding.editTextFirstName.text.toString())
        val mailValid = isMailValid(binding.editTextEmail.text.toString())
        if (nameValid && mailValid)
            viewModel.onUpdateClick()
    }

    /**
     * Only rejects empty text; whitespace-only names pass.
     */
    private fun isNameValid(name: String): Boolean {
        val valid = name.isNotEmpty()
        showNameValid(valid)
        return valid
    }

    /**
     * Validation is delegated to validMail; this wrapper only ties the result to the error
     * display.
     */
    private fun isMailValid(mail: String): Boolean {
        val valid = validMail(mail)
        showMailValid(valid)
        return valid
    }

    /**
     * The listener is registered after show(); it still receives the result because the dialog
     * cannot reply before the current call finishes.
     */
    private fun showChangeLanguageDialog(languageCode: String) {
        ChangeLanguageDialog.newInstance(languageCode).show(
            childFragmentManager,
            "change_language_dialog"
        )
        // A fragment result key holds a single listener, so this registration replaces any earlier
        // "key_result" listener from the password or picture dialogs; only the most recently
        // opened dialog's handler is active.
        childFragmentManager.setFragmentResultListener(
            "key_result",
            viewLifecycleOwner
        ) { _, bundle ->
            val resultCode = bundle.getString("bundle_language_code")
            // A result that has no language code falls back to "en".
            viewModel.changeLanguage(resultCode ?: "en")
        }
    }

    /**
     * First step of deletion: a generic confirmation, then a password re-entry dialog, and only
     * after that does the view model delete the account.
     */
    private fun showDeleteAccountDialog() {
        val email = viewModel.userProfile.value?.email
        // Without a loaded email the click does nothing, because the message text is built around
        // the address.
        if (email != null) {
            val message =
                getString(R.string.about_to_delete_all_information_and_data_associated, email) +
                        "\n\n" +
                        getString(R.string.accounts_and_active_subscriptions_associated, email)
            val title = getString(R.string.delete_account)
            val cancelText = getString(R.string.cancel)
            val confirmText = getString(R.string.delete)

            ModernConfirmationDialogFragment.newInstance(
                message,
                title,
                cancelText,
                confirmText
            )
                .show(childFragmentManager, "ModernConfirmationDialog")

            // Shares the "confirmation_result" key with the auto-renewal dialog, so whichever of
            // the two was opened last owns the listener.
            childFragmentManager.setFragmentResultListener(
                "confirmation_result",
                viewLifecycleOwner
            ) { _, bundle ->
                if (ModernConfirmationDialogFragment.isConfirmClick(bundle)) {
                    showConfirmDeleteAccountDialog()
                }
            }
        }
    }

    private fun showConfirmDeleteAccountDialog() {
        ReEnterPasswordDialogFragment().show(
            childFragmentManager,
            "re_enter_password_dialog"
        )

        // Either button result is handled; a bundle that matches neither check is ignored.
        childFragmentManager.setFragmentResultListener(
            "key_result",
            viewLifecycleOwner
        ) { _, bundle ->
            when {
                ReEnterPasswordDialogFragment.isForgotPasswordClick(bundle) -> {
                    val action =
                        MyProfileFragmentDirections.actionMyProfileFragmentToForgotOrChangeCredentialsFragment2()
                    findNavController().navigate(action)
                }

                ReEnterPasswordDialogFragment.isConfirmClick(bundle) -> {
                    viewModel.deleteAccount()
                }
            }
        }
    }

    /**
     * Passes the current avatar URL, which may be null, so the dialog can reflect whether a
     * picture exists.
     */
    private fun showEditProfilePictureDialog() {
        val profilePictureUrl = viewModel.userProfile.value?.avatarUrl

        EditProfilePictureDialogFragment.newInstance(profilePictureUrl)
            .show(
                childFragmentManager,
                "dialog_edit_profile_picture"
            )

        // Upload opens the system photo picker limited to images, and the chosen file is handled
        // in pickMedia. Delete sends null to the view model.
        childFragmentManager.setFragmentResultListener(
            "key_result",
            viewLifecycleOwner
        ) { _, bundle ->
            when {
                EditProfilePictureDialogFragment.isUploadPictureClick(bundle) ->
                    pickMedia.launch(
                        PickVisualMediaRequest(
                            mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                        )
                    )

                EditProfilePictureDialogFragment.isDeletePictureClick(bundle) ->
                    viewModel.updateAvatar(null)
            }
        }
    }

    /**
     * Shows the error and also a separate hint view, which is hidden again once the address
     * validates.
     */
    private fun showMailValid(valid: Boolean) {
        if (!valid) {
            binding.inputLayoutEmail.isErrorEnabled = true
            binding.inputLayoutEmail.error = getString(R.string.empty_email)
            binding.tvHintValidEmail.visibility = View.VISIBLE

            // The watcher is added once per view and never removed. It revalidates on every change, so the
            // error clears as soon as the text becomes valid. The null check stops the recursive
            // isMailValid call from adding it again.
            if (mailWatcher == null) {
                mailWatcher = object : TextWatcher {
                    override fun afterTextChanged(text: Editable?) {}

                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        val mail = text.toString()
                        isMailValid(mail)
                    }
                }

                binding.editTextEmail.addTextChangedListener(mailWatcher)
            }
        } else {
            binding.inputLayoutEmail.isErrorEnabled = false
            binding.tvHintValidEmail.visibility = View.GONE
        }
    }

    /**
     * Follows the same pattern as showMailValid, including the single lazily added watcher, but
     * has no separate hint view.
     */
    private fun showNameValid(valid: Boolean) {
        if (!valid) {
            binding.inputLayoutFirstName.isErrorEnabled = true
            binding.inputLayoutFirstName.error = getString(R.string.empty_full_name)

            if (nameWatcher == null) {
                nameWatcher = object : TextWatcher {
                    override fun afterTextChanged(text: Editable?) {}

                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        val name = text.toString()
                        isNameValid(name)
                    }
                }
                binding.editTextFirstName.addTextChangedListener(nameWatcher)
            }
        } else {
            binding.inputLayoutFirstName.isErrorEnabled = false
        }
    }

    /**
     * Uses the root view's window token, so the binding's view must still be attached when this
     * runs.
     */
    private fun hideKeyBoard() {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    /**
     * Prepares a plain-text email to the support address with a subject built from string
     * resources and the user's email.
     */
    private fun showEmailApplication() {
        val email = viewModel.getUserEmail()
        // An empty user email stops everything, so no email is prepared without an address.
        if (email.isEmpty()) return
        val subject = getString(R.string.email_subject_cancel_subscription) +
                email + getString(R.string.email_message_cancel_subscription).format("s".uppercase() + "trength")

        // Any failure, such as no app able to handle ACTION_SEND, becomes a short toast instead of
        // a crash.
        try {
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/plain"
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf(getString(R.string.support_email))
            )
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            startActivity(emailIntent)
        } catch (e: Exception) {
            Toast.makeText(context, getString(R.string.email_error), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Any value other than the three known codes, null included, shows the "select gender" prompt.
     */
    private fun updateGender(gender: String?) {
        binding.tvSelectedGender.text = when (gender) {
            "male" -> getText(R.string.male)
            "female" -> getText(R.string.female)
            "other" -> getText(R.string.other)
            else -> getString(R.string.select_gender)
        }
    }

    /**
     * Null and empty strings are treated the same. The default image and the plus icon show that
     * there is no avatar, while a loaded avatar switches the overlay icon to an edit icon.
     */
    private fun updateAvatar(avatarUrl: String?) {
        if (!avatarUrl.isNullOrEmpty()) {
            binding.ivAvatar.load(avatarUrl)
            binding.ivPlusAvatar.setImageResource(R.drawable.ic_avatar_edit)
        } else {
            binding.ivAvatar.setImageResource(R.drawable.ic_default_avatar)
            binding.ivPlusAvatar.setImageResource(R.drawable.ic_plus_avatar)
        }
    }

    /**
     * The code must be one the helpers can map to a string and a flag resource; updateUiByUserData
     * passes "en" when the profile language is null.
     */
    private fun updateSelectedLanguage(languageCode: String) {
        binding.tvSelectedLanguage.text = getString(getLanguageStringResByCode(languageCode))
        binding.ivFlag.setImageResource(getFlagByCode(languageCode))
    }

    /**
     * Only the exact string "metric" selects metric; null and any other value select imperial.
     */
    private fun updateSystemOfUnits(system: String?) {
        binding.tbSystemOfUnits.check(if (system == "metric") R.id.button_metric else R.id.button_imperial)
    }

    /**
     * The two setText calls fire the fields' watchers, so the save button's state is recomputed
     * against userProfile.value at that moment.
     */
    internal fun updateUiByUserData(userData: UserProfileDomain){
        binding.editTextEmail.setText(userData.email)
        binding.editTextFirstName.setText(userData.name)
        // For users who are not paid, the expiry label keeps whatever text it already had.
        if (userData.isPaid){
            showExpiryDate(userData.expiryDate)
        }
        updateSystemOfUnits(userData.measuringSystem)
        updateGender(userData.gender)
        updateSelectedLanguage(userData.language ?: "en")
        updateAvatar(userData.avatarUrl)
    }

    /**
     * time is in seconds and multiplied by 1000 because Date expects milliseconds; zero or
     * negative values leave the label unchanged. The month name uses the profile language returned
     * by the view model.
     */
    internal fun showExpiryDate(time: Long) {
        if (time > 0) {
            val language = Locale(viewModel.getLanguage())
            val pattern = SimpleDateFormat("MMMM d, yyy", language)
            val date = pattern.format(Date(time * 1000))
            binding.tvExpirationDateValue.text = date
        }
    }

    /**
     * A null status or an unknown type gives an empty type string.
     */
    internal fun showUserSubscriptionInfo(paidStatus: PaidStatus?) {
        val type = when(paidStatus?.type){
            "indi" -> getString(R.string.individual)
            "pro" -> getString(R.string.plan_pro)
            "business" -> getString(R.string.plan_business)
            else -> ""
        }
        // Only the four known billing constants are shown, as their raw constant values; anything
        // else becomes empty. Example: an unknown type and billing render as " ()".
        val billing = when(paidStatus?.billing){
            PaidStatus.BILLING_YEARLY -> PaidStatus.BILLING_YEARLY
            PaidStatus.BILLING_MONTHLY -> PaidStatus.BILLING_MONTHLY
            PaidStatus.BILLING_THREE_YEARS -> PaidStatus.BILLING_THREE_YEARS
            PaidStatus.BILLING_THREE_MONTH -> PaidStatus.BILLING_THREE_MONTH
            else -> ""
        }
        binding.tvUserSubscriptionValue.text = "$type ($billing)"
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks touches on the whole activity window, not only this fragment, so
     * every call with false needs a matching call with true.
     */
    internal fun changeTouchable(isTouchable: Boolean) {
        if (isTouchable) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Removing the listener leaves the button visible but unable to act once renewal is already
     * off.
     */
    internal fun showCanceledAutoRenewal() {
        binding.buttonCancelAutoRenewal.text = getString(R.string.auto_renewal_disabled)
        binding.buttonCancelAutoRenewal.setOnClickListener(null)
        binding.buttonCancelAutoRenewal.isVisible = true
    }

    /**
     * The button text is not changed here, so it keeps its current label and only its click action
     * becomes the email flow.
     */
    internal fun showCancelAutoRenewalViaEmail() {
        binding.buttonCancelAutoRenewal.setOnClickListener {
            showEmailApplication()
        }
        binding.buttonCancelAutoRenewal.isVisible = true
    }

    /**
     * The AutoRenewal value is captured in the listener, so a later call is needed to replace it
     * with newer subscription data.
     */
    internal fun showEnabledAutoRenewal(autoRenewal: AutoRenewal) {
        binding.buttonCancelAutoRenewal.setOnClickListener {
            showCancelAutoRenewalDialog(autoRenewal)
        }
        binding.buttonCancelAutoRenewal.isVisible = true
    }

    /**
     * After confirmation, the branch depends on where the subscription was bought: the iOS flag
     * leads to a support email, the Android flag to the store's subscription page, and anything
     * else to a view model cancellation request.
     */
    private fun showCancelAutoRenewalDialog(autoRenewal: AutoRenewal) {
        val message =
            getString(R.string.auto_renewal_dialog_message)
        val title = getString(R.string.auto_renewal_dialog_title)
        val cancelText = getString(R.string.cancel)
        val confirmText = getString(R.string.continue_btn)

        ModernConfirmationDialogFragment.newInstance(
            message,
            title,
            cancelText,
            confirmText
        )
            .show(childFragmentManager, "ModernConfirmationDialog")

        childFragmentManager.setFragmentResultListener(
            "confirmation_result",
            viewLifecycleOwner
        ) { _, bundle ->
            if (ModernConfirmationDialogFragment.isConfirmClick(bundle)) {
               if (autoRenewal.isISOSSubscription) {
                    showEmailApplication()
                } else if (autoRenewal.isAndroidSubscription) {
                    // The store page is addressed by this app's package name together with the
                    // plan ID; if starting that activity throws, the flow falls back to the
                    // support email.
                    val packageName = requireContext().packageName
                    try {
                        val link =
                            "subs:$packageName:${autoRenewal.planId}"
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/account/subscriptions?sku=$link-id&package=$packageName")
                            )
                        )
                    } catch (e: Exception) {
                        showEmailApplication()
                    }
                } else {
                    // The two flags are checked in order, so a value with both flags set takes the
                    // iOS path.
                    viewModel.cancelAutoRenewal(autoRenewal.subscriptionId, autoRenewal.isUserHaveFastspringSubscription)
                }
            }
        }
    }

    /**
     * Registered in a property initializer because activity result launchers must be registered
     * before the fragment reaches STARTED; registering later from a click would throw.
     */
    val pickMedia: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // A null file means the copy failed, and the selection is then dropped without a
                // message.
                val file: File? = requireActivity().copyToCache(uri, logger)
                if (file != null) {
                    // The upload runs in the view lifecycle scope, so it is cancelled if the view
                    // is destroyed before it finishes.
                    viewLifecycleOwner.lifecycleScope.launch {
                        file.uploadAvatar(this@MyProfileFragment)
                    }
                }
            }
        }

}
