/*
 * Contract for creating a client and getting back a string result.
 */
package air.com.musclemotion.domain.usecase.client

interface AddNewClientUseCase {
    suspend operator fun invoke(name: String, email: String, phone: String?, avatar: String?): String
}
