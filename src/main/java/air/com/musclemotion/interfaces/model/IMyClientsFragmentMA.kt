/*
 * Declares only suspend functions, so each must be called from a coroutine; they return trainee
 * lists filtered by a query string, delete a client, send an invite, and fetch the client count
 * and current PaidStatus.
 */
package air.com.musclemotion.interfaces.model

import air.com.musclemotion.entities.PaidStatus
import air.com.musclemotion.entities.Trainee

interface IMyClientsFragmentMA : IPullToRefreshMA {

    suspend fun reloadClients(query: String): List<Trainee>
    suspend fun reloadClientsFromDB(query: String): List<Trainee>
    suspend fun loadClients(query: String): List<Trainee>
    suspend fun deleteClient(clientId: String, client: Trainee): Boolean
    suspend fun sendInvite(email: String?): String
    suspend fun getClientsCount(): Int
    suspend fun loadCurrentPlan(): PaidStatus
}
