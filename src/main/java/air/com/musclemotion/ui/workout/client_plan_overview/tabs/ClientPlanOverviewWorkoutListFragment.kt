/*
 * Shows a vertical list of workouts that comes from a view model shared with the parent fragment,
 * and sends each tapped workout back to that view model as an event.
 */
package air.com.musclemotion.ui.workout.client_plan_overview.tabs

import air.com.musclemotion.databinding.FragmentPlanWorkoutTabBinding
import air.com.musclemotion.ui.workout.client_plan_overview.ClientPlanOverviewEvent
import air.com.musclemotion.ui.workout.client_plan_overview.ClientPlanOverviewSharedViewModel
import air.com.musclemotion.ui.workout.client_plan_overview.tabs.adapter.ClientWorkoutOverviewListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch

class ClientPlanOverviewWorkoutListFragment : Fragment() {
    /**
     * The view model is scoped to the parent fragment, so sibling fragments under that parent
     * share one instance. requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel by viewModels<ClientPlanOverviewSharedViewModel>(ownerProducer = { requireParentFragment() })

    internal lateinit var binding: FragmentPlanWorkoutTabBinding
    internal lateinit var adapter: ClientWorkoutOverviewListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPlanWorkoutTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before collection starts, because the collector calls submitList
        // on it.
        configRecyclerView()
        configDataListener()
    }

    private fun configDataListener() {
        // Collection is bound to the view lifecycle, so it is cancelled when the view is destroyed
        // and launched again in the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.workouts.collect { list ->
                // The spinner stays until the first list is built.
                if (list == null) return@collect
                binding.progressView.visibility = View.GONE
                adapter.submitList(list)
            }
        }
    }

    private fun configRecyclerView() {
        adapter = ClientWorkoutOverviewListAdapter {
            // The adapter's selection is cleared before the tapped item is forwarded as an event.
            adapter.clearSelection()
            viewModel.sendEvent(ClientPlanOverviewEvent.SelectedWorkoutAtWorkoutsList(it))
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
}
