/*
 * Loads one trainee's details for a personal-info screen and holds an edited copy for saving. The
 * id read from saved state drives a repository flow that starts at construction and feeds client.
 * updateClientData stages an edit, and updateTrainee sends that staged copy to the use case.
 */
package air.com.musclemotion.ui.workout.create_trainee.personal_info

import air.com.musclemotion.common.Logger
import air.com.musclemotion.domain.repository.ClientRepository
import air.com.musclemotion.domain.usecase.client.UpdateTraineeUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.workout.edit_client.mapper.mapToDomain
import air.com.musclemotion.ui.workout.edit_client.mapper.mapToPresenter
import air.com.musclemotion.ui.workout.edit_client.model.Client

import androidx.lifecycle.SavedStateHandle

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PersonalInfoViewModel @Inject constructor(
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
    private val clientRepository: ClientRepository,
    private val updateTraineeUseCase: UpdateTraineeUseCase,
) : BaseViewModel(logger) {
    /**
     * A missing navigation argument yields an empty id rather than null, so the lookup below still
     * runs.
     */
    val clientId: String = savedStateHandle.get<String>(TRAINEE_ID_KEY) ?: ""

    private val _client = MutableStateFlow<Client?>(null)

    val client: StateFlow<Client?> = _client.asStateFlow()

    private val _updatedClientData = MutableStateFlow<Client?>(null)
    val updatedClientData = _updatedClientData

    init {
        collectClientDetailsById()
    }

    /**
     * Keeps collecting for as long as the launched job lives, so each repository emission replaces
     * client. Only the first match is shown, and an empty result leaves the previous value in
     * place.
     */
    private fun collectClientDetailsById() = launch {
        clientRepository.getTraineesById(listOf(clientId)).collect { listOfClients ->
            if (listOfClients.isNotEmpty()) {
                _client.emit(listOfClients.first().mapToPresenter())
            }
        }
    }

    /**
     * Only stages the edit in memory; nothing is persisted until updateTrainee is called.
     */
    fun updateClientData(updatedClient: Client) {
        _updatedClientData.value = updatedClient
    }

    suspend fun updateTrainee() {
        updatedClientData.value?.let {
            // Does nothing when no edit is staged or when mapping to the domain model gives null,
            // because the early return exits the whole function.
            updateTraineeUseCase(it.mapToDomain() ?: return)
        }
    }

    companion object {
        private const val TRAINEE_ID_KEY = "trainee_id"
    }
}
