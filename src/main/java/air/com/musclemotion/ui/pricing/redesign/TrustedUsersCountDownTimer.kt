/*
 * Counts the trusted-users figures up from zero over 2.5 seconds, refreshing about every 30 ms, by
 * writing scaled values into four text views on the fragment. When the count ends, it writes the
 * exact final figures, clears the fragment's timer reference and marks the section as shown.
 */
package air.com.musclemotion.ui.pricing.redesign

import android.os.CountDownTimer

internal class TrustedUsersCountDownTimer(
    private val socialMediaSuffix: String,
    private val reviewsSuffix: String,
    private val exercisesSuffix: String,
    private val fragment: PricingFragment,
) : CountDownTimer(2500L, 30L) {
    override fun onTick(millisUntilFinished: Long) {
        val tickMax = 100L
        val duration = 2500L
        // Elapsed part of the animation, in percent
        val progress = (duration - millisUntilFinished) * tickMax / duration

        // Integer division truncates: with 1000 ms left, progress is 60, giving 4, 77, 60 and 720.
        val socialMediaValue = 8 * progress / tickMax
        val countriesValue = 129 * progress / tickMax
        val reviewsValue = progress * 100 / tickMax
        val exercisesValue = progress * 1200 / tickMax

        val socialMediaText = socialMediaValue.toString() + socialMediaSuffix
        val reviewsText = reviewsValue.toString() + reviewsSuffix
        val exercisesText = exercisesValue.toString() + exercisesSuffix

        fragment.binding.tvSocialMediaFollowersNumber.text = socialMediaText
        fragment.binding.tvCountriesNumber.text = countriesValue.toString()
        fragment.binding.tvAppStoreReviewsNumber.text = reviewsText
        fragment.binding.tvExercisesAnimationsNumber.text = exercisesText
    }

    override fun onFinish() {
        // A tick with any time left yields at most 99 percent, so the exact final figures are
        // written here.
        val socialMediaText = "8" + socialMediaSuffix
        val reviewsText = "100" + reviewsSuffix
        val exercisesText = "1200" + exercisesSuffix
        fragment.binding.tvSocialMediaFollowersNumber.text = socialMediaText
        fragment.binding.tvCountriesNumber.text = "129"
        fragment.binding.tvAppStoreReviewsNumber.text = reviewsText
        fragment.binding.tvExercisesAnimationsNumber.text = exercisesText
        fragment.timer = null
        fragment.isTrustedUsersSectionValuesShown = true
    }
}
