/*
 * Shows the trainer's clients in a list, with name search, a sort order, pull-to-refresh and
 * per-client delete and invite actions. Each emission of viewModel.getTrainees() is sorted by the
 * order view's current choice and stored in traineeList. filterTrainee then sends the entries
 * matching viewModel.filterQuery to the adapter. Changing the order sorts both the visible list
 * and traineeList, so later filtering keeps the chosen order. Delete and invite ask for
 * confirmation first, through a child dialog's fragment result.
 */
package air.com.musclemotion.ui.workout.tabs.my_clients

import air.com.musclemotion.R
import air.com.musclemotion.common.analytics.AnalyticsEntryPoints
import air.com.musclemotion.databinding.FragmentMyClientsBinding
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.dialog.BaseConfirmationDialogFragment
import air.com.musclemotion.ui.custom.ClientOrderType
import air.com.musclemotion.ui.pricing.redesign.PricingFragment
import air.com.musclemotion.ui.workout.WorkoutsFragmentDirections
import air.com.musclemotion.ui.workout.tabs.my_clients.adapter.MyClientItemCallback
import air.com.musclemotion.ui.workout.tabs.my_clients.adapter.MyClientsRecyclerViewAdapter
import air.com.musclemotion.ui.workout.tabs.my_clients.model.TraineePreview
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyClientsFragment : Hilt_MyClientsFragment(), MyClientItemCallback {
    internal val viewModel: MyClientsViewModel by viewModels()
    internal lateinit var binding: FragmentMyClientsBinding
    private lateinit var clientsAdapter: MyClientsRecyclerViewAdapter

    /**
     * This is the full sorted list before filtering. It is the only source filterTrainee reads,
     * and the adapter is only given copies or filtered sublists of it.
     */
    internal val traineeList = mutableListOf<TraineePreview>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configView()
        configOrderBy()
        configPullToRefreshListener()
        configBaseUiEventsListener()
        viewModel.updateClientList()
        // This runs before configFreeSearch, so clientsAdapter is initialised before any text
        // change can reach filterTrainee.
        configClientsRecycler()
        configFreeSearch()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyClientsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDeleteTraineeClicked(traineeId: String) {
        BaseConfirmationDialogFragment.createInstance(
            getString(R.string.want_to_delete_client),
            getString(R.string.delete_client),
            getString(R.string.cancel),
            getString(R.string.delete_client)
        ).show(childFragmentManager, "ConfirmationDialog")
        // Delete and invite both listen on the same "confirmation_result" key, so each
        // registration replaces the previous listener. Only "submit_button_clicked" acts; any
        // other button, such as cancel, is ignored.
        childFragmentManager.setFragmentResultListener("confirmation_result", viewLifecycleOwner) { _, bundle ->
            val result = bundle.getString("button_type_clicked_key")
            if (result == "submit_button_clicked") viewModel.deleteTrainee(traineeId)
        }
    }

    override fun onItemClicked(traineeId: String) {
        // Clearing the flag makes the next afterTextChanged only store the query and set the flag
        // back to true, skipping one filterTrainee call.
        viewModel.isNeedFilterTrainee = false
        findNavController().navigate(WorkoutsFragmentDirections.actionWorkoutsFragmentToClientEditFragment(traineeId))
    }

    override fun onSendInvitationClicked(traineeEmail: String) {
        BaseConfirmationDialogFragment.createInstance(
            getString(R.string.invite_client_dialog_message),
            getString(R.string.invite_client),
            getString(R.string.cancel),
            getString(R.string.email_client)
        ).show(childFragmentManager, "ConfirmationDialog")
        childFragmentManager.setFragmentResultListener("confirmation_result", viewLifecycleOwner) { _, bundle ->
            val result = bundle.getString("button_type_clicked_key")
            if (result == "submit_button_clicked") viewModel.sendInviteToTrainee(traineeEmail)
        }
    }

    private fun configBaseUiEventsListener() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the spinner show and hide events are handled here; every other base event is
            // ignored.
            viewModel.baseEvents.collect { event ->
                when (event) {
                    is BaseUiEvent.ShowSpinner -> binding.progressView.visibility = View.VISIBLE
                    is BaseUiEvent.HideSpinner -> binding.progressView.visibility = View.GONE
                    else -> Unit
                }
            }
        }
    }

    private fun configClientsRecycler() {
        clientsAdapter = MyClientsRecyclerViewAdapter(this)
        binding.recyclerView.adapter = clientsAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getTrainees().collect { trainees ->
                binding.emptyView.isVisible = trainees.isEmpty()
                // When there is no paid status, the limit shows as 0. For example, 3 trainees with
                // a traineeLimit of 5 are formatted with the arguments 3 and 5.
                val paidStatus = viewModel.getPaidStatus()
                binding.clientsCountInfoView.text = resources.getString(
                    R.string.you_currently_have_clients,
                    trainees.size, paidStatus?.traineeLimit ?: 0
                )
                val currentOrder = binding.orderByView.currentOrder
                val list = trainees.toMutableList()
                when (currentOrder) {
                    // Names are compared in lowercase, so "alice" sorts before "Bob". BY_DAY_ADDED
                    // puts the newest createdAt first.
                    ClientOrderType.BY_NAME -> if (list.size > 1) list.sortBy { it.name.lowercase() }
                    ClientOrderType.BY_DAY_ADDED -> if (list.size > 1) list.sortByDescending { it.createdAt }
                    else -> Unit
                }
                // The contents are replaced in place, so traineeList stays the same instance that
                // configOrderBy and filterTrainee work on.
                traineeList.clear()
                traineeList.addAll(list)
                filterTrainee()
            }
        }
    }

    private fun configFreeSearch() {
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.filterQuery = s.toString()
                // The query is always stored, but filtering is skipped once after onItemClicked,
                // which cleared the flag.
                if(viewModel.isNeedFilterTrainee) filterTrainee() else viewModel.isNeedFilterTrainee = true
            }
        })

        // The query is taken again from the field and applied, and the keyboard is closed.
        // Returning true consumes the editor action.
        binding.inputEditText.setOnEditorActionListener { _, _, _ ->
            viewModel.filterQuery = binding.inputEditText.text.toString()
            filterTrainee()
            hideKeyboard()
            true
        }
    }

    private fun configOrderBy() {
        binding.orderByView.setOrderChangeListener { orderType ->
            val list = mutableListOf<TraineePreview>()
            // currentList is read-only, so it is copied before sorting. This sorts the filtered
            // list on screen, and traineeList is sorted the same way so later filtering keeps
            // the selected order.
            list.addAll(clientsAdapter.currentList)

            when (orderType) {
                // traineeList is sorted even when the visible list is filtered, so a later
                // filterTrainee returns its results in this order.
                ClientOrderType.BY_NAME -> { if (list.size > 1) list.sortBy { it.name.lowercase() }; traineeList.sortBy { it.name.lowercase() } }
                ClientOrderType.BY_DAY_ADDED -> { if (list.size > 1) list.sortByDescending { it.createdAt }; traineeList.sortByDescending { it.createdAt } }
                else -> Unit
            }
            // The adapter gets a new list object rather than its own currentList, which is
            // read-only.
            clientsAdapter.submitList(list)
        }
    }

    private fun configPullToRefreshListener() {
        binding.swipeContainer.setOnRefreshListener {
            viewModel.updateClientList()
            // The swipe indicator is stopped at once instead of waiting for the reload; loading is
            // shown through progressView via baseEvents.
            binding.swipeContainer.isRefreshing = false
        }
    }

    private fun configView() {
        binding.updateNow.setOnClickListener {
            // The entry point is stored on PricingFragment before navigating, so it is already set
            // when the pricing screen opens.
            PricingFragment.entryPoint = AnalyticsEntryPoints.MY_CLIENTS_UPGRADE
            findNavController().navigate(R.id.pricingFragment)
        }
    }

    /**
     * The query is matched as a case-insensitive substring. For example, "AN" keeps "Anna" and
     * "Dan".
     */
    internal fun filterTrainee() {
        if (viewModel.filterQuery.isEmpty()) {
            // With an empty query, the adapter gets a toList() snapshot, so later clear and addAll
            // calls on traineeList do not change the list already submitted.
            clientsAdapter.submitList(traineeList.toList())
        } else {
            val filterList = mutableListOf<TraineePreview>()
            filterList.addAll(traineeList.filter {
                it.name.lowercase().contains(viewModel.filterQuery.lowercase())
            })
            clientsAdapter.submitList(filterList)
        }
    }

    private fun hideKeyboard() {
        // The keyboard is hidden using the search field's window token, so it closes for that
        // field's window.
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.inputEditText.windowToken, 0)
    }
}
