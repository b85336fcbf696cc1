/*
 * Holds the state for a client list screen and turns the repository's stream of trainees into
 * presentation models. Deleting, refreshing and inviting each run as a job through
 * `launchLoading`. After a successful delete, the current trainee list is read once to store the
 * client ids and report the new count to analytics. The paid status is parsed from JSON stored in
 * preferences.
 */
package air.com.musclemotion.ui.workout.tabs.my_clients

import air.com.musclemotion.App
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.ClientAction
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.data.remote.response.login.PaidStatus
import air.com.musclemotion.domain.repository.ClientRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.client.DeleteClientUseCase
import air.com.musclemotion.domain.usecase.client.UpdateClientTraineesUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.tabs.my_clients.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.tabs.my_clients.model.TraineePreview

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@HiltViewModel
class MyClientsViewModel @Inject constructor(
    private val logger: Logger,
    private val clientRepository: ClientRepository,
    private val updateClientTraineesUseCase: UpdateClientTraineesUseCase,
    private val deleteClientUseCase: DeleteClientUseCase,
    private val sharedPreferencesRepository: PreferencesRepository,
) : BaseViewModel(logger) {

    /**
     * Each emission of the repository flow is mapped, so every later change to the trainee list
     * reaches collectors already converted.
     */
    fun getTrainees(): Flow<List<TraineePreview>> = clientRepository
        .getTrainees()
        .map { trainees -> trainees.map { it.mapToPresenter() } }

    fun deleteTrainee(traineeId: String): Job = launchLoading {
        val traineeDeleted = deleteClientUseCase(traineeId)
        // A false result leaves the stored ids and analytics untouched.
        if (traineeDeleted) {
            // Refresh the stored client ids and analytics after a successful removal
            val allClient = clientRepository.getTrainees().first()
            val allClientIds = allClient.map { it.id }
            sharedPreferencesRepository.putClientIds(allClientIds)
            MixpanelAnalyticsEvents.trackClientNumberChange(ClientAction.REMOVE, allClientIds.size)
            App.app.mixpanelManager.setSuperProperties()
        }
    }

    fun getPaidStatus(): PaidStatus? {
        val json = sharedPreferencesRepository.getPaidStatus()
        val gson = Gson()
        // A null stored value gives null, while malformed JSON makes Gson throw.
        return gson.fromJson(json, PaidStatus::class.java)
    }

    fun updateClientList(): Job = launchLoading {
        updateClientTraineesUseCase()
    }

    fun sendInviteToTrainee(email: String): Job = launchLoading {
        clientRepository.sendInvite(email)
    }

    /**
     * These are kept in the ViewModel so they outlive configuration changes of the screen.
     */
    var filterQuery: String = ""
    var isNeedFilterTrainee = true
}
