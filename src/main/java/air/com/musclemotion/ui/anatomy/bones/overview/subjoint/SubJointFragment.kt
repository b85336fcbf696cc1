/*
 * Shows one sub-joint: a two-page pager with view and movement tabs, plus a strip of plane tabs
 * built from the sub-joint the view model emits. onViewCreated sets up the pager, the progress bar
 * and the sub-joint observer; each non-null sub-joint sets the toolbar title and adds a tab per
 * plane, and choosing a tab passes its id back to the view model. Leaving by the toolbar arrow or
 * by back press logs an analytics event, forces portrait and pops the back stack. onDestroyView
 * releases the mediator and listeners that onViewCreated registered.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint

import air.com.musclemotion.R
import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentSubJointBinding
import air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model.SubJoint

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubJointFragment : Hilt_SubJointFragment(), ParentFragmentCallback {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException;
     * after onDestroyView it still refers to the old view.
     */
    lateinit var binding: FragmentSubJointBinding

    /**
     * Returns this fragment itself to whoever holds it as a ParentFragmentCallback.
     */
    override fun parentFragment(): Fragment {
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSubJointBinding.inflate(inflater, container, false)
        return binding.root
    }
    private val viewModel: SubJointSharedViewModel by viewModels()

    /**
     * Indexed by pager position in the mediator: position 0 shows R.string.view and position 1
     * shows R.string.movement. A position past the list's end would throw.
     */
    private val titleTabs = listOf(
        R.string.view,
        R.string.movement
    )

    private var tabLayoutMediator: TabLayoutMediator? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var backPressedCallback: OnBackPressedCallback? = null



    override fun onDestroyView() {
        super.onDestroyView()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding.toolbar.setNavigationOnClickListener(null)
        binding.viewPager.adapter = null
        binding.tabParts.clearOnTabSelectedListeners()
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            it.onBackPressedDispatcher?.apply {
                // Drops the callback from an earlier resume so only one stays registered. The new
                // one is tied to viewLifecycleOwner, so the dispatcher also removes it when the
                // view is destroyed.
                backPressedCallback?.remove()
                addCallback(
                    viewLifecycleOwner,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            // Back press does the same steps as the toolbar arrow in
                            // onViewCreated.
                            trackJointView()
                            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                            findNavController().popBackStack()
                        }
                    }.also { callback -> backPressedCallback = callback }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPagerAdapter()
        configProgressBar()
        observeSubJoint()
        binding.toolbar.setNavigationOnClickListener {
            trackJointView()
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            findNavController().popBackStack()
        }
    }

    private fun observeSubJoint() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs until the view lifecycle scope is cancelled, and null emissions are
            // ignored.
            viewModel.subJoint.collect { subJoint ->
                subJoint?.let { joint ->
                    changeToolbarTitle(joint.name)
                    createPartsTabs(joint)
                }
            }
        }
    }

    private fun initViewPagerAdapter() {
        binding.viewPager.adapter = SubJointViewPagerAdapter(this)
        tabLayoutMediator = TabLayoutMediator(
            binding.tabViewAndMovements,
            binding.viewPager
        ) { tab, position ->
            tab.setText(titleTabs[position])
        }
        tabLayoutMediator?.attach()
        // Moving to page 1 (movement) unlocks orientation and sets movementTabSelected, which
        // nothing here resets. Any other page, such as 0, locks portrait. The flag is later sent
        // by trackJointView.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val activity = activity
                if (position == 1) {
                    activity?.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    viewModel.movementTabSelected = true
                } else {
                    activity?.requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }.apply {
            binding.viewPager.registerOnPageChangeCallback(this)
        }
    }

    private fun configProgressBar() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.progress.collect { isLoading ->
                binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Acts only when the host activity implements ToolbarCallback; otherwise the title is left
     * unchanged.
     */
    fun changeToolbarTitle(toolbarTitle: String) {
        val callback = activity as? ToolbarCallback
        callback?.let {
            it.hideToolbar()
            binding.toolbar.title = toolbarTitle
        }
    }

    private fun createPartsTabs(subJoint: SubJoint?) {
        subJoint?.let {
            for (subJointPlane in it.planes) {
                val tab = binding.tabParts.newTab().apply {
                    text = subJointPlane.name
                    // The tab id is the hash of planeId, and the selection listener passes it to
                    // updateSelectedPlane. Two plane ids with equal hashes would give the same id.
                    id = subJointPlane.planeId.hashCode()
                }
                binding.tabParts.addTab(tab)
            }
            selectDefaultTab()
            addOnTabSelectedListener()
        }
    }

    // Selects the stored tab once the tab strip has been laid out.
    private fun selectDefaultTab() {
        with(binding) {
            binding.tabParts.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removing itself first means the selection runs on the first layout only, not
                    // on every later relayout.
                    binding.tabParts.removeOnLayoutChangeListener(this)
                    // If selectedTabIndex is out of range, getTabAt returns null and the current
                    // selection stays.
                    val firstTab: TabLayout.Tab? = tabParts.getTabAt(viewModel.selectedTabIndex)
                    if (firstTab != null) {
                        tabParts.selectTab(firstTab)
                    }
                    // Moves the indicator and scroll to the selected tab with zero offset, without
                    // updating the tab views again.
                    tabParts.setScrollPosition(tabParts.selectedTabPosition, 0f, false)
                }
            })
        }
    }

    private fun addOnTabSelectedListener() {
        // TabLayout selects the first added tab before this listener exists, so that automatic
        // selection never reaches updateSelectedPlane. The deferred selection in selectDefaultTab
        // runs after this and does reach it, unless it picks the tab already selected.
        binding.tabParts.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    viewModel.updateSelectedPlane(tab.id)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Sends an event only when both entryPoint and the sub-joint's current value are non-null.
     */
    private fun trackJointView() {
        val entryPoint = entryPoint
        val subJoint = viewModel.subJoint.value
        entryPoint?.let { point ->
            subJoint?.let { joint ->
                MixpanelAnalyticsEvents.trackJointView(
                    point,
                    joint.name,
                    joint.id,
                    viewModel.movementTabSelected,
                    joint.isPaid
                )
            }
        }
    }

    companion object {

        /**
         * One value shared by every instance of the fragment. It keeps its last assignment until
         * something overwrites it.
         */
        var entryPoint: AnalyticsEntryPoints? = null
    }
}
