/*
 * Boolean check, invoked like a function, for whether subscription checks may run.
 */
package air.com.musclemotion.domain.usecase.positive_experience

interface CanCheckSubscriptionUseCase {
    operator fun invoke(): Boolean
}
