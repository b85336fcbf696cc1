/*
 * Suspending contract, called directly as useCase(), that takes no arguments and returns nothing.
 */
package air.com.musclemotion.domain.usecase.faq

interface UpdateFaqUseCase {
    suspend operator fun invoke()
}
