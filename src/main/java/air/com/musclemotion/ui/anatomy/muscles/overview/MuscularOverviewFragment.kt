/*
 * Shows one sub-muscle. On creation it loads the sub-muscle through the shared view model. It then
 * builds one tab per muscle part from the collected data and pairs a two-page ViewPager2 with a
 * second TabLayout. It runs either full-screen, with its own toolbar, back-press handling and
 * orientation control, or embedded in a bottom sheet, where it uses the grandparent's toolbar
 * callback and a fixed pager height. Interaction flags from tab taps, the movements page and the
 * video result build up in the view model and are sent as one analytics event when the user leaves
 * through back.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview

import air.com.musclemotion.LogPositiveEventCallback
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentMuscularOverviewBinding
import air.com.musclemotion.domain.model.positive_experience.LogParams
import air.com.musclemotion.ui.anatomy.muscles.overview.model.SubMuscle
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.ActiveMusclesToolbarCallback
import air.com.musclemotion.ui.theory.video.VideoFragment

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import com.intuit.sdp.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class MuscularOverviewFragment : Hilt_MuscularOverviewFragment() {

    /**
     * The shared view model holds the sub-muscle id, the loaded data, the progress state, the
     * selected tab index and every analytics flag that trackMuscleView reads.
     */
    private val viewModel by viewModels<MuscularOverviewSharedViewModel>()
    /**
     * isModeBottomSheet from these args decides between full-screen and bottom-sheet behaviour in
     * nearly every method below.
     */
    private val args by navArgs<MuscularOverviewFragmentArgs>()

    /**
     * These three fields are kept so that onDestroyView can detach or unregister them and onResume
     * can replace the previous back callback.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pagerListener: ViewPager2.OnPageChangeCallback? = null
    private var backPressedCallback: OnBackPressedCallback? = null

    /**
     * The binding is reassigned in every onCreateView, so reading it before the first inflate
     * throws.
     */
    private lateinit var binding: FragmentMuscularOverviewBinding

    companion object {
        const val MUSCLE_ID_KEY = "muscle_id_key"
        const val TAB_TAG_SELECT_FROM_CODE = "tab_tag_select_from_code"
        /**
         * The entry point lives on the companion, so all instances share it; trackMuscleView sends
         * nothing while it is null.
         */
        var entryPoint: AnalyticsEntryPoints? = null
        const val MUSCULAR_OVERVIEW_FRAGMENT = "muscular_overview_fragment"
        /**
         * This is the divisor for the bottom-sheet pager height: a parent 1220 px tall gives a
         * pager 1000 px tall.
         */
        private const val SCREEN_COEF = 1.22

        /**
         * The id is stored under MUSCLE_ID_KEY, which onCreate checks before it falls back to the
         * nav argument.
         */
        fun createInstance(muscleId: String): MuscularOverviewFragment {
            return MuscularOverviewFragment().also {
                val bundle = Bundle().apply {
                    putString(MUSCLE_ID_KEY, muscleId)
                }

                it.arguments = bundle
            }
        }

        /**
         * Titles the two pages of the origin/movements pager: position 0 is the first page, and
         * any other position gets the second title.
         */
        private fun configureTabTitle(tab: TabLayout.Tab, position: Int) {
            tab.text = if (position == 0) "Origin & Insertion" else "Movements"
        }

        /**
         * Does the same steps as the back-press handler, in the same order: send analytics while
         * the data is still available, force portrait, then pop.
         */
        private fun onToolbarBackClicked(fragment: MuscularOverviewFragment, view: View) {
            fragment.trackMuscleView()
            fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            fragment.findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bundle key set by createInstance takes priority; the nav argument is used only when
        // that key is absent.
        val subMuscleId = arguments?.getString(MUSCLE_ID_KEY) ?: args.subMuscleId
        viewModel.subMuscleId = subMuscleId
        viewModel.senderDeepLinkId = args.senderDeeplinkId
        // Loading starts in onCreate, not in view setup, so returning from the back stack with a
        // new view does not load again.
        viewModel.loadSubMuscle(
            subMuscleId = subMuscleId,
            senderDeepLinkId = args.senderDeeplinkId
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMuscularOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The mediator is detached and the listeners and adapter are cleared so the pager and the
        // tab strips drop the callbacks of the destroyed view.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.toolbar.setNavigationOnClickListener(null)
        binding.viewPager.adapter = null
        binding.tabParts.clearOnTabSelectedListeners()
        pagerListener?.let {
            binding.viewPager.unregisterOnPageChangeCallback(it)
            pagerListener = null
        }
    }

    override fun onResume() {
        super.onResume()

        // Only full-screen mode intercepts back; in the bottom sheet, leaving goes through the
        // listener set in configToolbar.
        if (!args.isModeBottomSheet) {
            // The callback from the previous resume is removed so that repeated resumes do not
            // stack handlers; the new one is also tied to viewLifecycleOwner, so it goes away with
            // the view.
            backPressedCallback?.remove()
            activity?.onBackPressedDispatcher?.let { it.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    trackMuscleView()
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    findNavController().popBackStack()
                }
            }.also { cb -> backPressedCallback = cb }) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In landscape, the portrait-only view group is hidden.
        configViewByOrientationMode()

        if (args.isModeBottomSheet) {
            // Set height for viewPager in BottomSheetFragment mode
            binding.viewPager.layoutParams.apply {
                // The parent view's height is used when it exists; otherwise a fixed dimension is
                // used.
                val screenHeight = parentFragment?.view?.height
                    ?: resources.getDimensionPixelSize(R.dimen._425sdp)
                height = (screenHeight / SCREEN_COEF).toInt()
            }

            // Remove constraint from bottom
            ConstraintSet().apply {
                clone(binding.container)
                clear(binding.viewPager.id, ConstraintSet.BOTTOM)
            }.applyTo(binding.container)
        }

        configShowingProgressBar()
        // Only a fresh creation selects the tab matching the sub-muscle id; after a state restore,
        // the view model's selectedTabIndex is used.
        createPartsTabs(isFirstLoad = savedInstanceState == null)
        initViewPager()

        // A VideoFragment result under this key records how much of the origin-insertion video was
        // watched.
        setFragmentResultListener("key_view_result") { _, bundle ->
            parseVideoResult(bundle)
        }
    }

    private fun configShowingProgressBar() {
        // The collection is bound to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progress.collect {
                binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    private fun createPartsTabs(isFirstLoad: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each non-null emission appends tabs, adds a selection listener and logs an open
            // event; a null emission only sets an empty title.
            viewModel.subMuscle.collect {
                it?.let {
                    configToolbar(it.name)

                    logSubMuscleOpenEvent(it)

                    for (part in it.parts) {
                        val tab = binding.tabParts.newTab()
                        tab.text = part.name
                        // The tab id is the part id's hash; selectDefaultTab compares it with the
                        // hash of subMuscleId, and onTabSelected passes it to
                        // updateSubMuscleTabContent.
                        tab.id = part.id.hashCode()
                        binding.tabParts.addTab(tab)
                    }

                    addOnTabSelectedListener()

                    selectDefaultTab(isFirstLoad)
                }
                    ?: configToolbar("")
            }
        }
    }
    private fun configToolbar(name: String) {
        if (args.isModeBottomSheet) {
            binding.toolbar.visibility = View.GONE
            // The grandparent fragment is expected to implement ActiveMusclesToolbarCallback; if
            // it does not, the safe cast gives null and the title and back hookup are skipped.
            val bottomSheetToolbarCallback = parentFragment?.parentFragment as? ActiveMusclesToolbarCallback
            bottomSheetToolbarCallback?.run {
                setTitle(name)
                // This back listener sends analytics once and then unregisters itself.
                setOnMuscleBackClickListener {
                    trackMuscleView()
                    setOnMuscleBackClickListener(null)
                }
            }
        } else {
            (activity as ToolbarCallback).hideToolbar()
            binding.toolbar.title = name
            binding.toolbar.setNavigationOnClickListener { onToolbarBackClicked(this, it) }
        }
    }

    private fun initViewPager() {
        val subMusclePagerAdapter = SubMuscleViewPagerAdapter(
            fragment = this,
            isModeBottomSheet = args.isModeBottomSheet
        )
        binding.viewPager.adapter = subMusclePagerAdapter
        tabLayoutMediator = TabLayoutMediator(
            binding.tabOriginAndMovements,
            binding.viewPager,
            ::configureTabTitle
        ).also { it.attach() }

        // Page 1 unlocks rotation in full-screen mode and sets the movements flag in both modes;
        // any other page forces portrait in both modes.
        pagerListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                if (position == 1) {
                    if (!args.isModeBottomSheet) {
                        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    }
                    viewModel.movementsTabClicked = true
                } else {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }

        binding.viewPager.registerOnPageChangeCallback(pagerListener!!)
    }

    /**
     * This method is public so the bottom-sheet back listener can call it as well as the back
     * handlers; it sends nothing until entryPoint and the loaded sub-muscle are both non-null.
     */
    fun trackMuscleView() {
        entryPoint?.let { entryPoint ->
            viewModel.subMuscle.value?.let {
                MixpanelAnalyticsEvents.trackMuscleView(
                    entryPoint = entryPoint,
                    muscleName = it.name,
                    muscleId = it.id,
                    isLocked = it.isPaid,
                    originInsertionViewed = viewModel.originInsertionViewed,
                    originInsertionViewTime = viewModel.originInsertionVideoView,
                    originInsertionVideoLength = viewModel.originInsertionVideoLength,
                    movementsTabClicked = viewModel.movementsTabClicked,
                    moreInfoClicked = viewModel.moreInfoClicked,
                    mainMuscleClicked = viewModel.mainMuscleClicked,
                    musclePartClicked = viewModel.musclePartClicked
                )
            }
        }
    }

    /**
     * The activity must implement LogPositiveEventCallback; the sub-muscle id is passed as the log
     * parameter.
     */
    private fun logSubMuscleOpenEvent(subMuscle: SubMuscle) {
        (requireActivity() as LogPositiveEventCallback).logPositiveEvent(
            positiveExperience = listOf(
                PositiveEventsKeys.MUSCULAR_MUSCLES_OPEN
            ),
            logParams = LogParams(
                str = subMuscle.id
            )
        )
    }

    private fun configViewByOrientationMode() {
        val isLandscape = isLandscape
        binding.groupPortrait.visibility = if (!isLandscape) View.VISIBLE else View.GONE
    }

    private fun selectDefaultTab(selectBySubMuscleId: Boolean) {
        // The selection is cleared so that the later programmatic select fires onTabSelected, even
        // for a tab that was already selected.
        binding.tabParts.selectTab(null)

        // Selection waits for the tab strip's next layout so setScrollPosition works on measured
        // tabs; the listener removes itself, so this runs once.
        binding.tabParts.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                (binding.tabParts as View).removeOnLayoutChangeListener(this)

                if (selectBySubMuscleId) {
                    for (i in 0 until binding.tabParts.tabCount) {
                        val tab = binding.tabParts.getTabAt(i)
                        // tab.id is already a hash, and an Int's hashCode is itself. For part id
                        // "abc", the tab id is "abc".hashCode(), which matches only when
                        // subMuscleId is "abc"; a null id compares against 0.
                        if (tab != null && tab.id.hashCode() == (viewModel.subMuscleId?.hashCode() ?: 0)) {
                            // The tag marks the selection as programmatic, so onTabSelected does
                            // not count it as a user tap.
                            tab.tag = TAB_TAG_SELECT_FROM_CODE
                            binding.tabParts.selectTab(tab)
                        }
                    }
                } else {
                    val defaultTab = binding.tabParts.getTabAt(viewModel.selectedTabIndex)
                    if (defaultTab != null) {
                        defaultTab.tag = TAB_TAG_SELECT_FROM_CODE
                        binding.tabParts.selectTab(defaultTab)
                    }
                }

                // Scrolls the strip to the selected tab; if no tab matched, selectedTabPosition is
                // -1.
                binding.tabParts.setScrollPosition(binding.tabParts.selectedTabPosition, 0f, false)
            }
        })
    }

    private fun addOnTabSelectedListener() {
        binding.tabParts.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The content is updated for every selection, whether made by code or by the
                    // user.
                    viewModel.updateSubMuscleTabContent(it.id)

                    // Only user taps set flags: tab 0 counts as a main-muscle click and any other
                    // tab as a part click. The programmatic tag is consumed, so a later tap on the
                    // same tab does count.
                    if (tab.tag != TAB_TAG_SELECT_FROM_CODE) {
                        if (tab.position == 0) {
                            viewModel.mainMuscleClicked = true
                        } else {
                            viewModel.musclePartClicked = true
                        }
                    } else {
                        tab.tag = null
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    /** Parsing params from VideoFragment result to know how much time has been viewed */
    private fun parseVideoResult(bundle: Bundle) {
        // Any result received counts as a view, whatever time it reports.
        viewModel.originInsertionViewed = true
        viewModel.originInsertionVideoView = VideoFragment.getVideoViewTime(bundle)
        viewModel.originInsertionVideoLength = VideoFragment.getVideoLength(bundle)
    }

    /**
     * This is read from the current configuration on each access, so it reflects rotations.
     */
    val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}
