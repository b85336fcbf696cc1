/*
 * Shows one page of the add-auto-load flow where the user picks a single type from a vertical
 * list. State lives in an AddAutoLoadSharedViewModel owned by the parent fragment, so the parent
 * and other pages see the same selection and step. When the view is created, the page records its
 * step and disables the action button before the list is built. Each tap on a new row then stores
 * its id and enables the button.
 */
package air.com.musclemotion.ui.workout.add_auto_load.pages.choose_type

import air.com.musclemotion.R
import air.com.musclemotion.databinding.FragmentAddTypeBinding
import air.com.musclemotion.ui.workout.add_auto_load.AddAutoLoadEvent
import air.com.musclemotion.ui.workout.add_auto_load.AddAutoLoadSharedViewModel
import air.com.musclemotion.ui.workout.add_auto_load.AddAutoLoadsStep
import air.com.musclemotion.ui.workout.auto_loads.tabs.mm_loads.choose_target.adapter.ChooseTargetDecorator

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
class AddTypeFragment : Hilt_AddTypeFragment() {

    companion object {
        const val ADD_TYPE_FRAGMENT = "add_type_fragment"
    }

    private lateinit var binding: FragmentAddTypeBinding

    /**
     * Scoped to the parent fragment, so the selected type outlives this page;
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val viewModel: AddAutoLoadSharedViewModel by viewModels(ownerProducer = { requireParentFragment() })

    lateinit var typeAdapter: TypeListAdapter


    private fun configRecyclerView() {
        // The adapter calls this only when the tapped id differs from its current selection, so
        // the button is enabled on the first real pick, not on repeat taps.
        typeAdapter = TypeListAdapter { newSelectedTypeId ->
            viewModel.updateSelectedTypeId(newSelectedTypeId)
            viewModel.sendEvent(AddAutoLoadEvent.ConfigActionButtonActivation(true))
        }
        binding.recyclerView.adapter = typeAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // The same pixel margin is handed to the decorator to space the rows.
        val mMargin = resources.getDimensionPixelOffset(R.dimen.margin_s)

        val dp = ChooseTargetDecorator(mMargin)

        binding.recyclerView.addItemDecoration(dp)

        // Tied to the view lifecycle, so collection stops when the view is destroyed; each emitted
        // list replaces the adapter's contents through DiffUtil.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.types.collect{
                typeAdapter.submitList(it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.updateAddAutoLoadsStep(AddAutoLoadsStep.ADD_TYPE_PAGE)
        // Runs on every view creation, and a new adapter starts with nothing selected, so the
        // button stays off until the user taps a type again.
        viewModel.sendEvent(AddAutoLoadEvent.ConfigActionButtonActivation(false))

        configRecyclerView()
    }
}
