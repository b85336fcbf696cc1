/*
 * Contract for refreshing filters, optionally gated on a timestamp check.
 */
package air.com.musclemotion.domain.usecase.exercises

interface UpdateFiltersUseCase {
    suspend operator fun invoke(isCheckTimestamps: Boolean)
}
