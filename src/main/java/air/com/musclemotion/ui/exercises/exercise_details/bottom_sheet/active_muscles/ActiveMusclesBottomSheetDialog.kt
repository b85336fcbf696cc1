/*
 * Shows an exercise's active muscles in a bottom-sheet dialog that hosts its own navigation graph,
 * started with the exercise id from the arguments. Once the view exists, the graph is set, the
 * toolbar is tied to its nav controller, and the sheet is expanded to almost full height. Back
 * from the key listener and from the toolbar both go through onBackClick, which runs a
 * screen-specific listener set by hosted screens before popping. The activity is held in portrait
 * from onCreate until dismissal, and dismissal posts a "key_dismiss" fragment result.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles

import air.com.musclemotion.R
import air.com.musclemotion.databinding.BottomSheetActiveMusclesBinding
import air.com.musclemotion.ui.anatomy.muscles.overview.MuscularOverviewFragment
import android.app.Dialog
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActiveMusclesBottomSheetDialog : Hilt_ActiveMusclesBottomSheetDialog(), ActiveMusclesToolbarCallback {

    companion object {
        const val TAG = "active_muscles_bottom_sheet"
        const val EXERCISE_ID_KEY = "exercise_id_key"

        /**
         * The id goes under EXERCISE_ID_KEY; without it, setNavGraph dismisses the sheet.
         */
        fun createInstance(exerciseId: String): ActiveMusclesBottomSheetDialog {
            val args = Bundle().apply { putString(EXERCISE_ID_KEY, exerciseId) }
            return ActiveMusclesBottomSheetDialog().apply { arguments = args }
        }
    }

    private lateinit var binding: BottomSheetActiveMusclesBinding
    /**
     * Set by hosted screens through the toolbar callback and cleared in onDestroy, so the dialog
     * drops those lambdas when it ends.
     */
    private var onMuscleBackClickListener: (() -> Unit)? = null
    private var onVideoBackClickListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with onDismiss, which resets the orientation to unspecified.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Only the release of the back key is handled. Returning false when the nav host has
            // no back-stack entries leaves back to the dialog's default handling.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    val navHostFragment = getNavHost()
                    if (navHostFragment.childFragmentManager.backStackEntryCount < 1) false
                    else {
                        val navController = navHostFragment.findNavController()
                        onBackClick(navController)
                        true
                    }
                } else false
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetActiveMusclesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        onMuscleBackClickListener = null
        onVideoBackClickListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        val navHost = getNavHost()
        val navController = navHost.findNavController()
        // When the sheet closes on the muscle overview, that screen is asked to record a muscle
        // view first.
        if (navController.currentDestination?.id == R.id.muscularOverviewFragment) {
            val muscularOverview = navHost.childFragmentManager.fragments.firstOrNull { it is MuscularOverviewFragment }
            (muscularOverview as? MuscularOverviewFragment)?.trackMuscleView()
        }
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        super.onDismiss(dialog)
        // Sent after super.onDismiss with an empty bundle, so listeners only learn that the sheet
        // closed.
        setFragmentResult("key_dismiss", bundleOf())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavGraph()
        setupFullHeight()
    }

    override fun setOnMuscleBackClickListener(listener: (() -> Unit)?) {
        onMuscleBackClickListener = listener
    }

    override fun setOnVideoBackClickListener(listener: (() -> Unit)?) {
        onVideoBackClickListener = listener
    }

    override fun setSubTitle(subTitle: String?) {
        // Any non-null subtitle, even an empty one, adds a 50 px bottom title margin; the subtitle
        // is then set even when null, which clears it.
        subTitle?.let { binding.toolbar.setTitleMarginBottom(50) }
        binding.toolbar.subtitle = subTitle
    }

    override fun setTitle(title: String, subTitle: String?) {
        binding.toolbar.title = title
        // Only an empty subtitle is skipped: null clears the current subtitle and non-empty text
        // replaces it.
        if (subTitle?.isEmpty() != true) binding.toolbar.subtitle = subTitle
    }

    private fun configToolbar(navHostFragment: NavHostFragment) {
        val navController = navHostFragment.findNavController()
        binding.toolbar.apply {
            setupWithNavController(navController)
            // Replaces the click handler that setupWithNavController installed, so toolbar
            // navigation also runs the screen listeners before popping.
            setNavigationOnClickListener { onBackClick(navController) }
        }
    }

    /**
     * Assumes the layout's container holds a NavHostFragment; the cast throws otherwise, and both
     * onDismiss and the key listener depend on it.
     */
    private fun getNavHost() =
        childFragmentManager.findFragmentById(R.id.active_muscles_fragment_container) as NavHostFragment

    private fun onBackClick(navController: NavController) {
        // Checked before popping, so the listener that runs belongs to the screen being left.
        if (navController.currentDestination?.id == R.id.muscularOverviewFragment) onMuscleBackClickListener?.invoke()
        if (navController.currentDestination?.id == R.id.videoFragment) onVideoBackClickListener?.invoke()
        navController.popBackStack()
    }

    private fun setNavGraph() {
        // The id becomes an argument of the graph's start destination; a missing id dismisses the
        // sheet instead.
        arguments?.getString(EXERCISE_ID_KEY)?.let {
            val navHost = getNavHost()
            navHost.findNavController().setGraph(R.navigation.active_muscles_bottom_sheet_graph, bundleOf(EXERCISE_ID_KEY to it))
            configToolbar(navHost)
        } ?: this.dismiss()
    }

    private fun setupFullHeight() {
        // With no behavior available, neither the expansion nor the height change happens.
        bottomSheetBehavior?.run {
            state = BottomSheetBehavior.STATE_EXPANDED
            // Skipping the collapsed state makes a downward drag hide the sheet rather than stop
            // half way.
            skipCollapsed = true

            val marginInDp = getDimensionPixel(com.intuit.sdp.R.dimen._100sdp)
            // For example, a 2000 px tall display with a 100sdp margin of 300 px gives the
            // container 1700 px.
            val height = resources.displayMetrics.heightPixels - marginInDp
            binding.activeMusclesFragmentContainer.layoutParams.height = height
            binding.activeMusclesFragmentContainer.requestLayout()
        }
    }
}
