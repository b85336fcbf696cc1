/*
 * Single suspend entry point; operator invoke lets callers write useCase().
 */
package air.com.musclemotion.domain.usecase

interface StartDataCachingUseCase {
    suspend operator fun invoke()
}
