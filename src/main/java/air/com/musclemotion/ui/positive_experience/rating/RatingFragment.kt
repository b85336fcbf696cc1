/*
 * Shows a rate-us sheet where the user picks a star rating and then either opens the Play Store
 * listing or writes an email, depending on the mode the view model emits. onViewCreated asks
 * RatingViewModel to load data and then wires the view. A mode collector swaps the tooltip layout
 * for the send-review layout, and event flows from the view model drive dismissal, the email
 * intent and the store intent. Analytics go through MixpanelAnalyticsEvents either when the
 * send-review button is pressed or, if it never was, on dismiss, guarded by the view model's
 * isNeedToTrackRateUsEvent flag.
 */
package air.com.musclemotion.ui.positive_experience.rating

import air.com.musclemotion.R
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.common.analytics.RateUsAction
import air.com.musclemotion.databinding.FragmentRatingBinding
import air.com.musclemotion.domain.model.rate_us.LowRatingDomain

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class RatingFragment : Hilt_RatingFragment() {

    companion object {
        /**
         * Divisor for the sheet's minimum height: on a 2400 px tall screen the layout gets a
         * minimum height of 1600 px.
         */
        private const val HEIGHT_COEF = 1.5
        const val TAG = "tag_rating_fragment"
        const val KEY_IS_FROM_SETTINGS = "key_is_from_settings"
        const val KEY_REQUEST_CLOSE = "key_request_close"
        /**
         * Shared by all instances and read into every analytics event; within this class it is
         * only assigned in onDestroy, where it is reset to null so a value set for one showing
         * does not carry into the next.
         */
        var trigger: PositiveEventsKeys? = null
        const val OPENED_FROM_MENU = "Menu"
        const val OPENED_FROM_TRIGGER = "Trigger"

        /**
         * Keeps the flag in arguments so it survives fragment recreation; isFromSettings reads it
         * back and falls back to false when the arguments or the key are missing.
         */
        fun newInstance(isFromSettings: Boolean = false): RatingFragment {
            return RatingFragment().apply {
                arguments = bundleOf(
                    KEY_IS_FROM_SETTINGS to isFromSettings,
                )
            }
        }
    }

    private lateinit var binding: FragmentRatingBinding

    private val viewModel: RatingViewModel by viewModels()

    private val isFromSettings: Boolean
        get() = arguments?.getBoolean(KEY_IS_FROM_SETTINGS, false) ?: false

    /**
     * Each collector runs in the view lifecycle scope and is cancelled when the view is destroyed;
     * it must be called after onCreateView, since viewLifecycleOwner does not exist before a view
     * does.
     */
    private fun configEventsListeners() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.closeScreen.collect { dismiss() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.launchEmailApp.collect { model ->
                launchEmailApp(model)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.launchGooglePlay.collect { model ->
                launchGooglePlay()
            }
        }
    }

    private fun configModeListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Modes: 1 - general, 2 - high rating, 3 - low rating
            viewModel.currentMode.collect {
                // Any value other than 1, 2 or 3 leaves the current layout unchanged.
                when (it) {
                    1 -> {
                        showGeneralMode()
                    }
                    2 -> {
                        showHighRatingMode()
                    }
                    3 -> {
                        showLowRatingMode()
                    }
                    else -> return@collect
                }
            }
        }
    }

    /**
     * Expands the sheet and skips the collapsed state so it never opens at partial height; when
     * the inherited bottomSheetBehavior is null, the whole block is skipped, including the minimum
     * height.
     */
    private fun configFullHeight() {
        bottomSheetBehavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            val newHeight: Int =
                (resources.displayMetrics.heightPixels / HEIGHT_COEF).toInt()
            binding.ratingLayout.minHeight = newHeight
        }
    }

    /**
     * When opened from settings the checkbox is hidden, so dontAskAgain keeps whatever the view
     * model already holds; otherwise every toggle is mirrored into it for onDismiss to read.
     */
    private fun configDontAskAgain() {
        binding.buttonDontAsk.isGone = isFromSettings
        binding.buttonDontAsk.setOnCheckedChangeListener { _, isChecked ->
            viewModel.dontAskAgain = isChecked
        }
    }

    private fun configToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
    }

    private fun configSendReviewClickListener() {
        binding.buttonSendReview.setOnClickListener {
            // Marks the action as already tracked so that onDismiss does not also log CLOSE or
            // DONT_ASK_AGAIN.
            viewModel.isNeedToTrackRateUsEvent = false

            // Only mode 2 goes to the store; modes 1 and 3, and any other value, take the email
            // path.
            when (viewModel.currentMode.value) {
                2 -> {
                    trackRateUs(RateUsAction.SHARE_REVIEW)
                    viewModel.playStoreClicked(binding.ratingBar.rating)
                }
                else -> {
                    trackRateUs(RateUsAction.EMAIL_US)
                    viewModel.emailUsClicked(binding.ratingBar.rating)
                }
            }
        }
    }

    private fun configRatingBarListener() {
        binding.ratingBar.setOnRatingClickListener { rating ->
            viewModel.ratingChanged(rating)
        }
    }

    /**
     * Reads rateUsData once; if it is null at this point, the layout's own texts stay and nothing
     * here binds them later.
     */
    private fun configView() {
        viewModel.rateUsData?.let { rateUs ->
            binding.toolbar.title = rateUs.title
            binding.subTitle.text = rateUs.subtitle
            binding.tvBody.text = rateUs.bodyText
            binding.buttonDontAsk.text = rateUs.checkboxText
        }
    }

    /**
     * A null model or an empty address returns silently without starting anything.
     */
    private fun launchEmailApp(lowRatingModel: LowRatingDomain?) {
        lowRatingModel?.let {
            val emailAddress = lowRatingModel.emailAdress
            if (emailAddress.isNullOrEmpty()) {
                return
            }

            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/plain"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))

            // The subject is built as emailSubject, a space, the user's email (or the guest string
            // when it is empty), then " - " and the app name; the body quotes the rating bar's
            // current value.
            var email = viewModel.userEmail
            if (TextUtils.isEmpty(email)) {
                email = getString(R.string.guest)
            }

            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                lowRatingModel.emailSubject + " " + email + " - " + getString(R.string.our_app_name)
            )
            val subject = getString(R.string.our_app_name)
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Hello,\n" +
                        "I am rating your Android $subject" +
                        " with " +
                        binding.ratingBar.rating +
                        " stars. My comments are: " + "\n"
            )

            // When no app can handle ACTION_SEND, a short toast is shown instead of the activity.
            try {
                startActivity(emailIntent)
            } catch (exception: ActivityNotFoundException) {
                Toast.makeText(activity, getString(R.string.email_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Tries the market: scheme first so an installed store app opens, and falls back to the web
     * listing on ActivityNotFoundException.
     */
    private fun launchGooglePlay() {
        if (activity == null) {
            return
        }

        val packageName = requireActivity().packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }
    }

    private fun showGeneralMode() {
        binding.tooltipLayout.isVisible = true
        binding.sendReviewLayout.isGone = true
    }

    /**
     * Returns before hiding the tooltip when rateUsData is null, so the general layout stays on
     * screen.
     */
    private fun showHighRatingMode() {
        val rateUsData = viewModel.rateUsData ?: return
        binding.tooltipLayout.isGone = true
        binding.sendReviewLayout.isVisible = true
        binding.tvMessage.text = rateUsData.highRating.text
        binding.buttonSendReview.text = rateUsData.highRating.buttonText
    }

    /**
     * Same as the high-rating path but with the lowRating texts; the send button in this mode
     * leads to the email flow.
     */
    private fun showLowRatingMode() {
        val rateUsData = viewModel.rateUsData ?: return
        binding.tooltipLayout.isGone = true
        binding.sendReviewLayout.isVisible = true
        binding.tvMessage.text = rateUsData.lowRating.text
        binding.buttonSendReview.text = rateUsData.lowRating.buttonText
    }

    /**
     * Skips tracking entirely when rateUsData is null. attempt is the stored count plus one, so a
     * first showing with a count of 0 reports 1, and a rating of 0 is sent as the text None.
     */
    private fun trackRateUs(action: RateUsAction) {
        val rateUsData = viewModel.rateUsData ?: return
        val rate = binding.ratingBar.rating
        MixpanelAnalyticsEvents.trackRateUs(
            openedFrom = if (isFromSettings) OPENED_FROM_MENU else OPENED_FROM_TRIGGER,
            attempt = viewModel.getRateUsAttempt() + 1,
            hoursInterval = rateUsData.hoursInterval.toString(),
            trigger = trigger,
            rating = if (rate == 0) "None" else rate.toString(),
            action = action,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRatingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * loadData runs before any listener is wired; configView runs last and binds whatever
     * rateUsData holds at that moment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadData()

        configFullHeight()

        configEventsListeners()

        configRatingBarListener()

        configSendReviewClickListener()

        configDontAskAgain()

        configModeListener()

        configToolbar()

        configView()
    }

    override fun onDestroy() {
        super.onDestroy()
        trigger = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // True unless the send-review button was pressed, so each dismissal logs at most one
        // analytics action.
        if (viewModel.isNeedToTrackRateUsEvent) {
            trackRateUs(if (viewModel.dontAskAgain) RateUsAction.DONT_ASK_AGAIN else RateUsAction.CLOSE)
        }

        viewModel.onDismiss()

        // Sends an empty result under KEY_REQUEST_CLOSE so that a parent listening for that key
        // learns the sheet has closed.
        setFragmentResult(KEY_REQUEST_CLOSE, bundleOf())
    }
}
