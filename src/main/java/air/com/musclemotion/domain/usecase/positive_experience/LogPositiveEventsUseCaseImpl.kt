/*
 * Takes a batch of positive-experience event keys and forwards each one to the counter use case
 * that records it, split into a rating group and a subscription group. Two injected predicates
 * decide whether each group may be recorded at all; they are asked afresh through the two getters
 * at the bottom before every key. Rating keys run only while the rating predicate is true, and
 * subscription keys only while the subscription predicate is true. A key outside both groups is
 * dropped, and LogParams carries the extra string or boolean that some counters need.
 */
package air.com.musclemotion.domain.usecase.positive_experience

import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.domain.model.positive_experience.LogParams
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogDailyLaunchesRatingUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogFavoritesUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogMuscularMusclesOpenUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogPaidLaunchesUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_rating.LogSeenVideosUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDailyLaunchSubscriptionUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDailyLaunchesAndPricingWatchUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDaysAfterFirstLaunchUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogDownloadCLickUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogIapClicksUseCase
import air.com.musclemotion.domain.usecase.positive_experience.log_subscription.LogPricingWatchUseCase

import javax.inject.Inject

/**
 * Holds one logging use case per counter plus the two gating predicates; the video-watch keys of
 * both groups share the single seen-videos logger.
 */
