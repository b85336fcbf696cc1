/*
 * Returns an option id once the download-click event fires, else null.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription

interface CheckClickUseCase {
    operator fun invoke(): String?
}
