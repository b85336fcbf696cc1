/*
 * Declares a no-argument invoke that counts one download click.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_subscription

interface LogDownloadCLickUseCase {

    operator fun invoke()
}
