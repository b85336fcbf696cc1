/*
 * Drives the onboarding questionnaire by swapping five question fragments into one child
 * container, each put on the child back stack with its list position as its tag. Button, toolbar
 * and system back input goes to the view model together with the current question id. The view
 * model answers through an events flow, which this fragment turns into forward or backward child
 * transactions, indicator updates, the notification permission prompt or navigation out of the
 * flow. The view model holds the current position and the welcome sheet flag, so both outlast the
 * view. Any stop before resetOnboardingInterrupt has run marks the onboarding as interrupted.
 */
package air.com.musclemotion.ui.onboarding

import air.com.musclemotion.DataPrecacheCallback
import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentIntroductionBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.onboarding.callback.OnboardingQuestionCallback
import air.com.musclemotion.ui.onboarding.model.OnboardingEvents
import air.com.musclemotion.ui.onboarding.question_tabs.clients.HowManyClientsFragment
import air.com.musclemotion.ui.onboarding.question_tabs.describe.DescribesYouBestFragment
import air.com.musclemotion.ui.onboarding.question_tabs.interested.InterestedContentFragment
import air.com.musclemotion.ui.onboarding.question_tabs.notification.AllowNotificationFragment
import air.com.musclemotion.ui.onboarding.question_tabs.purpose.PurposeToUseAppFragment
import air.com.musclemotion.ui.welcome.bottom_sheet.WelcomeRedesignBottomSheetFragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class IntroductionFragment : Hilt_IntroductionFragment() {

    /**
     * Positions 0 to 4 follow the order of fragmentsQuestion and also serve as child back stack
     * tags. The two counts are the number of questions with and without the notification step.
     */
    companion object {
        const val FRAGMENT_PURPOSE_TO_USE_APP = 0
        const val FRAGMENT_DESCRIBE_YOU_BEST = 1
        const val FRAGMENT_HOW_MANY_CLIENTS = 2
        const val FRAGMENT_INTERESTED_CONTENT = 3
        const val FRAGMENT_ALLOW_NOTIFICATION = 4
        /**
         * Returned by getQuestionFragmentId when the list is empty or when the current fragment is
         * not an OnboardingQuestionCallback.
         */
        const val QUESTION_INVALID_ID = -1
        const val QUESTION_COUNT_WITHOUT_NOTIFICATION_PERMISSION = 4
        const val QUESTION_COUNT_WITH_NOTIFICATION_PERMISSION = 5
        const val KEY_IS_NEED_SHOW_WELCOME_POP_UP = "key_is_need_show_welcome_pop_up"
        const val KEY_ONBOARDING_FLOW = "key_onboarding_flow"
    }

    /**
     * Set in onCreateView, so any access before that throws.
     */
    private lateinit var binding: FragmentIntroductionBinding

    private var isNeedShowWelcomePopUp: Boolean = false

    /**
     * Stays null until onCreate registers it, so showNotificationPermission does nothing before
     * then.
     */
    private var requestNotificationPermission: ActivityResultLauncher<String>? = null
    /**
     * Stays empty until configFragmentContainer fills it in onViewCreated, which is why the
     * navigation helpers check for empty first; each view creation builds new instances.
     */
    private var fragmentsQuestion: List<Fragment> = emptyList()
    /**
     * Cleared once by resetOnboardingInterrupt and never set back. After the user leaves through
     * the loading screen or the welcome graph, later stops no longer mark the onboarding
     * interrupted.
     */
    private var needToSaveOnboardingInterrupt = true
    /**
     * Kept so configBackPressedDispatcher can remove the previous callback before it adds a new
     * one.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    internal val viewModel: IntroductionSharedViewModel by viewModels()

    /**
     * An error that arrives while the fragment is not resumed is dropped rather than queued.
     */
    internal fun showErrorDialog(message: String?) {
        if (isResumed) {
            ErrorDialogFragment.newInstance(message.orEmpty())
                .show(childFragmentManager, "error_dialog_fragment_tag")
        }
    }

    /**
     * Launches the system prompt only while resumed; the result arrives in the callback registered
     * in onCreate.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    internal fun showNotificationPermission() {
        if (isResumed) {
            requestNotificationPermission?.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Activity Result API requires registration here, before the fragment is started.
        // Whether the permission is granted or denied, the result is tracked and the onboarding is
        // completed.
        requestNotificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            MixpanelAnalyticsEvents.trackPushNotifications(it)
            viewModel.sendOnboardingCompleted()
        }
        // Runs before any view exists, so the view model already knows whether the permission step
        // is needed.
        checkNotificationPermission()

        arguments?.let {
            isNeedShowWelcomePopUp = it.getBoolean(KEY_IS_NEED_SHOW_WELCOME_POP_UP)
            // getString gives null when the key is missing; without arguments the pop-up stays off
            // and the flow is left untouched.
            viewModel.onboardingFlow = it.getString(KEY_ONBOARDING_FLOW)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroductionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shown at most once per view model, because the flag on the view model keeps it from
        // showing again when the view is recreated.
        showWelcomeRedesignBottomSheet()

        configToolbar()
        configOnboardingEventsListener()
        configBaseEventListener()
        configFragmentContainer(savedInstanceState)
        configNextButton()
        configSkipButton()
    }

    private fun showWelcomeRedesignBottomSheet() {
        if (isNeedShowWelcomePopUp && !viewModel.isWelcomeBottomSheetShowed) {
            viewModel.isWelcomeBottomSheetShowed = true
            WelcomeRedesignBottomSheetFragment.newInstance("onboarding_flow_returning")
                .show(childFragmentManager, "bottom_sheet_welcome_redesign")
        }
    }

    /**
     * Sets the flag to true only on API 33 and above while the permission is not granted, which
     * means the permission question belongs to the flow. Below API 33 the flag is always false.
     */
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            viewModel.isNotificationPermissionEnabled = !isNotificationPermissionGranted()
        } else {
            viewModel.isNotificationPermissionEnabled = false
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-added on every resume so it stays in front of the activity's own callbacks.
        configBackPressedDispatcher()
    }

    override fun onStop() {
        super.onStop()
        // Every stop counts, including the app going to the background, until
        // resetOnboardingInterrupt clears the flag.
        if (needToSaveOnboardingInterrupt) {
            viewModel.setOnboardingInterrupted(true)
        }
    }

    /**
     * Maps a question id from the view model to a list position, an indicator dot and a tag. Ids 1
     * and 2 both light dot 1 because the clients question shares a dot with the question before
     * it. Example: id 3 gives position 3, dot 2 and tag "3". Any id outside 1..4, including 0,
     * falls back to the first question.
     */
    internal fun navigateToNextQuestion(questionId: Int, isNavigateBack: Boolean) {
        // Nothing can be shown until configFragmentContainer has filled the list.
        if (fragmentsQuestion.isEmpty()) return

        // position in the question list, indicator index and back stack tag
        val (position, indicatorIndex, fragmentTag) = when (questionId) {
            1 -> Triple(
                FRAGMENT_DESCRIBE_YOU_BEST,
                1,
                FRAGMENT_DESCRIBE_YOU_BEST.toString()
            )

            2 -> Triple(
                FRAGMENT_HOW_MANY_CLIENTS,
                1,
                FRAGMENT_HOW_MANY_CLIENTS.toString()
            )

            3 -> Triple(
                FRAGMENT_INTERESTED_CONTENT,
                2,
                FRAGMENT_INTERESTED_CONTENT.toString()
            )

            4 -> Triple(
                FRAGMENT_ALLOW_NOTIFICATION,
                3,
                FRAGMENT_ALLOW_NOTIFICATION.toString()
            )

            else -> Triple(0, 0, "0")
        }

        // Stored before the transaction so the next getQuestionFragmentId call reads the new
        // question.
        viewModel.currentQuestionPosition = position
        val fragment = fragmentsQuestion[position]
        binding.fragmentsIndicator.updateIndicators(indicatorIndex)

        // Going back pops the child stack down to the target's entry and keeps that entry; going
        // forward adds a new animated entry.
        if (isNavigateBack) previousQuestion(fragment) else nextQuestion(fragment, fragmentTag)
    }

    internal fun resetOnboardingInterrupt() {
        needToSaveOnboardingInterrupt = false
        viewModel.setOnboardingInterrupted(false)
    }

    /**
     * Both casts throw if the host activity does not implement DataPrecacheCallback. popUpTo
     * without inclusive keeps WelcomeFragment on the nav stack and removes everything above it,
     * including this fragment.
     */
    internal fun navigateToLoadingScreen() {
        // Cleared first so the stop that follows the navigation does not mark the onboarding
        // interrupted.
        resetOnboardingInterrupt()
        (activity as DataPrecacheCallback).checkForSubscription()
        (activity as DataPrecacheCallback).startDataPrecache()
        findNavController().navigate(
            R.id.onboardingLoadingFragment,
            null,
            navOptions {
                popUpTo(R.id.WelcomeFragment)
            }
        )
    }

    /**
     * Collected in the view lifecycle scope, so collection stops when the view is destroyed and
     * starts again with the next view.
     */
    private fun configOnboardingEventsListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect {
                when (it) {
                    is OnboardingEvents.NextQuestion -> navigateToNextQuestion(
                        questionId = it.questionId,
                        isNavigateBack = it.isNavigateBack
                    )

                    is OnboardingEvents.NavigateToLoadingScreen -> {
                        navigateToLoadingScreen()
                    }

                    is OnboardingEvents.PopBackStack -> {
                        // Cleared for the same reason as in navigateToLoadingScreen. The whole
                        // onboarding graph is popped inclusively, and the welcome graph takes its
                        // place.
                        resetOnboardingInterrupt()
                        findNavController().navigate(
                            R.id.welcome_nav_graph,
                            null,
                            NavOptions.Builder()
                                .setPopUpTo(R.id.onboarding_graph, inclusive = true).build()
                        )
                    }

                    is OnboardingEvents.ShowAllowPush -> {
                        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that
                        // there is nothing to ask, so the onboarding completes at once.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            showNotificationPermission()
                        } else {
                            viewModel.sendOnboardingCompleted()
                        }
                    }

                    is OnboardingEvents.ChangeSkipButtonVisibility -> {
                        binding.buttonSkip.isVisible = it.isVisible
                    }
                }
            }
        }
    }

    private fun configBaseEventListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.baseEvents.collect {
                // HideSpinner uses isInvisible, which hides the spinner but keeps its layout
                // space. Base events not listed here are ignored.
                when (it) {
                    is BaseUiEvent.ShowSpinner -> binding.progress.isVisible = true
                    is BaseUiEvent.HideSpinner -> binding.progress.isInvisible = true
                    is BaseUiEvent.HandleError -> showErrorDialog(it.type.message)

                    else -> {
                        // unhandled base event
                    }
                }
            }
        }
    }

    private fun onBackClick() {
        // The view model decides what back means for the current question, which it receives by
        // id.
        viewModel.onBackClick(getQuestionFragmentId())
    }

    /**
     * Reads the id from the fragment at the view model's current position, not from whatever
     * fragment the container holds.
     */
    private fun getQuestionFragmentId(): Int =
        if (fragmentsQuestion.isEmpty()) {
            QUESTION_INVALID_ID
        } else {
            ((fragmentsQuestion[viewModel.currentQuestionPosition]) as? OnboardingQuestionCallback)?.questionId
                ?: QUESTION_INVALID_ID
        }

    private fun previousQuestion(fragment: Fragment) {
        // Flag 0 pops every entry above the one named by the fragment's tag and leaves that entry
        // on top. The tag comes from the instance in fragmentsQuestion.
        childFragmentManager.popBackStack(fragment.tag, 0)
    }

    private fun configNextButton() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The enabled state and the text resource arrive together from the view model.
            viewModel.nextButtonProperties.collect {
                binding.buttonNext.isEnabled = it.isEnabled
                binding.buttonNext.setText(it.textRes)
            }
        }
        binding.buttonNext.setOnClickListener {
            // Id 4 is the last question, the notification one. Next there asks for the permission
            // instead of calling the view model, or completes the onboarding directly below API
            // 33.
            if (getQuestionFragmentId() == QUESTION_COUNT_WITH_NOTIFICATION_PERMISSION - 1) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    showNotificationPermission()
                } else {
                    viewModel.sendOnboardingCompleted()
                }
            } else {
                viewModel.onNextClick(getQuestionFragmentId())
            }
        }
    }

    private fun configSkipButton() {
        // Goes through the view model with the current id; the button's visibility is set by
        // ChangeSkipButtonVisibility events.
        binding.buttonSkip.setOnClickListener {
            viewModel.onSkipClick(getQuestionFragmentId())
        }
    }

    private fun configFragmentContainer(savedInstanceState: Bundle?) {
        // Runs before the list is built and reads the back stack, which may have been restored.
        configIndicator()

        // The order must match the FRAGMENT_ constants, which navigateToNextQuestion uses as
        // indexes. The notification question is always in the list; getFragmentCount only changes
        // the number of dots.
        fragmentsQuestion = listOf(
            PurposeToUseAppFragment(),
            DescribesYouBestFragment(),
            HowManyClientsFragment(),
            InterestedContentFragment(),
            AllowNotificationFragment()
        )
        // After a restore, the child fragment manager brings back the shown question and its back
        // stack, so only a fresh start adds the first question.
        if (savedInstanceState == null) showFirstQuestion()
    }

    /**
     * The first question also gets a back stack entry, tagged "0", so that popping back to it by
     * tag works.
     */
    private fun showFirstQuestion() {
        viewModel.currentQuestionPosition = 0
        val fragment = fragmentsQuestion[0]
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, 0.toString())
            .addToBackStack(0.toString()).commit()
    }

    private fun configIndicator() {
        val fragmentCount = getFragmentCount()
        // Shows one dot fewer than there are questions because two questions share dot 1: five
        // questions give four dots and four give three.
        binding.fragmentsIndicator.setIndicatorsCount(fragmentCount - 1)
        val backStackEntryCount = childFragmentManager.backStackEntryCount

        // Three entries with the clients question shown means entries "0", "1" and "2", so the
        // current question is the clients one, which shares dot 1 with the previous question.
        // Deeper entries are one dot behind their count for the same reason.
        if (backStackEntryCount >= 3 && viewModel.isNeedShowHowManyClientsQuestion()) {
            binding.fragmentsIndicator.updateIndicators(backStackEntryCount - 2)
        } else if (backStackEntryCount > 0) {
            binding.fragmentsIndicator.updateIndicators(backStackEntryCount - 1)
        } else {
            // An empty stack, as before the first question is added, lights the first dot.
            binding.fragmentsIndicator.updateIndicators(0)
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun isNotificationPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.POST_NOTIFICATIONS
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Returns 5 on API 33 and above while notifications are not granted, otherwise 4.
     */
    private fun getFragmentCount(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!isNotificationPermissionGranted()) {
                QUESTION_COUNT_WITH_NOTIFICATION_PERMISSION
            } else {
                QUESTION_COUNT_WITHOUT_NOTIFICATION_PERMISSION
            }
        } else {
            QUESTION_COUNT_WITHOUT_NOTIFICATION_PERMISSION
        }
    }

    private fun configToolbar() {
        (activity as? ToolbarCallback)?.hideToolbar()
        binding.toolbar.setNavigationOnClickListener {
            onBackClick()
        }
    }

    private fun nextQuestion(fragment: Fragment, tag: String) {
        // The tag serves as both the fragment tag and the back stack name, which lets
        // previousQuestion pop back to this entry.
        childFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.enter,
            R.anim.exit,
            R.anim.enter_pop,
            R.anim.exit_pop
        ).replace(R.id.fragment_container, fragment, tag).addToBackStack(tag).commit()
    }

    private fun configBackPressedDispatcher() {
        // The callback is bound to the view lifecycle and is removed when the view is destroyed.
        // Back goes through the view model, like the toolbar arrow, instead of popping the child
        // stack. Added on each resume, after the activity's own callbacks come back on start, so
        // it stays in front of them; the one added on the previous resume is removed first.
        backPressedCallback?.remove()
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                // Back takes the same path as the toolbar arrow.
                override fun handleOnBackPressed() = onBackClick()
            }.also { callback -> backPressedCallback = callback })
    }
}
