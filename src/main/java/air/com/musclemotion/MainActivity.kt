/*
 * Hosts the app's screens under one navigation graph. onCreate inflates the layout, takes the
 * NavHostFragment's controller to drive the bottom tabs and toolbar, registers two back-press
 * callbacks, a default-network callback and a web-socket listener, and collects
 * ActivityViewModel's event flows while the activity is at least STARTED. onDestroy undoes the
 * network callback and socket connection that onCreate set up. The splash navigation helpers all
 * pop back to the splash destination. Most interface callbacks that fragments call just forward to
 * ActivityViewModel, and the open hooks let a subclass replace tab, toolbar and deep-link
 * handling.
 */
package air.com.musclemotion

import air.com.musclemotion.common.ConnectivityUtil
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.databinding.ActivityMainBinding
import air.com.musclemotion.databinding.MenuProfileAvatarBinding
import air.com.musclemotion.domain.model.app.AppVersionDataDomain
import air.com.musclemotion.domain.model.positive_experience.LogParams
import air.com.musclemotion.service.RemoveSavedWorker
import air.com.musclemotion.service.WebSocketClient
import air.com.musclemotion.ui.anatomy.AnatomyFragment
import air.com.musclemotion.ui.anatomy.AnatomyViewModel
import air.com.musclemotion.ui.anatomy.model.AnatomyMode
import air.com.musclemotion.ui.base.dialog.ModernConfirmationDialogFragment
import air.com.musclemotion.ui.login.LoginFragment
import air.com.musclemotion.ui.offline.model.ItemDownloadForRemove
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.forEach
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.work.WorkManager
import coil.load
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Host of the current version's screens: one navigation graph under a toolbar and the bottom tabs.
 * StrengthMainActivity adds the tab, toolbar and deep-link handling on top of it.
 */
