/*
 * Shows the launch screen, where a looping intro video plays behind a title, a description and two
 * buttons. The buttons clear the session and then open either the sign-up or the login navigation
 * graph. onViewCreated sets up each piece in turn and then collects the view model's launchScreen
 * flow, using bundled strings for any text that is null. The player and the language popup are
 * fields shared between callbacks: onResume and onPause play and pause the player, and
 * onDestroyView dismisses the popup and releases the player. A language picker is shown only when
 * multiple languages are allowed, and it changes the app locale through AppCompatDelegate.
 */
package air.com.musclemotion.ui.welcome

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentWelcomeBinding
import air.com.musclemotion.databinding.LayouLanguageBinding
import air.com.musclemotion.ui.login.LoginFragment
import air.com.musclemotion.utils.extensions.getStatusBarHeight
import air.com.musclemotion.utils.extensions.requestApplyInsetsWhenAttached
import air.com.musclemotion.utils.extensions.setMargins
import air.com.musclemotion.utils.helpers.canUseGerman
import air.com.musclemotion.utils.helpers.canUseKorean
import air.com.musclemotion.utils.helpers.canUseMultiLanguages
import air.com.musclemotion.utils.helpers.getLanguageShortStringResByCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.os.LocaleListCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.RawResourceDataSource

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {
    private val viewModel: WelcomeViewModel by viewModels()
    private lateinit var binding: FragmentWelcomeBinding
    /**
     * Set in configVideo and cleared in onDestroyView; the lifecycle callbacks use safe calls, so
     * they do nothing while it is null.
     */
    private var player: ExoPlayer? = null
    /**
     * Non-null exactly while the language popup is showing; updateLanguagesListVisibility uses it
     * as the open or closed flag.
     */
    private var languagePopup: PopupWindow? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The popup is dismissed and the view is detached from the player before release, so no view
     * holds a released player; the status bar colour made transparent in showUnderStatusBar is set
     * back to bg_color.
     */
    override fun onDestroyView() {
        languagePopup?.dismiss()
        languagePopup = null
        binding.playerIntroduction.player = null
        player?.release()
        player = null
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(),
            R.color.bg_color
        )
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback when the fragment leaves the foreground; onResume starts it again.
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the player already has playWhenReady set from configVideo, so this
        // call only matters after a pause.
        player?.play()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ToolbarCallback).hideToolbar()
        viewModel.loadLaunchScreenDataFromRemoteConfig()
        MixpanelAnalyticsEvents.trackScreenView("Launch")
        showUnderStatusBar()
        configVideo()
        configStartButton()
        configLogInButton()
        configLanguage()
        configOnBackPressedInterceptor()
        observeLaunchScreen()
    }

    private fun observeLaunchScreen() {
        // The coroutine is tied to the view lifecycle, so collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each field falls back on its own: for example, a remote title with a null subtitle
            // shows the remote title with the default description, and a null domain shows all
            // three defaults.
            viewModel.launchScreen.collect { domain ->
                binding.tvTitle.text = domain?.title
                    ?: getString(R.string.introduction_title)
                binding.tvDescription.text = domain?.subtitle
                    ?: getString(R.string.introduction_description)
                binding.buttonStart.text = domain?.buttonText
                    ?: getString(R.string.auth_sign_up_caps)
            }
        }
    }

    /** Clears the session before opening the sign-up flow. */
    private fun navigateToSignUp() {
        viewModel.clearSession()
        findNavController().navigate(R.id.sign_up_nav_graph)
    }

    /** Clears the session before opening the login flow for returning users. */
    private fun navigateToLogin() {
        viewModel.clearSession()
        findNavController().navigate(
            R.id.login_nav_graph,
            bundleOf("key_onboarding_flow" to "onboarding_flow_returning")
        )
    }

    private fun configOnBackPressedInterceptor() {
        // Back on this screen closes the activity instead of popping the back stack; the callback
        // is bound to viewLifecycleOwner, so it is removed with the view.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun configStartButton() {
        binding.buttonStart.setOnClickListener { navigateToSignUp() }
    }

    private fun configLogInButton() {
        binding.buttonLogIn.setOnClickListener { navigateToLogin() }
    }

    private fun configVideo() {
        // A single media item with REPEAT_MODE_ALL loops the raw video, and playWhenReady starts
        // it as soon as prepare finishes.
        player = ExoPlayer.Builder(requireContext()).build()
        val rawVideoUri = RawResourceDataSource.buildRawResourceUri(R.raw.mm_video)
        val mediaItem = MediaItem.fromUri(rawVideoUri)
        player?.apply {
            addMediaItem(mediaItem)
            prepare()
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ALL
        }
        binding.playerIntroduction.player = player
    }

    private fun showUnderStatusBar() {
        // Colour 0 is fully transparent, so content draws under the status bar. The insets
        // listener then moves the toolbar down by the system bars' top inset, and it returns
        // windowInsets unchanged so other views still receive them.
        activity?.window?.statusBarColor = 0
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { _, windowInsets ->
            val inset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.toolbar.setMargins(top = inset.top)
            windowInsets
        }
        binding.toolbar.requestApplyInsetsWhenAttached()
    }

    private fun configLanguage() {
        if (canUseMultiLanguages()) {
            // This sets the same top margin that the insets listener sets, using
            // getStatusBarHeight; whichever runs last decides the value.
            binding.toolbar.setMargins(top = getStatusBarHeight())
            with(binding.tvLanguage) {
                visibility = View.VISIBLE
                setOnClickListener {
                    updateLanguagesListVisibility()
                }
            }
            with(binding.ivArrow) {
                visibility = View.VISIBLE
                setOnClickListener {
                    updateLanguagesListVisibility()
                }
            }
            configSelectedLanguage()
        }
    }

    private fun configSelectedLanguage() {
        // An empty stored code shows en_short; any other code, such as "de", is mapped by
        // getLanguageShortStringResByCode.
        val code = viewModel.getLanguage()
        binding.tvLanguage.text =
            getString(
                if (code.isEmpty()) R.string.en_short
                else getLanguageShortStringResByCode(code)
            )
    }

    /**
     * Rotation is absolute, so 180 means open and 0 means closed; repeated calls do not add up.
     * Each turn lasts 200 ms.
     */
    private fun animateArrow(position: Float) {
        binding.ivArrow
            .animate()
            .rotation(position)
            .setDuration(200)
            .start()
    }

    /**
     * The text and the arrow both call this toggle. Because the popup is focusable, a tap outside
     * dismisses it, and the dismiss listener then clears the field and turns the arrow back.
     */
    private fun updateLanguagesListVisibility() {
        if (languagePopup != null) {
            languagePopup?.dismiss()
            languagePopup = null
            animateArrow(0f)
        } else {
            animateArrow(180f)

            val layoutContainer = binding.tvLanguage.context
            val layoutInflater = LayoutInflater.from(layoutContainer)
            val popupView = LayouLanguageBinding.bind(
                layoutInflater.inflate(
                    R.layout.layou_language,
                    binding.root.findViewById(R.id.layout_language) as ViewGroup?,
                ),
            )
            popupView.apply {

                // The width is fixed at the _160sdp dimension and the height wraps the rows.
                val popupWindow =
                    PopupWindow(
                        root,
                        resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._160sdp),
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                popupWindow.apply {
                    isFocusable = true
                    elevation = 10.0f
                }

                layoutEn.setOnClickListener {
                    setAppLanguage("en")
                }

                layoutRu.setOnClickListener {
                    setAppLanguage("ru")
                }

                layoutPt.setOnClickListener {
                    setAppLanguage("pt")
                }

                layoutEs.setOnClickListener {
                    setAppLanguage("es")
                }

                layoutDe.setOnClickListener {
                    setAppLanguage("de")
                }

                layoutKo.setOnClickListener {
                    setAppLanguage("ko")
                }

                // The listener clears languagePopup on every kind of dismissal, so the next tap
                // opens a new popup instead of trying to close a gone one.
                popupWindow.setOnDismissListener {
                    languagePopup = null
                    animateArrow(0f)
                }

                // The German and Korean rows are hidden unless their checks pass; the other four
                // rows are always shown.
                if (!canUseGerman()) {
                    layoutDe.visibility = View.GONE
                }

                if (!canUseKorean()) {
                    layoutKo.visibility = View.GONE
                }

                val colorTintSelected = ContextCompat.getColor(
                    requireContext(),
                    R.color.yellow_primary,
                )

                // Highlights the row for the stored language; an empty or unknown code highlights
                // English, matching the en_short fallback in configSelectedLanguage.
                when (viewModel.getLanguage()) {
                    "en" -> {
                        tvEn.setTextColor(colorTintSelected)
                    }
                    "ru" -> {
                        tvRu.setTextColor(colorTintSelected)
                    }
                    "pt" -> {
                        tvPt.setTextColor(colorTintSelected)
                    }
                    "es" -> {
                        tvEs.setTextColor(colorTintSelected)
                    }
                    "de" -> {
                        tvDe.setTextColor(colorTintSelected)
                    }
                    "ko" -> {
                        tvKo.setTextColor(colorTintSelected)
                    }
                    else -> {
                        tvEn.setTextColor(colorTintSelected)
                    }
                }

                popupWindow.showAsDropDown(binding.tvLanguage)
                // The popup is stored only after it is shown, so the toggle treats it as open from
                // then on.
                languagePopup = popupWindow
            }
        }
    }

    private fun setAppLanguage(languageCode: String) {
        // Choosing the current language does nothing, and the popup stays open.
        if (languageCode != viewModel.getLanguage()) {
            viewModel.changeLanguage(languageCode)
            // The flag is set on LoginFragment's shared property before the locale switch, so it
            // is set by the time the activity is recreated.
            LoginFragment.isLanguageChanged = true

            val appLocale: LocaleListCompat =
                LocaleListCompat.forLanguageTags(languageCode)
            // AppCompat recreates started activities when the application locales change, so this
            // fragment's view is rebuilt in the new language and onDestroyView dismisses the
            // popup.
            AppCompatDelegate.setApplicationLocales(appLocale)

            // Track language change event.
            MixpanelAnalyticsEvents.trackSetLanguage(
                languageCode = languageCode,
                entryPoint = AnalyticsEntryPoints.LAUNCH,
            )
        }
    }
}
