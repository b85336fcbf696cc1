/*
 * Keeps the trainer's client list in Realm and serves it sorted to the presenter through suspend
 * functions. reloadClients fetches from ClientsManager, replaces every stored Trainee in one
 * transaction and then reads back through loadClients, which does the sorting. deleteClient
 * removes a client on the server first and only then locally. Each Realm access runs on
 * Dispatchers.IO with its own instance, which is refreshed first and closed in finally, while the
 * current plan is parsed from JSON kept in SharedPreferences.
 */
package air.com.musclemotion.model

import air.com.musclemotion.entities.PaidStatus
import air.com.musclemotion.entities.Trainee
import air.com.musclemotion.interfaces.model.IMyClientsFragmentMA
import air.com.musclemotion.interfaces.presenter.IMyClientsFragmentPA
import air.com.musclemotion.network.api.ClientsManager
import air.com.musclemotion.realm.RealmHelper
import android.content.SharedPreferences
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import javax.inject.Inject

/**
 * The trainer's clients: kept in Realm and refreshed from the server. The order is "by_name"
 * (ascending, ignoring case) or "by_day_added" (newest first).
 */
class MyClientsFragmentModel(presenter: IMyClientsFragmentPA.MA) :
    PullToRefreshModel<IMyClientsFragmentPA.MA>(presenter), IMyClientsFragmentMA {

    @Inject
    lateinit var clientsManager: ClientsManager

    @Inject
    lateinit var preferences: SharedPreferences

    init {
        // When injector() returns null, no injection happens and the lateinit fields stay unset,
        // so their first use throws.
        injector()?.inject(this)
    }

    /**
     * The server's list replaces the stored clients.
     */
    override suspend fun reloadClients(query: String): List<Trainee> {
        val response = clientsManager.getAllTraineesAsync()
        val trainees = response.body()
        // A non-successful response or a missing body stops before Realm is touched, so the stored
        // clients survive a failed refresh.
        if (!response.isSuccessful || trainees == null) throw HttpException(response)
        withContext(Dispatchers.IO) {
            val realm = RealmHelper.get().realm
            try {
                // refresh brings this instance up to date before writing; because the delete and
                // the insert share one transaction, readers never see an empty table between them.
                realm.refresh()
                realm.beginTransaction()
                realm.delete(Trainee::class.java)
                realm.insertOrUpdate(trainees)
                realm.commitTransaction()
            } finally {
                // If any step threw, the open transaction is cancelled before closing, so the
                // delete is rolled back; after a commit, isInTransaction is false and this does
                // nothing.
                if (realm.isInTransaction) realm.cancelTransaction()
                RealmHelper.get().closeRealm(realm)
            }
        }
        // Reading back from Realm instead of returning trainees directly applies the requested
        // sort and returns the same detached copies as a plain load.
        return loadClients(query)
    }

    override suspend fun reloadClientsFromDB(query: String): List<Trainee> = loadClients(query)

    override suspend fun loadClients(query: String): List<Trainee> = withContext(Dispatchers.IO) {
        val realm = RealmHelper.get().realm
        try {
            realm.refresh()
            // copyFromRealm detaches the rows so the returned list outlives the close in finally.
            val trainees = realm.copyFromRealm(realm.where(Trainee::class.java).findAll())
            // The when expression is the block's last value and so the function's result. For
            // example, "by_name" puts "apple" before "Banana" because names are lowercased, a null
            // name sorts as an empty string, and any other query keeps Realm's order.
            when (query) {
                "by_name" -> trainees.sortedBy { it.name.orEmpty().lowercase() }
                "by_day_added" -> trainees.sortedByDescending { it.createdAt }
                else -> trainees
            }.toMutableList()   // the list's adapter removes a deleted client from it
        } finally {
            RealmHelper.get().closeRealm(realm)
        }
    }

    /**
     * The client is removed on the server, then from Realm. False when the server refuses.
     */
    override suspend fun deleteClient(clientId: String, client: Trainee): Boolean {
        if (!clientsManager.deleteClient(client.id).isSuccessful) return false
        withContext(Dispatchers.IO) {
            val realm = RealmHelper.get().realm
            try {
                realm.refresh()
                realm.beginTransaction()
                // Deleting by an equalTo query removes every row with this id and does nothing
                // when none is stored.
                realm.where(Trainee::class.java).equalTo("id", client.id).findAll().deleteAllFromRealm()
                realm.commitTransaction()
            } finally {
                if (realm.isInTransaction) realm.cancelTransaction()
                RealmHelper.get().closeRealm(realm)
            }
        }
        return true
    }

    /**
     * Returns the server's message; a refused invite throws.
     */
    override suspend fun sendInvite(email: String?): String {
        // A null email is sent as an empty string.
        val response = clientsManager.sendInvite(email.orEmpty())
        if (!response.isSuccessful) throw HttpException(response)
        // A successful response with no body or no message gives an empty string rather than null.
        return response.body()?.message.orEmpty()
    }

    override suspend fun getClientsCount(): Int = withContext(Dispatchers.IO) {
        val realm = RealmHelper.get().realm
        try {
            realm.refresh()
            // count() returns a Long, which is narrowed to Int for the interface.
            realm.where(Trainee::class.java).count().toInt()
        } finally {
            RealmHelper.get().closeRealm(realm)
        }
    }

    /**
     * The stored plan of the trainer; with none stored, a plan with no type and no limit.
     */
    override suspend fun loadCurrentPlan(): PaidStatus {
        val json = preferences.getString("sp_paid_status", null)
        // A missing key, or JSON that parses to null, yields PaidStatus(null, null, null);
        // malformed JSON makes Gson throw instead.
        return json?.let { Gson().fromJson(it, PaidStatus::class.java) } ?: PaidStatus(null, null, null)
    }
}
