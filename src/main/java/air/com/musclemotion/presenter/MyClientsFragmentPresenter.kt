/*
 * Presenter for a client list screen. It runs model calls in coroutines on the main dispatcher and
 * passes their results to the view. Every request, whether from the view, a broadcast or a pull to
 * refresh, ends in traineesLoaded, which shows the list, and, for most, in traineesCounted, which
 * fills the header. The shared orderType decides how every load and delete sorts. Failures go
 * through onError, which stops the refresh indicator before the base handling.
 */
package air.com.musclemotion.presenter

import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.entities.PaidStatus
import air.com.musclemotion.entities.Trainee
import air.com.musclemotion.interfaces.PaidStatusValue
import air.com.musclemotion.interfaces.model.IBaseMA
import air.com.musclemotion.interfaces.model.IMyClientsFragmentMA
import air.com.musclemotion.interfaces.presenter.IMyClientsFragmentPA
import air.com.musclemotion.interfaces.view.IMyClientsFragmentVA
import air.com.musclemotion.model.MyClientsFragmentModel

import android.content.Intent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class MyClientsFragmentPresenter(view: IMyClientsFragmentVA) : PullToRefreshPresenter<IMyClientsFragmentVA, IMyClientsFragmentMA>(view),
    IMyClientsFragmentPA.MA, IMyClientsFragmentPA.VA {

    /**
     * Sort key sent with every load and delete and handed to the view with the list; only
     * orderChanged sets it.
     */
    private var orderType = "by_name"
    /**
     * Launched blocks run on the main dispatcher, so the view calls inside them happen on the UI
     * thread.
     */
    private val coroutinesScope = CoroutineScope(Dispatchers.Main)

    private fun inviteSentSuccessfully(message: String) {
        (view as IMyClientsFragmentVA?)?.apply {
            unlockUi()
            showResultMessage(message)
        }
    }

    /**
     * The header count is the size of the list just read, so 5 rows read give a header showing 5
     * clients. With no model, the list is empty and the header gets 0 and no plan.
     */
    private fun reloadClientsFromDB(orderType: String) {
        coroutinesScope.launch {
            val clients = (model as IMyClientsFragmentMA?)?.reloadClientsFromDB(orderType) ?: emptyList()
            traineesLoaded(clients)
            traineesCounted((model as IMyClientsFragmentMA?)?.loadCurrentPlan(), clients.size)
        }
    }

    private fun traineeRemoved(trainee: Trainee) {
        (view as IMyClientsFragmentVA?)?.apply {
            unlockUi()
            removeTraineeFromAdapter(trainee)
        }
    }

    /**
     * Without a context nothing is shown. With no plan the limit falls back to 0, so 3 clients and
     * no plan format the text with 3 and 0.
     */
    private fun traineesCounted(paidStatus: PaidStatus?, clientsCount: Int) {
        val context = context ?: return
        val traineeLimit = paidStatus?.traineeLimit ?: 0
        val message = context.getString(R.string.you_currently_have_clients, clientsCount, traineeLimit)
        (view as IMyClientsFragmentVA?)?.displayClientsInfo(message, PaidStatusValue.prepareHigherPaidStatus(paidStatus?.type))
    }

    /**
     * Stops the refresh indicator and unlocks the UI before showing the rows; an empty list also
     * shows the empty view.
     */
    private fun traineesLoaded(clients: List<Trainee>) {
        (view as IMyClientsFragmentVA?)?.apply {
            updateRefreshView(false)
            unlockUi()
            displayTrainees(orderType, clients)
            if (clients.isEmpty()) showEmptyView()
        }
    }

    override fun confirmedSendInviteAgain(email: String) {
        (view as IMyClientsFragmentVA?)?.showProgressBar()
        // Nothing is shown when the model is missing or returns no message.
        coroutinesScope.launch {
            try {
                (model as IMyClientsFragmentMA?)?.sendInvite(email)?.let { message ->
                    inviteSentSuccessfully(message)
                }
            } catch (e: Exception) {
                onError(AppError(e))
            }
        }
    }

    override fun createModelInstance(): IMyClientsFragmentMA = MyClientsFragmentModel(this)

    override fun deleteClient(trainee: Trainee) {
        (view as IMyClientsFragmentVA?)?.showProgressBar()
        coroutinesScope.launch {
            try {
                // With no model the result counts as a failure, so the UI is only unlocked.
                val success = (model as IMyClientsFragmentMA?)?.deleteClient(orderType, trainee) ?: false
                if (success) {
                    traineeRemoved(trainee)
                    // Read again from the store: the list may have been re-read meanwhile (its rows
                    // are other objects than the one removed), and the header counts one fewer.
                    reloadClientsFromDB(orderType)
                } else {
                    (view as IMyClientsFragmentVA?)?.unlockUi()
                }
            } catch (e: Exception) {
                onError(AppError(e))
            }
        }
    }

    override fun inviteAgain(trainee: Trainee) {
        (view as IMyClientsFragmentVA?)?.showInviteAgainDialog(trainee.email)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the running loads are cancelled: the scope stays usable for the view this presenter
        // is given again (the fragment keeps its presenter in the StateMaintainer).
        coroutinesScope.coroutineContext.cancelChildren()
    }

    override fun onError(error: AppError?) {
        (view as IMyClientsFragmentVA?)?.updateRefreshView(false)
        super.onError(error)
    }

    override fun onViewCreated() {
        coroutinesScope.launch {
            // First shows what loadClients gives, then replaces it with the refreshed list below.
            val clients = (model as IMyClientsFragmentMA?)?.loadClients(orderType) ?: arrayListOf()
            traineesLoaded(clients)
            try {
                traineesLoaded((model as IMyClientsFragmentMA?)?.reloadClients(orderType) ?: emptyList())
            } catch (e: Exception) {
                // A failed refresh replaces the first list with an empty one and shows the empty
                // view, without going through onError.
                traineesLoaded(listOf())
            }
            // Plan and count are fetched concurrently, and the header is set only after both have
            // returned.
            val paidStatusDeferred = async { (model as IMyClientsFragmentMA?)?.loadCurrentPlan() }
            val clientsCountDeferred = async { (model as IMyClientsFragmentMA?)?.getClientsCount() ?: 0 }
            traineesCounted(paidStatusDeferred.await(), clientsCountDeferred.await())
        }
    }

    override fun orderChanged(order: String) {
        // The new order is used by this reload and by every later request.
        orderType = order
        reloadClientsFromDB(orderType)
    }

    override fun processBroadcastIntent(intent: Intent) {
        // An intent with no action is ignored; only "plans loaded" reloads the list, so the header
        // picks up the new plan limit.
        when(intent.action ?: return) {
            "plans loaded" -> reloadClientsFromDB(orderType)
        }
    }

    override fun pullToRefresh() {
        (view as IMyClientsFragmentVA?)?.updateRefreshView(true)
        coroutinesScope.launch {
            try {
                // A missing model or result is reported as an error
                val clients = (model as IMyClientsFragmentMA?)?.reloadClients(orderType)!!
                traineesLoaded(clients)
                // Unlike onViewCreated, the count here is the size of the refreshed list, not
                // getClientsCount.
                traineesCounted((model as IMyClientsFragmentMA?)?.loadCurrentPlan(), clients.size)
            } catch (e: Exception) {
                onError(AppError(e))
            }
        }
    }

    /**
     * Version with no argument, kept by the interface; it reloads with the current order.
     */
    override fun reloadClientsFromDB() = reloadClientsFromDB(orderType)

}
