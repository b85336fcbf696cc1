/*
 * Holds state for a client information screen. On creation it reads the client id from saved state
 * and starts collecting that trainee from the repository, publishing the mapped first element of
 * each non-empty list. Edits are staged through updateClientData and sent only when updateTrainee
 * runs. Photo upload passes the multipart part to the repository and returns its string result.
 */
package air.com.musclemotion.ui.workout.client_information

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

import okhttp3.MultipartBody

@HiltViewModel
class ClientInformationViewModel @Inject constructor(
    private val logger: Logger,
    private val savedStateHandle: SavedStateHandle,
    private val clientRepository: ClientRepository,
    private val updateTraineeUseCase: UpdateTraineeUseCase
) : BaseViewModel(logger) {

    /**
     * A missing argument does not fail here; the query below still runs with the fallback id.
     */
    private val clientId: String = savedStateHandle.get<String>(TRAINEE_ID_KEY) ?: ""

    private val _client = MutableStateFlow<Client?>(null)

    val client: StateFlow<Client?> = _client.asStateFlow()
    private val _updatedClientData = MutableStateFlow<Client?>(null)
    val updatedClientData: MutableStateFlow<Client?> = _updatedClientData

    /**
     * Empty emissions are ignored, so client keeps its previous value, which is null until the
     * first match.
     */
    private fun collectClientDetailsById(): Job = launch {
        clientRepository.getTraineesById(listOf(clientId)).collect { list ->
            if (list.isNotEmpty()) {
                _client.emit(list.first().mapToPresenter())
            }
        }
    }

    fun updateClientData(updatedClient: Client) {
        _updatedClientData.value = updatedClient
    }

    /**
     * Does nothing when no edit has been staged; exceptions from the use case reach the caller.
     */
    suspend fun updateTrainee() {
        updatedClientData.value?.mapToDomain()?.let {
            updateTraineeUseCase(it)
        }
    }

    suspend fun uploadTraineePhoto(body: MultipartBody.Part):String {
        return clientRepository.uploadImage(body)
    }

    companion object {
        private const val TRAINEE_ID_KEY = "client_id"
    }

    /**
     * Placed after the property declarations so clientId and _client are initialized before
     * collection starts, since Kotlin runs initializers in textual order.
     */
    init {
        collectClientDetailsById()
    }
}
