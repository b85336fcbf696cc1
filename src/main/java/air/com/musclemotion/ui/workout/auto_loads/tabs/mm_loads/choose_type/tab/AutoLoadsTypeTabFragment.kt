/*
 * Shows the auto loads for one target and type in a vertical list and passes the user's picks to a
 * view model shared with an ancestor three fragment levels up. The target and type ids travel in
 * the arguments set by createInstance. Once the view exists, the list is rebuilt each time the
 * view model's auto loads flow emits. Tapping an item records its id and sends an event to
 * activate the action button. Pausing clears the selection and deactivates the button again, so a
 * tab left behind keeps no pick.
 */
package air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_type.tab

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentAutoLoadsTypeTabBinding
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsEvent
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsSharedViewModel
import air.com.musclemotion.ui.workout.auto_loads.model.AutoLoad
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_type.tab.adapter.AutoLoadsTypeCallbacks
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_type.tab.adapter.AutoLoadsTypeDecorator
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_type.tab.adapter.AutoLoadsTypeListAdapter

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

@AndroidEntryPoint
class AutoLoadsTypeTabFragment : Hilt_AutoLoadsTypeTabFragment(), AutoLoadsTypeCallbacks {

    /**
     * Assigned in configRecyclerView from onViewCreated; onPause relies on the view having been
     * created before it runs.
     */
    lateinit var autoLoadsAdapter: AutoLoadsTypeListAdapter

    /**
     * Scoped to the great-grandparent fragment so sibling tabs share one instance;
     * requireParentFragment throws if the fragment is nested fewer than three levels deep.
     */
    private val viewModel: AutoLoadsSharedViewModel by viewModels(ownerProducer = {
        requireParentFragment().requireParentFragment().requireParentFragment()
    })

    private lateinit var binding: FragmentAutoLoadsTypeTabBinding

    companion object {
        private const val TARGET_ID_KEY = "target_id_key"
        private const val TYPE_ID_KEY = "type_id_key"

        /**
         * Create instance of current fragment with arguments.
         * @param targetId id of the target
         * @param typeId id of the type
         */
        fun createInstance(targetId: Int, typeId: Int): AutoLoadsTypeTabFragment {
            val fragment = AutoLoadsTypeTabFragment()
            val bundle = Bundle()
            bundle.putInt(TARGET_ID_KEY, targetId)
            bundle.putInt(TYPE_ID_KEY, typeId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoLoadsTypeTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        autoLoadsAdapter.clearSelection()
        viewModel.sendEvent(AutoLoadsEvent.ConfigActionButtonActivation(false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configRecyclerView()
    }

    private fun configRecyclerView() {
        autoLoadsAdapter = AutoLoadsTypeListAdapter(this)
        binding.autoloadsRecyclerView.adapter = autoLoadsAdapter
        binding.autoloadsRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        binding.autoloadsRecyclerView.addItemDecoration(
            AutoLoadsTypeDecorator(resources.getDimensionPixelOffset(R.dimen.margin_s))
        )

        // getInt returns 0 for a missing key, so these ids are null only when the fragment has no
        // arguments at all.
        val currentTargetId = arguments?.getInt(TARGET_ID_KEY)
        val currentTypeId = arguments?.getInt(TYPE_ID_KEY)
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.autoLoads.collect {
                // An empty emission leaves the previous list on screen instead of clearing it.
                if (it.isNotEmpty()) {
                    if (currentTargetId != null && currentTypeId != null) {
                        val data: MutableList<AutoLoad> = mutableListOf()
                        // Example: for target 3 and type 5, only entries with targetId 3, typeId 5
                        // and myLoads false are kept, so loads already in the user's own list are
                        // left out.
                        it.forEach { autoLoad ->
                            if (autoLoad.typeId == currentTypeId &&
                                autoLoad.targetId == currentTargetId &&
                                !autoLoad.myLoads
                            ) { data.add(autoLoad) }
                        }
                        autoLoadsAdapter.submitList(data)
                    }
                }
            }
        }
    }

    /**
     * Called by the adapter through AutoLoadsTypeCallbacks when the user picks an item.
     */
    override fun selectionChanged(autoLoadId: Int) {
        viewModel.updatePickedAutoLoadId(autoLoadId)
        viewModel.sendEvent(AutoLoadsEvent.ConfigActionButtonActivation(true))
    }

    /**
     * Called by the adapter when an item's add action is tapped; the view model handles the
     * addition.
     */
    override fun onAddItemClicked(autoLoad: AutoLoad) {
        viewModel.addAutoLoadToMyLoads(autoLoad)
    }
}
