/*
 * Picks which positive-experience screen to show, if any, by walking the PositiveEventsKeys values
 * in declaration order and asking the matching check use case whether that event's condition is
 * met. Subscription keys lead to an incentive screen built from the checker's non-null result, and
 * rating keys lead to the rating screen. Before returning, the matched key is written to the
 * static trigger field of OneTimeOfferFragment or RatingFragment, so the screen shown next can
 * read which event caused it. The first match wins, so enum order sets priority, and two gate use
 * cases can end the search early.
 */
package air.com.musclemotion.domain.usecase.positive_experience

import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.common.PositiveEventsKeys.*
import air.com.musclemotion.domain.model.positive_experience.ShowPositiveExperience
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckDailyLaunchesUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckFavoritesUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckFoldersUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckMuscularMusclesOpenUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckPaidLaunchesUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_rating.CheckSeenVideosRatingUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckClickUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckDailyLaunchesAndPricingWatchUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckDailyLaunchesForSubscriptionUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckDaysAfterFirstLaunchUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckIapClicksUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckPositiveFeedbackVideoForSubscriptionUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckPricingMenuWatchUseCase
import air.com.musclemotion.domain.usecase.positive_experience.check_subscription.CheckSeenVideosForSubscriptionUseCase
import air.com.musclemotion.ui.positive_experience.one_time_offer.OneTimeOfferFragment
import air.com.musclemotion.ui.positive_experience.rating.RatingFragment

import javax.inject.Inject

/**
 * Holds one checker per event group, the two gate use cases that decide whether rating and
 * subscription checks may run at all, and a logger for start and end messages.
 */
