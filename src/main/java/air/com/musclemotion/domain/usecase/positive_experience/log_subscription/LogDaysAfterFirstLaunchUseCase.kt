/*
 * Declares invoke with a pricing-view flag and an optional video id; the default adds no video.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_subscription

interface LogDaysAfterFirstLaunchUseCase {

    operator fun invoke(pricingMenuWatch: Boolean, video: String = "")
}
