/*
 * A suspending check that returns an option id when the IAP-click rule fires.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

interface CheckIapClicksUseCase {
    suspend operator fun invoke(): String?
}
