/*
 * Shows one tab of an exercise's active muscles as a list of group headers and muscle rows, fed by
 * a view model shared with the parent fragment. Once the view exists, configRecyclerView builds
 * the adapter and its click handler, sets up the RecyclerView and starts collecting targetMuscles
 * for the life of the view. Each emission is turned into rows by getMuscleItemsByTabType, using
 * the tab type that createInstance stored in the arguments; the All tab joins the four groups in a
 * fixed order. Clicks check connectivity first, then log analytics and open either the muscle
 * overview or, for locked muscles, the pricing screen.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview.tab

import air.com.musclemotion.R
import air.com.musclemotion.common.ConnectivityUtil
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.common.analytics.AnalyticsItemType
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.databinding.FragmentActiveMuscleListTabBinding
import air.com.musclemotion.ui.base.dialog.ErrorDialogFragment
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.ActiveMusclesSharedViewModel
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.model.MusclePreview
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.model.MusclePreviewViewType
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview.ActiveMusclesPreviewFragmentDirections
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview.adapter.ActiveMusclesListAdapter
import air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.muscles_preview.adapter.decoration.ActiveMusclesItemDecoration
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.utils.extensions.addFastScrollbarDark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActiveMuscleListTabFragment : Hilt_ActiveMuscleListTabFragment() {
    /**
     * Injected by Hilt; each click reads it to choose between analytics plus navigation and the
     * offline dialog.
     */
    @Inject
    lateinit var connectivityUtil: ConnectivityUtil
    /**
     * Created in configRecyclerView; every collected emission replaces its whole list through
     * submitList.
     */
    private lateinit var activeMusclesAdapter: ActiveMusclesListAdapter

    /**
     * Assigned in onCreateView, and configRecyclerView reads it, so configRecyclerView must not
     * run before onCreateView.
     */
    private lateinit var binding: FragmentActiveMuscleListTabBinding
    /**
     * The ownerProducer scopes the view model to the parent fragment, so every tab under the same
     * parent shares one instance and one targetMuscles stream.
     */
    private val viewModel by viewModels<ActiveMusclesSharedViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    companion object {
        const val TAB_TYPE_KEY = "tab_type_key"

        // These strings are compared with MusclePreview.type and also become the header text in
        // TitleViewType, so editing one changes both the matching and the displayed title.
        const val TARGET_MUSCLES_TAB = "Target muscles"
        const val LENGTHENINGS_MUSCLES_TAB = "Lengthening"
        const val SYNERGISTS_MUSCLES_TAB = "Synergists"
        const val STABILIZERS_MUSCLES_TAB = "Stabilizers"
        // The All value never matches a muscle type itself; configRecyclerView handles it by
        // joining the four groups.
        const val ALL_TAB = "All"

        // The tab type goes into the arguments bundle, which the framework restores when it
        // recreates the fragment, so the tab keeps its filter.
        fun createInstance(tabType: String): ActiveMuscleListTabFragment {
            return ActiveMuscleListTabFragment().apply {
                arguments = bundleOf(
                    TAB_TYPE_KEY to tabType
                )
            }
        }
    }

    private fun configRecyclerView() {
        activeMusclesAdapter =
            ActiveMusclesListAdapter { muscleId, muscleName, isLocked, isPaidMuscle ->
                if (connectivityUtil.isInternetAvailable()) {

                    // Tracking happens before the lock check, so both locked and unlocked clicks
                    // are logged, but only while online.
                    MixpanelAnalyticsEvents.trackMuscleCLick(
                        AnalyticsEntryPoints.EXERCISE,
                        muscleName,
                        muscleId,
                        isPaidMuscle
                    )

                    // Unlocked muscles open the muscular overview through this fragment's nav
                    // controller in bottom sheet mode, with an empty sender deeplink id.
                    if (isLocked.not()) {
                        val directions =
                            ActiveMusclesPreviewFragmentDirections
                                .actionActiveMusclesPreviewFragmentToMuscularOverviewFragment()
                                .setSubMuscleId(muscleId)
                                .setSenderDeeplinkId("")
                                .setIsModeBottomSheet(true)

                        findNavController().navigate(directions)
                    } else {
                        // The companion fields are assigned before the navigate call below, so
                        // they are already in place when the pricing destination opens.
                        PricingFragment.apply {
                            entryPoint = AnalyticsEntryPoints.ITEM_LOCK
                            itemLockType = AnalyticsItemType.MUSCLE
                            itemLockTypeEntryPoint = AnalyticsEntryPoints.EXERCISES
                            itemId = muscleId
                            itemName = muscleName
                        }

                        // Uses the activity's main nav host rather than this fragment's
                        // controller, so pricing opens in the main graph instead of inside the
                        // bottom sheet graph.
                        requireActivity().findNavController(R.id.nav_host_fragment_activity_main)
                            .navigate(R.id.pricingFragment)
                    }
                } else {
                    // When offline there is no analytics event and no navigation; only the error
                    // dialog appears.
                    showConnectionErrorDialog()
                }
            }

        binding.recyclerView.apply {
            addFastScrollbarDark()

            adapter = activeMusclesAdapter
            layoutManager =
                LinearLayoutManager(this@ActiveMuscleListTabFragment.context, RecyclerView.VERTICAL, false)
            // The spacing passed to the decoration is the _7sdp dimension converted to pixels for
            // the current screen.
            addItemDecoration(
                ActiveMusclesItemDecoration(
                    this@ActiveMuscleListTabFragment.resources
                        .getDimensionPixelSize(com.intuit.sdp.R.dimen._7sdp)
                )
            )
        }

        // Started after the adapter is attached, so every emission has a target; the view
        // lifecycle scope cancels collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.targetMuscles.collect {
                // The tab type is read again on each emission; a missing argument submits nothing,
                // so the list stays empty.
                when (val tabType = arguments?.getString(TAB_TYPE_KEY)) {
                    null -> Unit
                    // Example: 2 target, 0 lengthening, 3 synergist and 1 stabilizer muscles give
                    // Target header plus 2 rows, Synergists header plus 3, Stabilizers header plus
                    // 1, which is 9 items, with no Lengthening header.
                    ALL_TAB -> {
                        val list: List<MusclePreviewViewType> =
                            getMuscleItemsByTabType(TARGET_MUSCLES_TAB, it)
                                .plus(
                                    getMuscleItemsByTabType(LENGTHENINGS_MUSCLES_TAB, it)
                                )
                                .plus(
                                    getMuscleItemsByTabType(SYNERGISTS_MUSCLES_TAB, it)
                                )
                                .plus(
                                    getMuscleItemsByTabType(STABILIZERS_MUSCLES_TAB, it)
                                )
                        activeMusclesAdapter.submitList(list)
                    }
                    else -> {
                        // A tab string that matches none of the four groups reaches
                        // getMuscleItemsByTabType's when without a branch and yields an empty
                        // list.
                        activeMusclesAdapter
                            .submitList(getMuscleItemsByTabType(tabType, it))
                    }
                }
            }
        }
    }

    /**
     * Keeps the muscles whose type equals tabType exactly, then emits one header carrying the
     * group size followed by one row per muscle. The four branches differ only in the constant
     * they use.
     */
    private fun getMuscleItemsByTabType(
        tabType: String,
        activeMuscles: List<MusclePreview>
    ): List<MusclePreviewViewType> {
        val muscleViewTypeItems = mutableListOf<MusclePreviewViewType>()

        when (tabType) {
            TARGET_MUSCLES_TAB -> {
                // filterTo keeps input order, so rows appear in the order the view model emitted
                // them.
                val filteredMuscles = mutableListOf<MusclePreview>().apply {
                    activeMuscles.filterTo(this) {
                        it.type == tabType
                    }
                }
                // An empty group adds neither a header nor rows, so the tab never shows a title
                // over nothing.
                if (filteredMuscles.isNotEmpty()) {
                    muscleViewTypeItems.add(
                        MusclePreviewViewType.TitleViewType(
                            TARGET_MUSCLES_TAB,
                            filteredMuscles.size
                        )
                    )

                    filteredMuscles
                        .map {
                            // Copies id, isPaid, name and isLocked, which the adapter later hands
                            // back to the click handler in configRecyclerView.
                            MusclePreviewViewType.MuscleNameViewType(
                                id = it.id,
                                isPaid = it.isPaid,
                                name = it.name,
                                isLocked = it.isLocked
                            )
                        }
                        .run(muscleViewTypeItems::addAll)
                }
            }
            LENGTHENINGS_MUSCLES_TAB -> {
                val filteredMuscles = mutableListOf<MusclePreview>().apply {
                    activeMuscles.filterTo(this) {
                        it.type == tabType
                    }
                }
                // Same rule as the target group: the header count, such as 4 for four lengthening
                // muscles, equals the rows that follow.
                if (filteredMuscles.isNotEmpty()) {
                    muscleViewTypeItems.add(
                        MusclePreviewViewType.TitleViewType(
                            LENGTHENINGS_MUSCLES_TAB,
                            filteredMuscles.size
                        )
                    )

                    filteredMuscles
                        .map {
                            MusclePreviewViewType.MuscleNameViewType(
                                id = it.id,
                                isPaid = it.isPaid,
                                name = it.name,
                                isLocked = it.isLocked
                            )
                        }
                        .run(muscleViewTypeItems::addAll)
                }
            }
            SYNERGISTS_MUSCLES_TAB -> {
                val filteredMuscles = mutableListOf<MusclePreview>().apply {
                    activeMuscles.filterTo(this) {
                        it.type == tabType
                    }
                }
                // Same rule as the target group: no matches means no header and no rows.
                if (filteredMuscles.isNotEmpty()) {
                    muscleViewTypeItems.add(
                        MusclePreviewViewType.TitleViewType(
                            SYNERGISTS_MUSCLES_TAB,
                            filteredMuscles.size
                        )
                    )

                    filteredMuscles
                        .map {
                            MusclePreviewViewType.MuscleNameViewType(
                                id = it.id,
                                isPaid = it.isPaid,
                                name = it.name,
                                isLocked = it.isLocked
                            )
                        }
                        .run(muscleViewTypeItems::addAll)
                }
            }
            STABILIZERS_MUSCLES_TAB -> {
                val filteredMuscles = mutableListOf<MusclePreview>().apply {
                    activeMuscles.filterTo(this) {
                        it.type == tabType
                    }
                }
                // Same rule as the target group: the header counts only muscles whose type equals
                // the stabilizers string.
                if (filteredMuscles.isNotEmpty()) {
                    muscleViewTypeItems.add(
                        MusclePreviewViewType.TitleViewType(
                            STABILIZERS_MUSCLES_TAB,
                            filteredMuscles.size
                        )
                    )

                    filteredMuscles
                        .map {
                            MusclePreviewViewType.MuscleNameViewType(
                                id = it.id,
                                isPaid = it.isPaid,
                                name = it.name,
                                isLocked = it.isLocked
                            )
                        }
                        .run(muscleViewTypeItems::addAll)
                }
            }
        }

        // Returns an empty list for any tabType outside the four group constants, ALL_TAB
        // included.
        return muscleViewTypeItems
    }

    /**
     * Shown on the child fragment manager under a fixed tag, so it stays tied to this fragment.
     */
    private fun showConnectionErrorDialog() {
        ErrorDialogFragment.newInstance(getString(R.string.exercise_offline_error))
            .show(childFragmentManager, "error_dialog_fragment_tag")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentActiveMuscleListTabBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is already set when the RecyclerView is configured.
        configRecyclerView()
    }
}
