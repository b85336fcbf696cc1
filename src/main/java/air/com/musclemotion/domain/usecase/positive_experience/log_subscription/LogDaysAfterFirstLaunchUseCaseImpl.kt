/*
 * Logs activity onto the days-after-first-launch record, but only after a first launch date has
 * been stored.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_subscription

import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import javax.inject.Inject

class LogDaysAfterFirstLaunchUseCaseImpl @Inject constructor(
    private val positiveExperienceRepository: PositiveExperienceRepository
) : LogDaysAfterFirstLaunchUseCase {

    override fun invoke(pricingMenuWatch: Boolean, video: String) {
        val firstLaunchDate = positiveExperienceRepository.getFirstLaunchDate()

        // Without a first launch date, no record is read or saved.
        if (firstLaunchDate.isNullOrEmpty()) {
            return
        }

        with(positiveExperienceRepository.getDaysAfterFirstLaunch(pricingMenuWatch)) {
            // A non-empty video is appended once; repeats and the empty default are skipped.
            if (video.isNotEmpty() && !this.videos.contains(video)) {
                this.videos = this.videos.toMutableList().apply {
                    add(video)
                }
            }

            when (pricingMenuWatch) {
                true -> this.pricingMenuWatch += 1
                else -> {
                }
            }
            // The record is saved on every call that passes the date check, even when neither
            // field changed.
            positiveExperienceRepository.updateDaysAfterFirstLaunch(this)
        }
    }
}
