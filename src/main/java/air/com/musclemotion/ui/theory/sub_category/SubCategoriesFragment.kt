/*
 * Shows one theory category's subcategories as swipeable tabs, with a leading "All" page.
 * onViewCreated starts collecting the shared view model's theoryCategory flow: a null value shows
 * the progress bar, and a non-null one sets the toolbar title, hides progress and builds the
 * pager. After the pager's first layout, the tab whose subcategory id equals the navigation
 * argument subCategoryId is selected. Each resume asks the view model to reload saved item status.
 */
package air.com.musclemotion.ui.theory.sub_category

import air.com.musclemotion.ToolbarCallback
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentSubcategoriesBinding
import air.com.musclemotion.ui.theory.model.TheoryData
import air.com.musclemotion.ui.theory.sub_category.tab.SubCategoryFragment
import air.com.musclemotion.ui.theory.sub_category.tab_adapter.SubCategoriesPagerAdapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubCategoriesFragment : Hilt_SubCategoriesFragment() {

    lateinit var binding: FragmentSubcategoriesBinding
    private val viewModel: SubCategorySharedViewModel by viewModels()
    private val navArgs: SubCategoriesFragmentArgs by navArgs()

    private fun configModelListener() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // never touches a stale binding; every non-null emission rebuilds the pager and tabs.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.theoryCategory.collect {
                if (it != null) {
                    binding.toolbar.title = it.name
                    binding.progress.isVisible = false
                    configTabsAndViewPager(it)
                } else {
                    binding.progress.isVisible = true
                }
            }
        }

    }

    fun configTabsAndViewPager(theoryCategory: TheoryData.TheoryCategory) {
        val fragments = arrayListOf<Fragment>()
        val tabNames = arrayListOf<String>()
        // The "All" page is always first, so subcategory tabs sit one position later than their
        // list index.
        fragments.add(SubCategoryFragment.createInstance("all"))
        tabNames.add("All")
        // Per-subcategory tabs are added only when the first subcategory is not default; otherwise
        // only the "All" page exists and the tab strip is hidden.
        if (theoryCategory.subCategories.isNotEmpty() &&
            theoryCategory.subCategories.first().isDefault.not()
        ) {
            for (subCategory in theoryCategory.subCategories) {
                fragments.add(SubCategoryFragment.createInstance(subCategory.id))
                tabNames.add(subCategory.name)
            }
        } else {
            binding.tabLayout.isVisible = false
        }

        binding.tabLayout.isSmoothScrollingEnabled = true
        binding.pager.adapter = SubCategoriesPagerAdapter(this, fragments)
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position ->
            tab.text = tabNames[position]
        }.attach()
        // Keeps every page alive; for example, three subcategories give four pages and a limit of
        // four.
        binding.pager.offscreenPageLimit = fragments.size
        binding.pager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // The listener removes itself, so tab selection runs once, after the pager first
                // has a size and pages to select.
                binding.pager.removeOnLayoutChangeListener(this)
                selectChosenTab()
            }
        })
    }

    private fun configToolbar() {
        (activity as ToolbarCallback).hideToolbar()
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun selectChosenTab() {
        viewModel.theoryCategory.value?.let {
            it.subCategories.forEachIndexed { index, subCategory ->
                if (subCategory.id == navArgs.subCategoryId) {
                    // +1 skips the leading "All" tab
                    binding.tabLayout.selectTab(
                        binding.tabLayout.getTabAt(index + 1),
                        true
                    )
                    return
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubcategoriesBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onResume() {
        // The view model reloads saved status before super.onResume, including when the user
        // returns from another screen.
        viewModel.reloadSavedStatusOfItems()
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        MixpanelAnalyticsEvents.trackScreenView("Theory Sub Chapter")

        configToolbar()
        configModelListener()
    }

}