@AndroidEntryPoint
open class MainActivity : Hilt_MainActivity(), PickStartDestinationCallback, ToolbarCallback,
    DataPrecacheCallback, LogPositiveEventCallback, CheckAppVersionCallback, FirebaseRealtimeDB,
    BottomNavigationCallback, PricingEventsCallback {

    /**
     * Hilt fills these injected fields during super.onCreate, so nothing may read them before that
     * call.
     */
    @Inject
    lateinit var webSocketClient: WebSocketClient

    @Inject
    lateinit var downloadManager: DownloadManager

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var connectivityUtil: ConnectivityUtil

    /**
     * Set in onCreate. The navHostFragment and toolbar getters read it, so they throw
     * UninitializedPropertyAccessException if used before onCreate.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Built lazily on first read from the store, factory and extras producers that this activity
     * is given, not when the activity is constructed.
     */
    val activityViewModel: ActivityViewModel by ViewModelLazy(
        ActivityViewModel::class,
        MainActivityViewModelStoreProducer(this),
        MainActivityViewModelFactoryProducer(this),
        MainActivityViewModelExtrasProducer(null, this)
    )

    val mutedOnBackClickCallback: OnBackPressedCallback = MutedBackClickCallback()
    lateinit var activeOnBackClickCallback: OnBackPressedCallback

    /**
     * Lazy so that register and unregister use one and the same instance; unregistering a
     * different object would not remove the registered callback.
     */
    private val networkCallback by lazy { MainActivityNetworkCallback(this) }

    /**
     * Looks the fragment up again on each read, which is why onCreate and several methods copy it
     * into a local first.
     */
    private val navHostFragment: NavHostFragment
        get() = binding.navHostFragmentActivityMain.getFragment()

    override val toolbar: MaterialToolbar
        get() = binding.mainToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before the navHostFragment getter is read on the next lines.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navHostFragment = navHostFragment
        activeOnBackClickCallback = NavBackPressCallback(navHostFragment)
        // The dispatcher calls the most recently added enabled callback first, so
        // activeOnBackClickCallback, added after this one, takes precedence while it is enabled.
        onBackPressedDispatcher.addCallback(this, mutedOnBackClickCallback)
        onBackPressedDispatcher.addCallback(this, activeOnBackClickCallback)
        configBottomNavigation(navHostFragment)
        configToolbar(navHostFragment)
        // If getSystemService returns null, no callback is registered, and the matching unregister
        // in onDestroy is skipped the same way.
        getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(networkCallback)
        // A server's "refresh-strength" event refreshes the content; it comes on the socket's thread.
        webSocketClient.setWebSocketMessageListener { runOnUiThread { startDataPrecache() } }
        webSocketClient.connect()
        // repeatOnLifecycle cancels all three collectors when the activity drops below STARTED and
        // restarts them when it comes back, so events are not handled while the activity is
        // stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { activityViewModel.activityEvent.collect(ActivityEventCollector(this@MainActivity)) }
                launch { activityViewModel.showNewAppVersionDialog.collect(AppVersionCollector(this@MainActivity)) }
                // Uses the NavHostFragment captured in onCreate's local variable, not a fresh
                // lookup.
                launch { collectPositiveExperience(this@MainActivity, navHostFragment) }
            }
        }
        // Handles only the launching intent here; later intents arrive through onNewIntent.
        intent?.let { readDynamicLink(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is not called, so getIntent() still returns the launching intent; only
        // readDynamicLink sees this new intent.
        readDynamicLink(intent)
    }

    /** A dynamic link hands on the deep link it carries; any other link is the deep link itself. */
    private fun readDynamicLink(intent: Intent) = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        .addOnSuccessListener { data -> (data?.link ?: intent.data)?.let { processDeferredData(it) } }

    override fun onDestroy() {
        // Releases what onCreate acquired, before the superclass tears the activity down.
        getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback)
        webSocketClient.disconnect()
        super.onDestroy()
    }

    /**
     * A subclass may override this to change the default binding of tabs to the controller.
     */
    open fun configBottomNavigation(navHostFragment: NavHostFragment) {
        binding.bottomNavigation.setupWithNavController(navHostFragment.navController)
    }

    open fun configToolbar(navHostFragment: NavHostFragment) {
        configToolbarWithAppBarConfiguration()
    }

    /**
     * The tabs are top-level destinations: the toolbar shows the back arrow on every other screen.
     */
    fun configToolbarWithAppBarConfiguration() {
        // These five destinations count as top level. A null second argument means there is no
        // drawer or other openable layout.
        val appBarConfiguration = AppBarConfiguration(
            setOf(
                R.id.HomeFragment,
                R.id.ExercisesFragment,
                R.id.AnatomyFragment,
                R.id.TheoryFragment,
                R.id.WorkoutsFragment
            ),
            null,
            ToolbarDefaultCondition
        )
        binding.mainToolbar.setupWithNavController(navHostFragment.navController, appBarConfiguration)
    }

    open fun processDeferredData(uri: Uri) = Unit

    /**
     * The arguments are read when the coroutine runs. The deep-link flag lets a deep link that
     * already navigated skip validation.
     */
    override fun pickStartDestinationFromSplash(isFirstLaunch: Boolean) {
        val navHostFragment = navHostFragment
        lifecycleScope.launch {
            pickStartDestinationFromSplash(
                isFirstLaunch = isFirstLaunch,
                skipValidation = activityViewModel.isNavigationProcessedByDeepLink,
                showOnboarding = activityViewModel.isNeedShowIntroduction,
                navHostFragment = navHostFragment
            )
        }
    }

    private fun navigateFromSplash(navHostFragment: NavHostFragment, graphId: Int, args: Bundle? = null) {
        // popUpTo(SplashFragment, inclusive = false, saveState = false) clears everything above
        // the splash destination but keeps it. For example, Splash→Intro→Login becomes
        // Splash→target.
        val options = NavOptions.Builder().setPopUpTo(R.id.SplashFragment, false, false).build()
        navHostFragment.navController.navigate(graphId, args, options)
    }

    fun navigateToHomeScreen(navHostFragment: NavHostFragment) =
        navigateFromSplash(navHostFragment, R.id.tabs_nav_graph)

    fun navigateToOnboarding(navHostFragment: NavHostFragment) =
        navigateFromSplash(navHostFragment, R.id.onboarding_graph)

    /**
     * isExistingUser is the inverse of the first-launch flag: getIsFirstLaunch() returning true
     * sends false.
     */
    fun navigateToWelcomeScreen(navHostFragment: NavHostFragment) = navigateFromSplash(
        navHostFragment,
        R.id.welcome_nav_graph,
        bundleOf("isExistingUser" to !activityViewModel.getIsFirstLaunch())
    )

    fun navigateToLogInScreen(
        navHostFragment: NavHostFragment,
        isNeedShowWelcomePopUp: Boolean,
        onboardingFlow: String
    ) = navigateFromSplash(
        navHostFragment,
        R.id.login_nav_graph,
        bundleOf(
            LoginFragment.KEY_IS_NEED_SHOW_WELCOME_POP_UP to isNeedShowWelcomePopUp,
            LoginFragment.KEY_ONBOARDING_FLOW to onboardingFlow
        )
    )

    fun navigateToOfflineScreen() {
        val navController = navHostFragment.navController
        // Skips navigating when the downloads screen is already current, so a second copy is not
        // stacked on top of it.
        if (navController.currentDestination?.id != R.id.downloadsOfflineFragment) {
            navController.navigate(R.id.downloadsOfflineFragment)
        }
    }

    fun navigateToAnatomy(initialMode: AnatomyMode = AnatomyMode.MUSCLE, isFromHomeScreen: Boolean = false) {
        val navHostFragment = navHostFragment
        // The listener is registered before navigate, so it is in place when the anatomy fragment
        // attaches to the host's child manager.
        navHostFragment.childFragmentManager.addFragmentOnAttachListener(
            AnatomyAttachListener(initialMode, isFromHomeScreen, navHostFragment)
        )
        navHostFragment.navController.navigate(R.id.anatomy_graph)
    }

    fun needShowSalePopup(): Boolean = activityViewModel.checkIfNeedToShowSalePopup()

    fun showRatingScreen() {
        // showNow commits right away, so the dialog is attached before this method returns.
        RatingFragment.newInstance().showNow(supportFragmentManager, RatingFragment.TAG)
    }

    fun showIncentiveScreen() {
        navHostFragment.navController.navigate(R.id.oneTimeOfferFragment, bundleOf("isFromBanner" to false))
    }

    fun showNewAppVersionDialog(appVersion: AppVersionDataDomain) {
        // "Update" opens the store's page of the app, as the old version's dialog does.
        supportFragmentManager.setFragmentResultListener(ModernConfirmationDialogFragment.CONFIRMATION_RESULT, this) { _, bundle ->
            if (ModernConfirmationDialogFragment.isConfirmClick(bundle)) {
                // runCatching absorbs the ActivityNotFoundException thrown when no installed app
                // handles the market: URI.
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))) }
            }
        }
        ModernConfirmationDialogFragment.newInstance(
            appVersion.message_text,
            appVersion.message_header,
            appVersion.cancel_button_title,
            appVersion.continue_button_title
        ).show(supportFragmentManager, "ModernConfirmationDialog")
    }

    fun showExceptionDialog(exception: Exception) {
        // Drops the store-opening listener that showNewAppVersionDialog may have set, so
        // confirming this error dialog does nothing beyond closing it.
        supportFragmentManager.clearFragmentResultListener(ModernConfirmationDialogFragment.CONFIRMATION_RESULT)
        // Both buttons read "close", so either choice just dismisses the dialog.
        ModernConfirmationDialogFragment.newInstance(
            exception.message.orEmpty(),
            getString(R.string.error_title),
            getString(R.string.close),
            getString(R.string.close)
        ).show(supportFragmentManager, "ModernConfirmationDialog")
    }

    override fun grantToUserPaidContentAndStartFromHome() {
        activityViewModel.clearPreviousDataAndStartFromHome()
    }

    /**
     * Removals queued while offline are sent as the same worker requests the downloads screen
     * sends online.
     */
    fun removeDownloads(downloads: List<ItemDownloadForRemove>) {
        // Enqueues one independent work request per item; an empty list enqueues nothing.
        val workManager = WorkManager.getInstance(applicationContext)
        downloads.forEach {
            // assetId is sent only for items outside a folder. For example, folderId "" with
            // assetId "a1" sends "a1", while folderId "f1" sends "".
            workManager.enqueue(
                RemoveSavedWorker.makeRequest(
                    itemId = it.itemId,
                    assetId = if (it.folderId.isEmpty()) it.assetId else "",
                    collectionType = "type_downloads",
                    folderId = it.folderId
                )
            )
        }
    }

    fun setMenuItemsVisible(isVisible: Boolean) {
        binding.mainToolbar.menu.forEach { it.isVisible = isVisible }
    }

    fun loadProfileAvatar() {
        // Returns silently when the menu has no profile item or the item has no action view, for
        // example before the menu is inflated.
        val item = binding.mainToolbar.menu.findItem(R.id.profile_graph) ?: return
        val actionView = item.actionView ?: return
        val avatar = MenuProfileAvatarBinding.bind(actionView)
        // A user with no picture (an empty URL) sees the default avatar, as on the profile screen.
        val avatarUrl = activityViewModel.avatarUrl
        avatar.ivMenuProfile.load(if (avatarUrl.isEmpty()) R.drawable.ic_default_avatar else avatarUrl)
        // Clicking the avatar opens the profile graph, because an action view takes over the
        // item's normal click handling.
        actionView.setOnClickListener { navHostFragment.navController.navigate(R.id.profile_graph) }
    }

    fun checkIsCurrentFragmentAnatomyAndTrackEvent(navHostFragment: NavHostFragment) {
        // For a NavHostFragment, the primary navigation fragment is the fragment of the current
        // destination.
        val fragment = navHostFragment.childFragmentManager.primaryNavigationFragment
        if (fragment is AnatomyFragment) {
            // ViewModelProvider(fragment) returns the instance already stored in that fragment's
            // ViewModelStore when one exists.
            ViewModelProvider(fragment)[AnatomyViewModel::class.java].track3DModelSession()
        }
    }

    override fun showToolbar() {
        binding.mainToolbar.isVisible = true
    }

    override fun hideToolbar() {
        // isGone hides the toolbar and removes it from layout, whereas showToolbar only makes it
        // visible again.
        binding.mainToolbar.isGone = true
    }

    override fun setCustomTitle(title: String) {
        binding.mainToolbar.title = title
    }

    /**
     * This and the following overrides forward to ActivityViewModel without adding any logic of
     * their own.
     */
    override fun startDataPrecache() = activityViewModel.startDataPrecache()

    override fun checkForSubscription() = activityViewModel.checkUserSubscription()

    override fun cancelDataPrecacheProcess() = activityViewModel.cancelDataPrecacheProcess()

    override fun isDataPrecacheWorking(): Boolean = activityViewModel.isDataPrecacheWorking()

    override fun logPositiveEvent(
        positiveExperience: List<PositiveEventsKeys>,
        logParams: LogParams,
        isNeedToCheckPositiveExperience: Boolean
    ) = activityViewModel.logPositiveEvent(positiveExperience, logParams, isNeedToCheckPositiveExperience)

    override fun checkAppVersion() = activityViewModel.checkAppVersion()

    override fun reloadRealtimeDB() = activityViewModel.startLoadFirebaseDatabase()

    /**
     * Exposes the tab bar view so callers can adjust it directly.
     */
    override fun getBottomNavigation(): BottomNavigationView = binding.bottomNavigation

    override fun hideBottomNavigation() {
        binding.bottomNavigation.isGone = true
    }

    override fun showBottomNavigation() {
        binding.bottomNavigation.isVisible = true
    }

    /**
     * Changes only the tab bar's elevation; the toolbar is left as it is.
     */
    override fun changeElevation(value: Float) {
        binding.bottomNavigation.elevation = value
    }
}
