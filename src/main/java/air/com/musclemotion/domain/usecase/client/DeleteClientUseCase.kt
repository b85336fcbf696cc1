/*
 * Contract for deleting a client by trainee id, reporting success as a boolean.
 */
package air.com.musclemotion.domain.usecase.client

interface DeleteClientUseCase {
    suspend operator fun invoke(traineeId: String): Boolean
}