class LogPositiveEventsUseCaseImpl @Inject constructor(
    private val logDailyLaunchesRatingUseCase: LogDailyLaunchesRatingUseCase,
    private val logFavoritesUseCase: LogFavoritesUseCase,
    private val logMuscularMusclesOpenUseCase: LogMuscularMusclesOpenUseCase,
    private val logPaidLaunchesUseCase: LogPaidLaunchesUseCase,
    private val logSeenVideosUseCase: LogSeenVideosUseCase,
    private val logPricingWatchUseCase: LogPricingWatchUseCase,
    private val logDaysAfterFirstLaunchUseCase: LogDaysAfterFirstLaunchUseCase,
    private val logDailyLaunchesAndPricingWatchUseCase: LogDailyLaunchesAndPricingWatchUseCase,
    private val logDownloadCLickUseCase: LogDownloadCLickUseCase,
    private val logIapClicksUseCase: LogIapClicksUseCase,
    private val logDailyLaunchSubscriptionUseCase: LogDailyLaunchSubscriptionUseCase,
    private val canCheckSubscriptionUseCase: CanCheckSubscriptionUseCase,
    private val canCheckRatingUseCase: CanCheckRatingUseCase
) : LogPositiveEventUseCase {
    /**
     * Processes keys in list order; an empty list logs nothing and calls neither predicate.
     */
    override fun invoke(positiveEventsKeys: List<PositiveEventsKeys>, logParams: LogParams) {
        positiveEventsKeys.forEach {
            // Both flags are re-read through the getters on every iteration, so a predicate that
            // turns false after one key has been logged takes effect for the next key.
            val canSubscription = canCheckSubscription
            val canRating = canCheckRating

            // Because forEach is inline, this return leaves invoke itself, not just the current
            // iteration: once both predicates are false, every remaining key is skipped. With keys
            // [FAVORITES, IAP_CLICKS], rating true and subscription false, FAVORITES is logged and
            // IAP_CLICKS is skipped by its own gate instead.
            if (!canRating && !canSubscription) {
                return
            }

            when (it) {
                PositiveEventsKeys.DAILY_LAUNCHES -> {
                    if (canRating) {
                        logDailyLaunchesRatingUseCase()
                    }
                }
                PositiveEventsKeys.FAVORITES -> {
                    if (canRating) {
                        logFavoritesUseCase()
                    }
                }
                PositiveEventsKeys.MUSCULAR_MUSCLES_OPEN -> {
                    if (canRating) {
                        // Only the string part of logParams is passed here; the boolean is not
                        // used for this key.
                        logMuscularMusclesOpenUseCase(logParams.str)
                    }
                }
                PositiveEventsKeys.PAID_LAUNCHES -> {
                    if (canRating) {
                        logPaidLaunchesUseCase()
                    }
                }
                // All rating video keys go to one logger, which receives the key itself along with
                // logParams.str.
                PositiveEventsKeys.EXERCISES_VIDEO_WATCH,
                PositiveEventsKeys.EXERCISES_MISTAKES_VIDEO_WATCH,
                PositiveEventsKeys.MUSCULAR_VIDEO_WATCH,
                PositiveEventsKeys.SKELETAL_VIDEO_WATCH,
                PositiveEventsKeys.THEORY_VIDEO_WATCH,
                PositiveEventsKeys.THERAPEUTIC_VIDEO_WATCH,
                PositiveEventsKeys.POSTURAL_VIDEO_WATCH,
                PositiveEventsKeys.ASANAS_VIDEO_WATCH,
                PositiveEventsKeys.MYOFASCIAL_RELEASE_VIDEO_WATCH,
                PositiveEventsKeys.GENERAL_POSTURAL_TESTS_VIDEO_WATCH,
                PositiveEventsKeys.PROGRAM_VIDEO_WATCH -> {
                    if (canRating) {
                        logSeenVideosUseCase(it, logParams.str)
                    }
                }

                // From here on the keys are gated by the subscription predicate instead of the
                // rating one.
                PositiveEventsKeys.PRICING_MENU_WATCH -> {
                    if (canSubscription) {
                        logPricingWatchUseCase()
                    }
                }
                PositiveEventsKeys.DAYS_AFTER_FIRST_LAUNCH_AND_PRICING_WATCH_AND_VIDEO_WATCH -> {
                    if (canSubscription) {
                        // This is the only key that passes both the boolean and the string from
                        // logParams.
                        logDaysAfterFirstLaunchUseCase(logParams.bool, logParams.str)
                    }
                }
                PositiveEventsKeys.DAILY_LAUNCHES_AND_PRICING_MENU_WATCH -> {
                    if (canSubscription) {
                        logDailyLaunchesAndPricingWatchUseCase(logParams.bool)
                    }
                }
                PositiveEventsKeys.DOWNLOAD_BUTTON_CLICK -> {
                    if (canSubscription) {
                        logDownloadCLickUseCase()
                    }
                }
                PositiveEventsKeys.IAP_CLICKS -> {
                    if (canSubscription) {
                        logIapClicksUseCase()
                    }
                }
                PositiveEventsKeys.DAILY_LAUNCHES_FOR_SUBSCRIPTION -> {
                    if (canSubscription) {
                        logDailyLaunchSubscriptionUseCase()
                    }
                }
                // Subscription video keys reuse the same seen-videos logger as the rating ones,
                // told apart only by the key value passed in.
                PositiveEventsKeys.EXERCISES_VIDEO_WATCH_FOR_SUBSCRIPTION,
                PositiveEventsKeys.MUSCULAR_VIDEO_WATCH_FOR_SUBSCRIPTION,
                PositiveEventsKeys.SKELETAL_VIDEO_WATCH_FOR_SUBSCRIPTION,
                PositiveEventsKeys.THEORY_VIDEO_WATCH_FOR_SUBSCRIPTION,
                PositiveEventsKeys.THERAPEUTIC_VIDEO_WATCH_FOR_SUBSCRIPTION,
                PositiveEventsKeys.ASANAS_VIDEO_WATCH_FOR_SUBSCRIPTION,
                PositiveEventsKeys.POSTURAL_VIDEO_WATCH_FOR_SUBSCRIPTION,
                PositiveEventsKeys.MYOFASCIAL_RELEASE_VIDEO_WATCH_FOR_SUBSCRIPTION,
                PositiveEventsKeys.GENERAL_POSTURAL_TESTS_VIDEO_WATCH_FOR_SUBSCRIPTION,
                PositiveEventsKeys.PROGRAM_VIDEO_WATCH_FOR_SUBSCRIPTION -> {
                    if (canSubscription) {
                        logSeenVideosUseCase(it, logParams.str)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Computed properties, not cached fields: each read calls the injected predicate again.
     */
    private val canCheckRating: Boolean
        get() = canCheckRatingUseCase()

    private val canCheckSubscription: Boolean
        get() =  canCheckSubscriptionUseCase()
}
