/*
 * Contract for sending stored downloads to the server.
 */
package air.com.musclemotion.domain.usecase.realm_migration

interface SendDownloadsToServerUseCase {
    suspend operator fun invoke()
}
