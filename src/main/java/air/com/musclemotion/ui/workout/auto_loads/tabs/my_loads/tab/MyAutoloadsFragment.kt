/*
 * Shows the user's own auto loads of one type in a vertical list, reading them from a view model
 * shared with the grandparent fragment. Each emission of the auto-load stream is filtered to this
 * tab's type and to entries flagged as the user's own. Each kept entry gets its target's name
 * attached before the list is submitted to the adapter. Selecting a row records the picked id and
 * enables the action button. Pausing the tab or removing a row clears the selection and disables
 * the button again.
 */
package air.com.musclemotion.ui.workout.auto_loads.tabs.my_loads.tab

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentAutoLoadsTypeTabBinding
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsEvent
import air.com.musclemotion.ui.workout.auto_loads.AutoLoadsSharedViewModel
import air.com.musclemotion.ui.workout.auto_loads.model.AutoLoad
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_type.tab.adapter.AutoLoadsTypeDecorator
import air.com.musclemotion.ui.workout.auto_loads.tabs.my_loads.tab.adapter.MyAutoLoadsListAdapter
import air.com.musclemotion.ui.workout.auto_loads.tabs.my_loads.tab.adapter.MyAutoLoadsTypeCallbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.launch

class MyAutoloadsFragment : Fragment(),
    MyAutoLoadsTypeCallbacks {

    private lateinit var binding: FragmentAutoLoadsTypeTabBinding
    /**
     * Scoping to the grandparent means every tab under it sees the same view model instance; this
     * fragment must be nested two levels deep or the lookup throws.
     */
    private val viewModel by viewModels<AutoLoadsSharedViewModel>(ownerProducer = { requireParentFragment().requireParentFragment() })

    lateinit var myLoadsAdapter: MyAutoLoadsListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAutoLoadsTypeTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configRecyclerView()
    }

    private fun configRecyclerView() {
        myLoadsAdapter = MyAutoLoadsListAdapter(this)

        binding.autoloadsRecyclerView.adapter = myLoadsAdapter
        binding.autoloadsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.autoloadsRecyclerView.addItemDecoration(
            AutoLoadsTypeDecorator(resources.getDimensionPixelOffset(R.dimen.margin_s))
        )
        // This is null only when no arguments were set, so instances should come from
        // createInstance; if arguments exist without the key, getInt gives 0.
        val typeId = arguments?.getInt(TYPE_ID_KEY)

        // Tied to the view lifecycle so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.autoLoads.collect { autoLoads ->
                val targets = viewModel.targets.value
                // Targets are read once per emission, not observed. When any condition fails,
                // nothing is submitted and the list keeps its previous contents.
                if (autoLoads.isNotEmpty() && typeId != null && targets.isNotEmpty()) {
                    val filteredByTypeAndMyLoads =
                        autoLoads.filter { it.typeId == typeId && it.myLoads }
                    // For example, an auto load with targetId 3 gets the name of the target whose
                    // id is 3, or null when none matches.
                    val updatedAutoLoadList = ArrayList<AutoLoad>(filteredByTypeAndMyLoads.size)
                    filteredByTypeAndMyLoads.forEach { autoLoad ->
                        updatedAutoLoadList.add(autoLoad.copy(targetName = targets.find { it.id == autoLoad.targetId }?.name))
                    }

                    myLoadsAdapter.submitList(updatedAutoLoadList)
                }
            }
        }
    }

    override fun selectionChanged(autoLoadId: Int) {
        viewModel.updatePickedAutoLoadId(autoLoadId)
        viewModel.sendEvent(AutoLoadsEvent.ConfigActionButtonActivation(true))
    }

    /**
     * Leaving the tab drops its selection so the shared action button is not left enabled for a
     * row that is no longer visible.
     */
    override fun onPause() {
        super.onPause()
        myLoadsAdapter.clearSelection()
        viewModel.sendEvent(AutoLoadsEvent.ConfigActionButtonActivation(false))
    }

    /**
     * Selection is cleared because the deleted row may have been the picked one.
     */
    override fun onRemoveItemClicked(autoLoad: AutoLoad) {
        viewModel.deleteMyAutoLoad(autoLoad.id)
        myLoadsAdapter.clearSelection()
        viewModel.sendEvent(AutoLoadsEvent.ConfigActionButtonActivation(false))
    }

    companion object {
        private const val TYPE_ID_KEY = "type_id_key"

        fun createInstance(
            typeId: Int
        ): MyAutoloadsFragment {
            val instance = MyAutoloadsFragment()

            val bundle = Bundle().apply {
                putInt(TYPE_ID_KEY, typeId)
            }

            instance.arguments = bundle
            return instance
        }
    }
}
