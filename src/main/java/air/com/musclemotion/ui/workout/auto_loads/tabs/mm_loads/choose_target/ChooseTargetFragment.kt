package air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_target

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentChooseTargetBinding
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsEvent
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsSharedViewModel
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_target.adapter.ChooseTargetDecorator
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_target.adapter.ChooseTargetListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Tab fragment that lets the user pick a target from a list.
 *
 * Layout: @layout/fragment_choose_target
 */

@AndroidEntryPoint
class ChooseTargetFragment : Hilt_ChooseTargetFragment() {

    lateinit var binding: FragmentChooseTargetBinding

    lateinit var targetsAdapter: ChooseTargetListAdapter

    /**
     * The ViewModel is scoped to the grandparent fragment, so sibling tabs share one instance;
     * requireParentFragment throws if this fragment is not nested two levels deep.
     */
    private val viewModel: AutoLoadsSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() }
    )

    /**
     * Function to make a settings and config of the recycler viev
     */
    private fun configRecyclerView() {
        targetsAdapter = ChooseTargetListAdapter(
            { targetId ->
                // when a target is choose will be start the button activation
                viewModel.updateSelectedTargetId(targetId)
                viewModel.sendEvent(AutoLoadsEvent.ConfigActionButtonActivation(true))
            }
        )
        binding.recyclerView.adapter = targetsAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.recyclerView.addItemDecoration(
            ChooseTargetDecorator(
                resources.getDimensionPixelOffset(R.dimen.margin_s)
            )
        )

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // never touches a stale binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // provide the targets to the RV Adapter
            viewModel.targets.collect { list ->
                if (list.isNotEmpty()) {
                    // when list of targets are ready to use hide the progress dialog
                    binding.progressView.visibility = View.GONE
                }
                // An empty list is still submitted, but the progress view stays visible until a
                // non-empty list arrives.
                targetsAdapter.submitList(list)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = FragmentChooseTargetBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * When the fragment is paused, clear the selection
     */
    override fun onPause() {
        super.onPause()
        // This relies on targetsAdapter having been assigned in onViewCreated; otherwise the
        // lateinit access throws.
        targetsAdapter.clearSelection()
        viewModel.sendEvent(AutoLoadsEvent.ConfigActionButtonActivation(false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configRecyclerView()
    }

    companion object {

        const val CHOOSE_TARGET_FRAGMENT = "choose_target_fragment"

    }
}
