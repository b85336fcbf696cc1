/*
 * Shows an exercise's active muscles as tabs over a pager, with one tab for each muscle category.
 * onCreate asks the shared view model to fetch the full exercise using the id from the arguments.
 * onViewCreated then collects the view model's exercise details, and each non-null value rebuilds
 * the pages and tabs. The "All" page always comes first, and every other category gets a page only
 * when its muscle list is non-empty. The page list and the title list are filled in the same
 * order, so a single pager position indexes both.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentActiveMusclesPreviewBinding
import air.com.musclemotion.databinding.ItemMuscleTabLayoutBinding
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.ActiveMusclesSharedViewModel
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview.adapter.MusclePreviewPagerAdapter
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview.tab.ActiveMuscleListTabFragment
import air.com.musclemotion.ui.exercises.exercise_details.model.ExerciseDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActiveMusclesPreviewFragment : Hilt_ActiveMusclesPreviewFragment() {
    /**
     * viewModels() scopes this to the fragment, so the fetch started in onCreate and the flow
     * collected in onViewCreated go through the same instance.
     */
    private val viewModel: ActiveMusclesSharedViewModel by viewModels()
    private lateinit var binding: FragmentActiveMusclesPreviewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentActiveMusclesPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the arguments hold no exercise id, no fetch is started here.
        arguments?.getString("exercise_id_key")?.let {
            viewModel.fetchFullExercise(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs on the view's lifecycle scope, so it ends when the view is destroyed.
        // Each non-null emission installs a new adapter and attaches a new tab mediator.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.exerciseDetails.collect {
                if (it != null)
                    configTabLayout(it)
            }
        }
    }

    private fun configTabLayout(exerciseDetails: ExerciseDetails) {

        val fragmentList = ArrayList<Fragment>()
        val tabNameList = ArrayList<String>()

        fragmentList.add(ActiveMuscleListTabFragment.createInstance("All"))
        tabNameList.add("All")

        // For example, an exercise with targets and stabilizers but no lengthenings or synergists
        // gets three pages: All, Target muscles and Stabilizers, at positions 0, 1 and 2.
        if(exerciseDetails.targets.isNotEmpty()) {
            fragmentList.add(ActiveMuscleListTabFragment.createInstance("Target muscles"))
            tabNameList.add("Target muscles")
        }

        if(exerciseDetails.lengthenings.isNotEmpty()) {
            fragmentList.add(ActiveMuscleListTabFragment.createInstance("Lengthening"))
            tabNameList.add("Lengthening")
        }

        if(exerciseDetails.synergists.isNotEmpty()) {
            fragmentList.add(ActiveMuscleListTabFragment.createInstance("Synergists"))
            tabNameList.add("Synergists")
        }

        if(exerciseDetails.stabilizers.isNotEmpty()) {
            fragmentList.add(ActiveMuscleListTabFragment.createInstance("Stabilizers"))
            tabNameList.add("Stabilizers")
        }


        binding.pager.adapter = MusclePreviewPagerAdapter(this, fragmentList)

        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->

            val itemTabView = ItemMuscleTabLayoutBinding.inflate(layoutInflater)
            tab.customView = itemTabView.root
            itemTabView.tabName.text = tabNameList[position]

            // Only category tabs make the circle visible and tint it, while the All tab leaves the
            // circle as the layout inflates it. SRC_ATOP paints the chosen color over only the
            // image's opaque pixels.
            if(tabNameList[position] != "All")
                itemTabView.circleImage.apply {
                    visibility = View.VISIBLE
                    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        when (tabNameList[position]) {
                            "Target muscles" -> ContextCompat.getColor(requireContext(), R.color.red)
                            "Lengthening" -> ContextCompat.getColor(requireContext(), R.color.yellow_primary)
                            "Synergists" -> ContextCompat.getColor(requireContext(), R.color.pink)
                            "Stabilizers" -> ContextCompat.getColor(requireContext(), R.color.brown)
                            else -> ContextCompat.getColor(requireContext(), R.color.white)
                        },
                        BlendModeCompat.SRC_ATOP
                    )
                }

        }.attach()

        // Setting the limit to the page count keeps every page alive off-screen, so swiping does
        // not recreate them. With all five categories present, the limit is 5.
        binding.pager.offscreenPageLimit = fragmentList.size
    }
}
