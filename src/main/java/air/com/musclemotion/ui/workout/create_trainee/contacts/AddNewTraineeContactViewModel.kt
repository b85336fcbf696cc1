/*
 * Backs the add-trainee screen. It uploads a photo through the client repository, holds an
 * optional image URL and creates the client through a use case. addNewClient sends whatever
 * imageUrl holds at call time, so updateTraineeImageUrl must run first for a photo to be included.
 */
package air.com.musclemotion.ui.workout.create_trainee.contacts

import air.com.musclemotion.App
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.analytics.ClientAction
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.domain.repository.ClientRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.client.AddNewClientUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.first
import okhttp3.MultipartBody
import javax.inject.Inject

@HiltViewModel
class AddNewTraineeContactViewModel @Inject constructor(
    private val logger: Logger,
    private val clientRepository: ClientRepository,
    private val preferencesRepository: PreferencesRepository,
    private val addNewClientUseCase: AddNewClientUseCase
) : BaseViewModel(logger) {

    var imageUrl: String? = null
        private set

    suspend fun addNewClient(name: String, email: String, phone: String?): String? {
        // The also block runs whatever the use case returns, null included. It reads the current
        // trainee list once, saves its ids to preferences and reports the count to analytics, then
        // returns the use case result. An exception skips these steps.
        return addNewClientUseCase.invoke(name, email, phone, imageUrl).also {
            val clientIds = clientRepository.getTrainees().first().map { client -> client.id }
            preferencesRepository.putClientIds(clientIds)
            MixpanelAnalyticsEvents.trackClientNumberChange(ClientAction.ADD, clientIds.size)
            App.app.mixpanelManager.setSuperProperties()
        }
    }

    fun updateTraineeImageUrl(url: String) {
        imageUrl = url
    }

    /**
     * Returns the repository's result unchanged; storing it is left to updateTraineeImageUrl.
     */
    suspend fun uploadTraineePhoto(body: MultipartBody.Part): String? {
        return clientRepository.uploadImage(body)
    }
}
