/*
 * Declares a no-argument invoke that counts one IAP click.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_subscription

interface LogIapClicksUseCase {

    operator fun invoke()
}