class CheckPositiveEventsStatusUseCaseImpl @Inject constructor(
    private val checkDailyLaunchesUseCase: CheckDailyLaunchesUseCase,
    private val checkFavoritesUseCase: CheckFavoritesUseCase,
    private val checkMuscularMusclesOpenUseCase: CheckMuscularMusclesOpenUseCase,
    private val checkPaidLaunchesUseCase: CheckPaidLaunchesUseCase,
    private val checkSeenVideosRatingUseCase: CheckSeenVideosRatingUseCase,
    private val checkPricingMenuWatchUseCase: CheckPricingMenuWatchUseCase,
    private val checkClickUseCase: CheckClickUseCase,
    private val checkIapClicksUseCase: CheckIapClicksUseCase,
    private val checkDailyLaunchesForSubscriptionUseCase: CheckDailyLaunchesForSubscriptionUseCase,
    private val checkDaysAfterFirstLaunchUseCase: CheckDaysAfterFirstLaunchUseCase,
    private val checkDailyLaunchesAndPricingWatchUseCase: CheckDailyLaunchesAndPricingWatchUseCase,
    private val checkSeenVideosForSubscriptionUseCase: CheckSeenVideosForSubscriptionUseCase,
    private val checkPositiveFeedbackVideoForSubscriptionUseCase: CheckPositiveFeedbackVideoForSubscriptionUseCase,
    private val checkFoldersUseCase: CheckFoldersUseCase,
    private val canCheckRatingUseCase: CanCheckRatingUseCase,
    private val canCheckSubscriptionUseCase: CanCheckSubscriptionUseCase,
    private val logger: Logger
) : CheckPositiveEventsStatusUseCase {

    /**
     * Calls the gate use case each time with no caching, so every pass of the loop in invoke sees
     * its current answer.
     */
    private fun canCheckRating(): Boolean {
        return canCheckRatingUseCase.invoke()
    }

    private fun canCheckSubscription(): Boolean {
        return canCheckSubscriptionUseCase.invoke()
    }

    /**
     * Returns the first screen whose condition holds, or null when both gates are closed or when
     * no key matches.
     */
    override suspend operator fun invoke(): ShowPositiveExperience? {
        logger.e(TAG, "Positive events checking started")

        // Keys are tried in enum declaration order. For example, if both the DAILY_LAUNCHES rating
        // check and the PRICING_MENU_WATCH subscription check would pass, whichever key is
        // declared first decides the screen.
        for (key in PositiveEventsKeys.values()) {
            // Both gates are read again for each key rather than once before the loop. The values
            // are used to stop early and to skip the checkers of whichever kind is disabled.
            val canCheckSubscription = canCheckSubscription()
            val canCheckRating = canCheckRating()

            // With both gates closed no branch below could match, so the search ends here without
            // running further checkers and without the completion log.
            if (!canCheckRating && !canCheckSubscription) return null

            when (key) {
                // All ten subscription video keys share one checker, which receives the key itself
                // to tell the sections apart.
                EXERCISES_VIDEO_WATCH_FOR_SUBSCRIPTION,
                MUSCULAR_VIDEO_WATCH_FOR_SUBSCRIPTION,
                SKELETAL_VIDEO_WATCH_FOR_SUBSCRIPTION,
                THEORY_VIDEO_WATCH_FOR_SUBSCRIPTION,
                THERAPEUTIC_VIDEO_WATCH_FOR_SUBSCRIPTION,
                ASANAS_VIDEO_WATCH_FOR_SUBSCRIPTION,
                POSTURAL_VIDEO_WATCH_FOR_SUBSCRIPTION,
                MYOFASCIAL_RELEASE_VIDEO_WATCH_FOR_SUBSCRIPTION,
                GENERAL_POSTURAL_TESTS_VIDEO_WATCH_FOR_SUBSCRIPTION,
                PROGRAM_VIDEO_WATCH_FOR_SUBSCRIPTION -> {
                    if (canCheckSubscription) {
                        // A non-null result means the offer should open, and that same value is
                        // passed into IncentiveScreen. Null lets the loop move on to the next key.
                        val isShouldOpenOfferScreen = checkSeenVideosForSubscriptionUseCase(key)

                        if (isShouldOpenOfferScreen != null) {
                            // The trigger is a shared static field set just before returning, so
                            // the offer screen can read which key caused it; each match overwrites
                            // the previous value.
                            OneTimeOfferFragment.trigger = key
                            return ShowPositiveExperience.IncentiveScreen(isShouldOpenOfferScreen)
                        }
                    }
                }
                // The remaining subscription branches follow the same pattern as the video branch,
                // but each calls its own checker with no argument.
                PRICING_MENU_WATCH -> {
                    if (canCheckSubscription) {
                        val isShouldOpenOfferScreen = checkPricingMenuWatchUseCase()

                        if (isShouldOpenOfferScreen != null) {
                            OneTimeOfferFragment.trigger = key
                            return ShowPositiveExperience.IncentiveScreen(isShouldOpenOfferScreen)
                        }
                    }
                }
                DAILY_LAUNCHES_AND_PRICING_MENU_WATCH -> {
                    if (canCheckSubscription) {
                        val isShouldOpenOfferScreen = checkDailyLaunchesAndPricingWatchUseCase()

                        if (isShouldOpenOfferScreen != null) {
                            OneTimeOfferFragment.trigger = key
                            return ShowPositiveExperience.IncentiveScreen(isShouldOpenOfferScreen)
                        }
                    }
                }
                POSITIVE_FEEDBACK_AND_VIDEO_WATCH -> {
                    if (canCheckSubscription) {
                        val isShouldOpenOfferScreen = checkPositiveFeedbackVideoForSubscriptionUseCase()

                        if (isShouldOpenOfferScreen != null) {
                            OneTimeOfferFragment.trigger = key
                            return ShowPositiveExperience.IncentiveScreen(isShouldOpenOfferScreen)
                        }
                    }
                }
                DOWNLOAD_BUTTON_CLICK -> {
                    if (canCheckSubscription) {
                        val isShouldOpenOfferScreen = checkClickUseCase()

                        if (isShouldOpenOfferScreen != null) {
                            OneTimeOfferFragment.trigger = key
                            return ShowPositiveExperience.IncentiveScreen(isShouldOpenOfferScreen)
                        }
                    }
                }
                IAP_CLICKS -> {
                    if (canCheckSubscription) {
                        val isShouldOpenOfferScreen = checkIapClicksUseCase()

                        if (isShouldOpenOfferScreen != null) {
                            OneTimeOfferFragment.trigger = key
                            return ShowPositiveExperience.IncentiveScreen(isShouldOpenOfferScreen)
                        }
                    }
                }
                DAILY_LAUNCHES_FOR_SUBSCRIPTION -> {
                    if (canCheckSubscription) {
                        val isShouldOpenOfferScreen = checkDailyLaunchesForSubscriptionUseCase()

                        if (isShouldOpenOfferScreen != null) {
                            OneTimeOfferFragment.trigger = key
                            return ShowPositiveExperience.IncentiveScreen(isShouldOpenOfferScreen)
                        }
                    }
                }
                DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH -> {
                    if (canCheckSubscription) {
                        val isShouldOpenOfferScreen = checkDaysAfterFirstLaunchUseCase()

                        if (isShouldOpenOfferScreen != null) {
                            OneTimeOfferFragment.trigger = key
                            return ShowPositiveExperience.IncentiveScreen(isShouldOpenOfferScreen)
                        }
                    }
                }
                DAILY_LAUNCHES -> {
                    // Rating checkers return a plain Boolean. Because the gate is tested first, &&
                    // short-circuits and the checker is not invoked at all while rating is
                    // disabled.
                    if (canCheckRating && checkDailyLaunchesUseCase()) {
                        RatingFragment.trigger = key
                        return ShowPositiveExperience.RatingScreen
                    }
                }
                FAVORITES -> {
                    if (canCheckRating && checkFavoritesUseCase()) {
                        RatingFragment.trigger = key
                        return ShowPositiveExperience.RatingScreen
                    }
                }
                MUSCULAR_MUSCLES_OPEN -> {
                    if (canCheckRating && checkMuscularMusclesOpenUseCase()) {
                        RatingFragment.trigger = key
                        return ShowPositiveExperience.RatingScreen
                    }
                }
                PAID_LAUNCHES -> {
                    if (canCheckRating && checkPaidLaunchesUseCase()) {
                        RatingFragment.trigger = key
                        return ShowPositiveExperience.RatingScreen
                    }
                }
                // There are eleven rating video keys. EXERCISES_MISTAKES_VIDEO_WATCH appears here
                // but has no subscription counterpart in the branch above.
                EXERCISES_VIDEO_WATCH,
                EXERCISES_MISTAKES_VIDEO_WATCH,
                MUSCULAR_VIDEO_WATCH,
                SKELETAL_VIDEO_WATCH,
                THEORY_VIDEO_WATCH,
                THERAPEUTIC_VIDEO_WATCH,
                POSTURAL_VIDEO_WATCH,
                ASANAS_VIDEO_WATCH,
                MYOFASCIAL_RELEASE_VIDEO_WATCH,
                GENERAL_POSTURAL_TESTS_VIDEO_WATCH,
                PROGRAM_VIDEO_WATCH -> {
                    // The key is passed through so one checker can serve every video section.
                    if (canCheckRating && checkSeenVideosRatingUseCase(key)) {
                        RatingFragment.trigger = key
                        return ShowPositiveExperience.RatingScreen
                    }
                }
                FOLDERS -> {
                    if (canCheckRating && checkFoldersUseCase()) {
                        RatingFragment.trigger = key
                        return ShowPositiveExperience.RatingScreen
                    }
                }
                else -> {}
            }
        }

        // Reached only when at least one gate stayed open for each key and no check passed. It is
        // the only null return that writes a log line.
        logger.e(TAG, "Positive events checking completed. No event worked")
        return null
    }

    private companion object {
        /**
         * Used as the tag for both log calls in invoke.
         */
        const val TAG = "CheckPositiveEventsStatusUseCaseImpl"
    }
}
