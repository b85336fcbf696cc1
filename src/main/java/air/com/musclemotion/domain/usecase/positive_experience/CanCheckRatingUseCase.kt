/*
 * Boolean check, invoked like a function, for whether rating checks may run.
 */
package air.com.musclemotion.domain.usecase.positive_experience

interface CanCheckRatingUseCase {
    operator fun invoke(): Boolean
}
