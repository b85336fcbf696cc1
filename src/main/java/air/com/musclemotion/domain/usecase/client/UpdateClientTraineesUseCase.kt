/*
 * Contract for refreshing the locally cached list of the client's trainees.
 */
package air.com.musclemotion.domain.usecase.client

interface UpdateClientTraineesUseCase {

    suspend operator fun invoke()
}
