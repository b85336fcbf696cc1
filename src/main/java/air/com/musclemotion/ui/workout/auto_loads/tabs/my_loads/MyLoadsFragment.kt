/*
 * Shows the user's auto loads grouped by type. When the view is created, it wires a button that
 * opens the add-auto-load screen and builds one pager page per type from the shared view model.
 * The view model is scoped to the parent fragment, so this screen shares its state and event
 * channel with that parent and its other children. Each time paging settles, it sends an event
 * that clears any auto load selection.
 */
package air.com.musclemotion.ui.workout.auto_loads.tabs.my_loads

import air.com.musclemotion.databinding.FragmentMyLoadsBinding
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsEvent
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsFragmentDirections
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsSharedViewModel
import air.com.musclemotion.ui.workout.auto_loads.adapter.AutoLoadsViewPagerAdapter
import air.com.musclemotion.ui.workout.auto_loads.tabs.my_loads.tab.MyAutoloadsFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator

/**
 * Displays a viewpager with a set of tabs.
 * Each tab refers to one auto load type.
 * Viewpager has one fragment per type.
 * Types and fragments are bound using TabLayoutMediator.
 */
class MyLoadsFragment : Fragment() {

    private lateinit var binding: FragmentMyLoadsBinding
    /**
     * requireParentFragment throws if this fragment is not hosted inside another fragment.
     */
    private val viewModel by viewModels<AutoLoadsSharedViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private fun configView() {
        binding.apply {
            setAutoLoadsBtn.setOnClickListener {
                findNavController().navigate(
                    AutoLoadsFragmentDirections.actionAutoLoadsFragmentToAddAutoLoadFragment()
                )
            }
        }
    }

    private fun configViewPager() {
        // Reads the list once; this method does not observe later changes, so the pager and tabs
        // are not rebuilt.
        val types = viewModel.types.value
        // With an empty list, no adapter or tabs are set, but the page callback below is still
        // registered.
        if (types.isNotEmpty()) {
            // Tab names and pages are built in the same order as the types. For types [A, B], tab
            // 0 reads "A" and page 0 shows A's id.
            val tabNames: List<String> = ArrayList<String>(types.size).apply {
                types.forEach { add(it.name) }
            }
            val fragments: List<Fragment> = ArrayList<Fragment>().apply {
                types.forEach { add(MyAutoloadsFragment.createInstance(it.id)) }
            }
            binding.autoloadsTypeViewPager.adapter = AutoLoadsViewPagerAdapter(this, fragments)
            TabLayoutMediator(
                binding.autoloadsTypeTabLayout,
                binding.autoloadsTypeViewPager
            ) { tab, position ->
                tab.text = tabNames[position]
            }.attach()
        }

        binding.autoloadsTypeViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The event fires only once scrolling stops, not on every drag frame.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    viewModel.sendEvent(AutoLoadsEvent.ClearAutoLoadSelection)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager attaches the returned view.
        binding = FragmentMyLoadsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
        // Runs after inflation, because both setup methods need the binding.
        configViewPager()
    }
}
