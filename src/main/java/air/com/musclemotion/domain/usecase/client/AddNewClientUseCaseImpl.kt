/*
 * Creates a client on the server, passes the returned user to updateClientTrainees as a one-item
 * list, and returns that user's id.
 */
package air.com.musclemotion.domain.usecase.client

import air.com.musclemotion.data.remote.mapper.clients.mapToDomain
import air.com.musclemotion.domain.repository.ClientRepository
import javax.inject.Inject

class AddNewClientUseCaseImpl @Inject constructor(
    private val clientRepository: ClientRepository
) : AddNewClientUseCase {

    override suspend fun invoke(
        name: String,
        email: String,
        phone: String?,
        avatar: String?
    ): String {
        val response =
            clientRepository.addNewClientRemote(name, email, phone, avatar)
        // The server's user record is what gets stored, not the raw input fields.
        clientRepository.updateClientTrainees(listOf(response.user.mapToDomain()))
        return response.user.id
    }
}
