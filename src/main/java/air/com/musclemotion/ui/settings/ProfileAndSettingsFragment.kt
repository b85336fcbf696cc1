/*
 * Shows the profile and settings screen: a header with the user's name and avatar, taken from the
 * view model's userData flow, and one RecyclerView that joins the settings rows with a footer of
 * version text, social links and a log-out button. Setting clicks are routed by string type to
 * navigation destinations, web views, a share chooser or a rating dialog. Social clicks build view
 * intents that use the Facebook or Instagram app when it is present. The view model's blockBack
 * flow both disables touch on the activity window and swallows back presses. Log-out waits for the
 * confirmation dialog's "key_submit" result, and the app bar's expanded state is recorded and
 * restored across stops.
 */
package air.com.musclemotion.ui.settings

import air.com.musclemotion.App
import air.com.musclemotion.DataPrecacheCallback
import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.data.remote.response.firebase.FacebookLinks
import air.com.musclemotion.databinding.FragmentProfileAndSettingsBinding
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.settings.adapters.ProfileFooterListAdapter
import air.com.musclemotion.ui.settings.adapters.ProfileFooterListCallback
import air.com.musclemotion.ui.settings.adapters.ProfileItemListAdapter
import air.com.musclemotion.ui.settings.decorators.ProfileFooterItemDecoration
import air.com.musclemotion.ui.settings.decorators.ProfileItemDecoration
import air.com.musclemotion.ui.settings.dialog.WarningLogOutDialog
import air.com.musclemotion.ui.settings.model.ProfileFooterItem
import air.com.musclemotion.ui.settings.util.ProfileUtil
import air.com.musclemotion.utils.extensions.getAppVersion
import air.com.musclemotion.utils.extensions.getAppVersionCode
import air.com.musclemotion.utils.extensions.getApplicationInfoCompat
import air.com.musclemotion.utils.extensions.getPackageInfoCompat
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.annotation.DimenRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ProfileAndSettingsFragment : Hilt_ProfileAndSettingsFragment() {

    /**
     * Assigned in onCreateView; every other method reads it afterwards, so none of them may run
     * before the view exists.
     */
    private lateinit var binding: FragmentProfileAndSettingsBinding
    private val viewModel: ProfileAndSettingsViewModel by viewModels()

    /**
     * True only at offset exactly 0, so a half-collapsed bar counts as collapsed and onStart
     * restores it fully collapsed.
     */
    private var isAppBarExpanded = true
    private val appBarLayoutOffsetListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
        isAppBarExpanded = offset == 0
    }

    /**
     * FLAG_NOT_TOUCHABLE on the host window blocks touch for the whole activity, not only this
     * fragment; when the fragment is detached, activity is null and nothing changes.
     */
    internal fun changeTouchable(touchable: Boolean) {
        if (touchable) {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Bound to viewLifecycleOwner, so the callback goes away with the view; while blockBack is
     * true a back press is consumed and does nothing.
     */
    private fun configBackPressedDispatcher() {
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            if (!viewModel.blockBack.value) {
                findNavController().popBackStack()
            }
        }
    }

    private fun configSettingsRecyclerView() {
        val itemsAdapter = ProfileItemListAdapter { type -> onItemSettingClick(type) }
        itemsAdapter.submitList(viewModel.getProfileItems())
        val footerAdapter = ProfileFooterListAdapter(object : ProfileFooterListCallback {
            override fun onLogOutClick() {
                showLogOutDialog()
            }

            override fun onSocialClick(type: String) {
                socialClick(type)
            }
        })
        // Only the text item of type "type_version" is rewritten. With version "2.3.1" and code
        // 45, body becomes the version label plus " 2.3.1", and for QA users qaVersionText becomes
        // "QA - <2.3.1> - <45>"; otherwise it stays null.
        val list = ProfileUtil.getFooterItems().map {
            if (it is ProfileFooterItem.Text && it.type == "type_version") {
                val appVersion = requireContext().getAppVersion()
                val body = "${getString(R.string.version)} $appVersion"
                var qaInfo: String? = null
                if (viewModel.isQa()) {
                    qaInfo = "QA - <$appVersion> - <${context?.getAppVersionCode()}>"
                }
                it.copy(text = body, qaVersionText = qaInfo)
            } else {
                it
            }
        }
        footerAdapter.submitList(list)

        // Spacing values are dimension resources converted to whole pixels through getPixelSize.
        binding.rvSettings.addItemDecoration(
            ProfileItemDecoration(
                verticalSpace = getPixelSize(R.dimen._11sdp),
                horizontalPadding = getPixelSize(R.dimen._23sdp),
                marginBottom = getPixelSize(R.dimen._11sdp)
            )
        )

        binding.rvSettings.addItemDecoration(
            ProfileFooterItemDecoration(
                buttonTop = getPixelSize(R.dimen._23sdp),
                socialsTop = getPixelSize(R.dimen._23sdp),
                horizontal = getPixelSize(R.dimen._23sdp),
                textTop = getPixelSize(R.dimen._11sdp),
                last = getPixelSize(R.dimen._85sdp)
            )
        )

        // ConcatAdapter shows every settings row first, then the footer rows, in a single
        // scrolling list.
        val adapter = ConcatAdapter(itemsAdapter, footerAdapter)
        binding.rvSettings.adapter = adapter
    }

    /**
     * Starts from the web uri and switches to the app link only when a non-empty android link
     * exists and the Facebook app is installed and enabled; any lookup exception is ignored, which
     * keeps the web uri.
     */
    private fun getFacebookIntent(inviteLinks: FacebookLinks?, uri: Uri): Intent {
        var data = uri
        if (inviteLinks != null && !inviteLinks.android.isNullOrEmpty()) {
            try {
                // Open the link in the Facebook app when it is installed and enabled, else in the browser
                val info = getApplicationInfoCompat(
                    requireContext().packageManager,
                    "com.facebook.katana",
                    0
                )
                if (info != null && info.enabled) {
                    data = Uri.parse(inviteLinks.android)
                }
            } catch (e: Exception) {
            }
        }
        return Intent(Intent.ACTION_VIEW, data)
    }

    /**
     * When the Instagram package is found, the intent is pinned to that app; otherwise any handler
     * for ACTION_VIEW may open the uri, and lookup exceptions are ignored.
     */
    private fun getInstagramIntent(uri: Uri): Intent {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            val info = getPackageInfoCompat(requireContext().packageManager, "com.instagram.android", 0)
            if (info != null) {
                intent.setPackage("com.instagram.android")
            }
        } catch (e: Exception) {
        }
        return intent
    }

    private fun getPixelSize(@DimenRes value: Int) = resources.getDimensionPixelSize(value)

    private fun getSettingsAdapter(): ProfileItemListAdapter? {
        return binding.rvSettings.adapter as? ProfileItemListAdapter
    }

    private fun navigateToFaq() {
        val action = ProfileAndSettingsFragmentDirections.actionProfileFragmentToFaqFragment()
        findNavController().navigate(action)
    }

    private fun navigateToMyProfileScreen() {
        val action = ProfileAndSettingsFragmentDirections.actionProfileFragmentToMyProfileFragment()
        findNavController().navigate(action)
    }

    private fun navigateToWebView(title: String, url: String) {
        findNavController().navigate(
            ProfileAndSettingsFragmentDirections.actionProfileAndSettingsFragmentToWebViewFragment(
                url,
                title
            )
        )
    }

    /**
     * Popping profile_graph inclusively removes the settings screens from the back stack, so back
     * from the welcome graph cannot return here.
     */
    internal fun navigateToWelcomeScreen() {
        findNavController().navigate(
            R.id.welcome_nav_graph,
            null,
            NavOptions.Builder()
                .setPopUpTo(destinationId = R.id.profile_graph, inclusive = true)
                .build()
        )
    }

    /**
     * Collection runs until the view is destroyed; each true value disables touch and each false
     * value restores it.
     */
    private fun observeBlockUi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.blockBack.collect {
                changeTouchable(!it)
            }
        }
    }

    /**
     * On each emission the app moves to the welcome graph, then tracks the log-out, and the
     * Mixpanel reset comes after that tracking call.
     */
    private fun observeLogOut() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loggedOut.collect {
                navigateToWelcomeScreen()
                MixpanelAnalyticsEvents.trackLogOut()
                App.app.mixpanelManager.resetMixpanel()
            }
        }
    }

    /**
     * Null values are skipped, which leaves the previous name and avatar on screen.
     */
    private fun observeUserData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.userData.collect {
                if (it != null) {
                    var name = it.name
                    // E.g. name "Ann" with lastName "Lee" gives "Ann Lee"; a null or empty
                    // lastName leaves "Ann".
                    if (!it.lastName.isNullOrEmpty()) name += " ${it.lastName}"
                    binding.tvUserName.text = name

                    // The load target is either a drawable resource id or a URL string; Coil's
                    // request data takes both.
                    val avatarUrl = if (it.avatarUrl.isNullOrEmpty()) {
                        R.drawable.ic_default_avatar
                    } else {
                        it.avatarUrl
                    }

                    with(binding.ivAvatar) {
                        val imageLoader = Coil.imageLoader(context)
                        val request = ImageRequest.Builder(context)
                            .data(avatarUrl)
                            .target(this)
                            .build()
                        imageLoader.enqueue(request)
                    }
                }
            }
        }
    }

    /**
     * Types not listed here are ignored without any action.
     */
    private fun onItemSettingClick(type: String) {
        when (type) {
            "my_profile" -> navigateToMyProfileScreen()
            "content_preferences" -> {
                val action = ProfileAndSettingsFragmentDirections.actionProfileFragmentToEditContentPreferencesFragment()
                findNavController().navigate(action)
            }
            "faq_and_support" -> navigateToFaq()
            "pricing" -> {
                // Set before navigating so the pricing screen reads SETTINGS as its entry point.
                PricingFragment.entryPoint = AnalyticsEntryPoints.SETTINGS
                val action = ProfileAndSettingsFragmentDirections.actionProfileFragmentToPricingPageContainerFragment()
                findNavController().navigate(action)
            }
            "privacy_policy" -> {
                navigateToWebView(
                    getString(R.string.privacy_policy),
                    getString(R.string.privacy_policy_url)
                )
            }
            "terms_and_conditions" -> {
                navigateToWebView(
                    getString(R.string.terms_and_conditions),
                    getString(R.string.terms_value)
                )
            }
            "more_apps" -> {
                navigateToWebView(
                    getString(R.string.more_apps),
                    getString(R.string.more_apps_value)
                )
            }
            "about_us" -> {
                navigateToWebView(
                    getString(R.string.about_us),
                    getString(R.string.about_us_value)
                )
            }
            "invite_friends" -> {
                MixpanelAnalyticsEvents.trackInviteFriendsClick()
                showInviteFriendsChooser()
            }
            "rate_us" -> showRateUs()
        }
    }

    /**
     * Any exception while building or starting the share chooser is swallowed, so a failure shows
     * nothing to the user.
     */
    private fun showInviteFriendsChooser() {
        val inviteLinks = viewModel.getInviteLinks()
        try {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.our_app_name))

            // An empty or missing invite link falls back to a fixed link, which is appended
            // straight after the formatted message.
            val invite = if (inviteLinks?.invite.isNullOrEmpty()) {
                "invite.app.example"
            } else {
                inviteLinks?.invite
            }

            sharingIntent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.invite_message, getString(R.string.our_app_name)) + invite
            )
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.choose)))
        } catch (e: Exception) {
        }
    }

    /**
     * The result listener belongs to viewLifecycleOwner on childFragmentManager. On "key_submit"
     * it starts collecting loggedOut before calling logOut, so the view model's emission has a
     * collector.
     */
    private fun showLogOutDialog() {
        WarningLogOutDialog.newInstance()
            .show(childFragmentManager, "warning_log_out_dialog_tag")
        childFragmentManager.setFragmentResultListener(
            "key_submit",
            viewLifecycleOwner
        ) { _, _ ->
            observeLogOut()
            (activity as DataPrecacheCallback).cancelDataPrecacheProcess()
            viewModel.logOut()
        }
    }

    private fun showRateUs() {
        RatingFragment.newInstance(true).show(childFragmentManager, "tag_rating_fragment")
    }

    /**
     * Returns silently when there are no invite links or no URL for this social type.
     */
    private fun socialClick(type: String) {
        val inviteLinks = viewModel.getInviteLinks() ?: return
        val url = ProfileUtil.prepareSocialUrl(type, inviteLinks) ?: return

        val uri = Uri.parse(url)
        // Facebook handling applies only when facebook links exist; without them the plain web
        // view intent is used.
        val intent = if (type == "social_facebook" && inviteLinks.facebook != null) {
            getFacebookIntent(inviteLinks.facebook, uri)
        } else if (type == "social_instagram") {
            getInstagramIntent(uri)
        } else {
            Intent(Intent.ACTION_VIEW, uri)
        }
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentProfileAndSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Added on each resume and removed in onStop, so offsets are recorded only while the
        // screen is in the foreground.
        binding.appBar.addOnOffsetChangedListener(appBarLayoutOffsetListener)
    }

    override fun onStart() {
        super.onStart()
        // User data is reloaded on every start, so edits made on the profile screen appear on
        // return.
        viewModel.loadUserData()
        // Puts the bar back in the state last seen by the offset listener.
        binding.appBar.setExpanded(isAppBarExpanded)
    }

    override fun onStop() {
        super.onStop()
        binding.appBar.removeOnOffsetChangedListener(appBarLayoutOffsetListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler and back handling are set up before the observers that update the header
        // and touch state.
        MixpanelAnalyticsEvents.trackScreenView("Settings")
        (activity as? ToolbarCallback)?.showToolbar()
        configSettingsRecyclerView()
        configBackPressedDispatcher()

        observeBlockUi()
        observeUserData()
    }
}
