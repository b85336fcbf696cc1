/*
 * Drives the main screen's navigation: it links the bottom bar and toolbar to the navigation host,
 * switches back-press callbacks and toolbar and bottom-bar visibility as destinations change, and
 * turns incoming deep-link URIs into navigation stacks. configBottomNavigation and configToolbar
 * are overrides that receive the host fragment. The toolbar override installs its own menu handler
 * and then calls the base implementation. processDeferredData picks a target from the URI path and
 * builds an argument bundle from the URI. It then navigates to the tab graph, then the relevant
 * feature graph, and then the detail screen. Theory-video and plan links first query the activity
 * view model inside a coroutine tied to the activity lifecycle.
 */
package air.com.musclemotion.ui

import air.com.musclemotion.R
import air.com.musclemotion.ui.base.dialog.ModernConfirmationDialogFragment
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.utils.extensions.requestApplyInsetsWhenAttached
import air.com.musclemotion.utils.helpers.getDeeplinkSenderId
import air.com.musclemotion.utils.helpers.getParameterFromUri
import android.net.Uri
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StrengthMainActivity : Hilt_StrengthMainActivity() {

    private companion object {
        const val NONE = 0
    }

    /**
     * Wires the bottom bar to the host's controller, then reacts to every destination change by
     * reapplying window insets and putting the destination into one of three groups: tab roots,
     * the onboarding loader, or everything else.
     */
    override fun configBottomNavigation(navHostFragment: NavHostFragment) {
        binding.bottomNavigation.setupWithNavController(navHostFragment.findNavController())
        navHostFragment.findNavController().addOnDestinationChangedListener { _, destination, _ ->
            binding.root.requestApplyInsetsWhenAttached()
            logger.e(
                "MainActivity",
                "destinationId - " + destination.label
            )
            when (destination.id) {
                R.id.HomeFragment,
                R.id.ExercisesFragment,
                R.id.AnatomyFragment,
                R.id.TheoryFragment,
                R.id.WorkoutsFragment -> {
                    // On the five tab roots the muted back callback is active and the active one
                    // is off; the bottom bar, toolbar, menu items and profile avatar are all
                    // restored, and the navigation icon is removed.
                    mutedOnBackClickCallback.isEnabled = true
                    activeOnBackClickCallback.isEnabled = false
                    binding.bottomNavigation.isVisible = true
                    binding.mainToolbar.navigationIcon = null
                    setMenuItemsVisible(true)
                    loadProfileAvatar()
                    binding.mainToolbar.isVisible = true
                }

                // The loading screen only switches the callbacks, so the toolbar and bottom bar
                // stay as the previous destination left them.
                R.id.onboardingLoadingFragment -> {
                    mutedOnBackClickCallback.isEnabled = true
                    activeOnBackClickCallback.isEnabled = false
                }

                else -> {
                    // Any other destination enables the active back callback and hides the bottom
                    // bar and menu items. The toolbar itself is hidden only on searchFragment, and
                    // this listener shows it again only when a tab root is reached.
                    mutedOnBackClickCallback.isEnabled = false
                    activeOnBackClickCallback.isEnabled = true
                    binding.bottomNavigation.isGone = true
                    if (destination.id == R.id.searchFragment) {
                        binding.mainToolbar.isGone = true
                    }
                    setMenuItemsVisible(false)
                }
            }
        }
    }

    override fun configToolbar(navHostFragment: NavHostFragment) {
        val navController = navHostFragment.findNavController()
        // The handler returns true for the two items it handles and false otherwise, so other menu
        // items fall through to any other handling.
        binding.mainToolbar.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.my_collections_graph -> {
                    // Guests get a sign-up prompt instead of navigation; signed-in users have the
                    // current screen checked for an anatomy event before opening their
                    // collections.
                    val isGuest = activityViewModel.getIsGuest()
                    if (isGuest) {
                        showGuestAlertDialog(
                            getString(R.string.collection_guest_alert_title),
                            getString(R.string.collection_guest_alert_message)
                        )
                    } else {
                        checkIsCurrentFragmentAnatomyAndTrackEvent(navHostFragment)
                        navController.navigate(R.id.my_collections_graph)
                    }
                    true
                }

                R.id.searchFragment -> {
                    checkIsCurrentFragmentAnatomyAndTrackEvent(navHostFragment)
                    navController.navigate(R.id.search_graph)
                    true
                }

                else -> {
                    false
                }
            }
        }
        // The base configuration runs only after this handler is installed.
        super.configToolbar(navHostFragment)
    }

    /**
     * Shows a two-button confirmation dialog and listens for its result; only the submit result
     * navigates, and closing the dialog does nothing.
     */
    private fun showGuestAlertDialog(title: String, message: String) {
        val positiveButton = getString(R.string.sign_up_for_free)
        val negativeButton = getString(R.string.close)
        ModernConfirmationDialogFragment
            .newInstance(message, title, negativeButton, positiveButton)
            .show(supportFragmentManager, "ModernConfirmationDialog")

        // The listener is keyed by "confirmation_result" and owned by this activity. A later call
        // registers a new listener under the same key, which replaces the earlier one in the
        // FragmentManager, so only one sign-up handler is live at a time.
        supportFragmentManager.setFragmentResultListener(
            "confirmation_result",
            this
        ) { _, bundle ->
            if (bundle.getString("button_type_clicked_key") == "submit_button_clicked") {
                val navController =
                    findNavController(R.id.nav_host_fragment_activity_main)
                // First the welcome graph is opened above SplashFragment, which is kept. Then the
                // sign-up graph is opened above the welcome graph, so both stay beneath it.
                navController.navigate(
                    R.id.welcome_nav_graph,
                    null,
                    navOptions { popUpTo(R.id.SplashFragment) { inclusive = false } })
                navController.navigate(
                    R.id.sign_up_nav_graph,
                    null,
                    navOptions { popUpTo(R.id.welcome_nav_graph) { inclusive = false } })
            }
        }
    }

    override fun processDeferredData(uri: Uri) {
        val navHostFragment =
            binding.navHostFragmentActivityMain.getFragment<NavHostFragment>()
        val navController = navHostFragment.findNavController()

        // The target is chosen from the second-to-last path segment, so a path needs at least two
        // segments. For example, /exercise/42 gives param "exercise", while /42 is ignored.
        val pathSegments: List<String> = uri.pathSegments
        if (pathSegments.size <= 1) return

        var param: String = pathSegments[pathSegments.size - 2]
        // Any path containing "bones/video" overrides the segment, which sends it to the joint
        // branch inside the fallback case.
        if (uri.path?.contains("bones/video") == true) {
            param = "bones/video"
        }
        if (param.isEmpty()) return
        // Branches are tested top to bottom, and the first prefix match wins.
        when {
            param.startsWith("exercise") -> {
                val extras = bundleOf(
                    "exerciseId" to uri.getParameterFromUri(),
                    "deepLinkSenderId" to (uri.getDeeplinkSenderId() ?: "")
                )
                // Pops back to HomeFragment inclusively without saving state before the details
                // screen is pushed.
                val options =
                    NavOptions.Builder().setPopUpTo(R.id.HomeFragment, true, false).build()
                // The tab graph is entered first so the details screen is placed on top of it.
                navController.navigate(R.id.tabs_nav_graph)
                navController.navigate(R.id.ExerciseDetailsFragment, extras, options)
            }

            param.startsWith("theory-exercise") -> {
                val extras = bundleOf(
                    "exerciseId" to uri.getParameterFromUri(),
                    "deepLinkSenderId" to (uri.getDeeplinkSenderId() ?: "")
                )
                val options =
                    NavOptions.Builder().setPopUpTo(R.id.HomeFragment, true, false).build()
                navController.navigate(R.id.tabs_nav_graph)
                navController.navigate(R.id.ExerciseDetailsFragment, extras, options)
            }

            param.startsWith("theory-video") -> {
                val theoryId = uri.getParameterFromUri()
                val senderId = uri.getDeeplinkSenderId()
                // The lookup runs in a coroutine tied to the activity lifecycle; first() waits for
                // a single emission before navigation begins.
                lifecycleScope.launch {
                    val theoryDeepLinkSubItem = activityViewModel.getTheoryDeepLinkSubItem(
                        theoryId, senderId ?: ""
                    ).first()

                    // The video screen receives a one-element array built from the fetched theory
                    // item, tagged with the "theory" chapter.
                    val videoData = arrayListOf<VideoData>()
                    videoData.add(
                        VideoData(
                            theoryDeepLinkSubItem.videoUrl,
                            theoryDeepLinkSubItem.id,
                            theoryDeepLinkSubItem.subcategoryId,
                            theoryDeepLinkSubItem.isTheoryExercise,
                            audioUrl = theoryDeepLinkSubItem.audioUrl,
                            subtitlesUrl = theoryDeepLinkSubItem.subtitlesUrl,
                            videoChapter = "theory"
                        )
                    )

                    val extras = bundleOf(
                        "videoData" to videoData.toTypedArray(),
                        "chapter" to "theory",
                        "title" to theoryDeepLinkSubItem.name
                    )
                    val options =
                        NavOptions.Builder().setPopUpTo(R.id.tabs_nav_graph, true, false).build()
                    navController.navigate(R.id.tabs_nav_graph)
                    navController.navigate(R.id.theory_graph)
                    // Three steps run in order: tab graph, theory graph, then the video screen
                    // with its bundle and a pop to the tab graph.
                    navController.navigate(R.id.videoFragment, extras, options)
                }
            }

            param.startsWith("mm-plan") -> {
                lifecycleScope.launch {
                    // The plan is opened only if the view model reports that it exists; otherwise
                    // the link is dropped silently.
                    val isPlanExists =
                        activityViewModel.getIsPlanExists(uri.getParameterFromUri())
                    if (isPlanExists) {
                        val extras = bundleOf(
                            "plan_id" to uri.getParameterFromUri(),
                            "plan_type" to "mm_plans",
                            "deepLinkSenderId" to (uri.getDeeplinkSenderId() ?: "")
                        )
                        val options =
                            NavOptions.Builder()
                                .setPopUpTo(R.id.tabs_nav_graph, true, false)
                                .build()
                        navController.navigate(R.id.tabs_nav_graph)
                        navController.navigate(R.id.workout_graph)
                        navController.navigate(
                            R.id.action_WorkoutsFragment_to_PlanFragment,
                            extras,
                            options
                        )
                    }
                }
            }

            else -> {
                // Every anatomy target below shares one pop-to-tab-graph option and the same
                // three-step path through the tab graph and the anatomy graph.
                val navHostFragmentRes =
                    binding.navHostFragmentActivityMain.getFragment<NavHostFragment>()

                val navControllerRes = navHostFragmentRes.findNavController()

                val options =
                    NavOptions.Builder().setPopUpTo(R.id.tabs_nav_graph, true, false).build()
                when {
                    // Muscle and submuscle links both open the muscular overview with the id
                    // carried as subMuscleId.
                    param.startsWith("muscle") || param.startsWith("submuscle") -> {

                        val musclePar = uri.getParameterFromUri()
                        // The id is cut at its first dot, so "12.3" becomes "12" and "12" stays
                        // unchanged.
                        val muscleId = if (musclePar.contains(".")) {
                            musclePar.substring(0, musclePar.indexOf("."))
                        } else {
                            musclePar
                        }

                        val extras = bundleOf(
                            "subMuscleId" to muscleId,
                            "senderDeeplinkId" to (uri.getDeeplinkSenderId() ?: "")
                        )
                        navControllerRes.navigate(R.id.tabs_nav_graph)
                        navControllerRes.navigate(R.id.anatomy_graph)
                        navControllerRes.navigate(R.id.muscularOverviewFragment, extras, options)
                    }

                    // Joint links and any path containing "bones/video" both open the sub-joint
                    // screen.
                    param.startsWith("joint") || param.contains(
                        "bones/video"
                    ) -> {
                        val jointPar = uri.getParameterFromUri()
                        // Bone video links point at the joint head of the given joint
                        val jointId = when {
                            // With a parameter of "5", this yields "jointHead5".
                            param.contains("bones/video") -> "jointHead$jointPar"

                            else -> jointPar
                        }

                        val extras = bundleOf(
                            "subJointId" to jointId,
                            "senderDeeplinkId" to (uri.getDeeplinkSenderId() ?: "")
                        )
                        navControllerRes.navigate(R.id.tabs_nav_graph)
                        navControllerRes.navigate(R.id.anatomy_graph)
                        navControllerRes.navigate(R.id.subJointFragment, extras, options)
                    }

                    // Bone-video links open the bone overview. If no inner branch matches, the URI
                    // leads to no navigation at all.
                    param.contains("bone-video") -> {
                        val extras = bundleOf(
                            "boneId" to uri.getParameterFromUri(),
                            "senderDeeplinkId" to (uri.getDeeplinkSenderId() ?: "")
                        )
                        navControllerRes.navigate(R.id.tabs_nav_graph)
                        navControllerRes.navigate(R.id.anatomy_graph)
                        navControllerRes.navigate(R.id.boneOverviewFragment, extras, options)
                    }
                }
            }
        }
    }
}
