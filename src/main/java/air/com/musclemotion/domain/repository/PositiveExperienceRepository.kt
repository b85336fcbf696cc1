/*
 * Declares the store behind positive-experience prompts: Int counters, launch and rating records,
 * per-section lists of seen videos, banner and subscription configs, and remotely loaded data such
 * as pricing banners, invite links and events. Apart from loadFirebaseDatabase, which returns a
 * Flow of Boolean, every member is a plain synchronous call. Most update methods have a getter
 * with the same suffix and value type, and generic Int and Long accessors take raw string keys.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.data.remote.response.firebase.FollowInviteLinks
import air.com.musclemotion.data.remote.response.firebase.IncentiveScreen
import air.com.musclemotion.data.remote.response.firebase.PositiveEvent
import air.com.musclemotion.data.remote.response.firebase.PricingBannerData
import air.com.musclemotion.data.remote.response.firebase.raiting.RatingUIModel
import air.com.musclemotion.domain.model.app.AppVersionDataDomain
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferBannerConfig
import air.com.musclemotion.domain.model.positive_experience.BanRating
import air.com.musclemotion.domain.model.positive_experience.DailyLaunch
import air.com.musclemotion.domain.model.positive_experience.DailyLaunchesAndPricingWatch
import air.com.musclemotion.domain.model.positive_experience.DaysAfterFirstLaunch
import air.com.musclemotion.domain.model.positive_experience.SubscriptionConfig
import kotlinx.coroutines.flow.Flow

interface PositiveExperienceRepository {
    /**
     * The only member that returns a Flow; every other read and write in this interface is
     * synchronous.
     */
    fun loadFirebaseDatabase(): Flow<Boolean>
    fun updatePricingWatch(value: Int)
    fun updatePaidLaunches(value: Int)
    fun updateFavorites(value: Int)
    fun updateIAPCLick(value: Int)
    fun updateDownloadCLick(value: Int)
    /**
     * Record-valued setters whose getters differ in shape: getDailyLaunchesAndPricingWatch and
     * getDaysAfterFirstLaunch each take a Boolean, while these setters take only the record.
     */
    fun updateDailyLaunchesAndPricingWatch(dailyLaunchesAndPricingWatch: DailyLaunchesAndPricingWatch)
    fun updateDaysAfterFirstLaunch(daysAfterFirstLaunch: DaysAfterFirstLaunch)
    /**
     * Rating and subscription each keep their own DailyLaunch record, through distinct setters and
     * getters.
     */
    fun updateDailyLaunchRating(dailyLaunch: DailyLaunch)
    fun updateDailyLaunchSubscription(dailyLaunch: DailyLaunch)
    fun updateBanRating(banRating: BanRating)
    /**
     * Each setter takes a complete List of String rather than a single entry; the signature leaves
     * it to the implementation whether the list is merged or replaced.
     */
    fun updateVideoRating(videos: List<String>)
    fun updateSeenVideosPositiveFeedback(videos: List<String>)
    fun updateSeenVideosTheory(videos: List<String>)
    fun updateSeenVideosTherapeutic(videos: List<String>)
    fun updateSeenVideosSkeletal(videos: List<String>)
    fun updateSeenVideosMyofascial(videos: List<String>)
    fun updateSeenVideosPostural(videos: List<String>)
    fun updateSeenVideosMuscular(videos: List<String>)
    fun updateSeenVideosAsanas(videos: List<String>)
    fun updateSeenVideosProgram(videos: List<String>)
    fun updateSeenVideosGeneralPosturalTests(videos: List<String>)
    fun updateSeenVideosExercise(videos: List<String>)
    fun updateSeenVideosExerciseMistakes(videos: List<String>)
    /**
     * The Subscription variants mirror the sections above, except PositiveFeedback and
     * ExerciseMistakes, which have no Subscription counterpart among either setters or getters.
     */
    fun updateSeenVideosTheorySubscription(videos: List<String>)
    fun updateSeenVideosTherapeuticSubscription(videos: List<String>)
    fun updateSeenVideosSkeletalSubscription(videos: List<String>)
    fun updateSeenVideosMyofascialSubscription(videos: List<String>)
    fun updateSeenVideosPosturalSubscription(videos: List<String>)
    fun updateSeenVideosMuscularSubscription(videos: List<String>)
    fun updateSeenVideosAsanasSubscription(videos: List<String>)
    fun updateSeenVideosProgramSubscription(videos: List<String>)
    fun updateSeenVideosGeneralPosturalTestsSubscription(videos: List<String>)
    fun updateSeenVideosExerciseSubscription(videos: List<String>)
    /**
     * Pairs with getMuscularMusclesOpen and takes the same List of String shape as the seen-video
     * setters.
     */
    fun updateMuscularMusclesOpen(videos: List<String>)
    fun updatePositiveFeedbackRating(rating: Int)
    fun updateOneTimeOfferBannerConfig(oneTimeOfferBannerConfig: OneTimeOfferBannerConfig)
    fun updateSubscriptionConfig(subscriptionConfig: SubscriptionConfig)
    /**
     * No-argument Boolean checks, so their results come entirely from state held by the
     * implementation.
     */
    fun canUsePositiveExperience(): Boolean
    fun isKillSwitch(): Boolean
    /**
     * Nullable reads, so null is an allowed result; getRatingUIModel and getIncentiveScreen, by
     * contrast, have non-null return types.
     */
    fun getPricingBannerData(): PricingBannerData?
    fun getAppVersionData(): AppVersionDataDomain?
    fun getFirstLaunchDate(): String?
    fun getPricingWatch(): Int
    fun getPaidLaunches(): Int
    fun getFavorites(): Int
    fun getIAPClick(): Int
    fun getDownloadClick(): Int
    fun getVideoRating(): List<String>
    fun getPositiveFeedbackRating(): Int
    /**
     * The Boolean is supplied only when reading, because the matching setter has no such
     * parameter, so the flag can affect only what these getters return.
     */
    fun getDailyLaunchesAndPricingWatch(pricingWatch: Boolean): DailyLaunchesAndPricingWatch
    fun getDaysAfterFirstLaunch(pricingMenuWatch: Boolean): DaysAfterFirstLaunch
    fun getDailyLaunchRating(): DailyLaunch
    fun getDailyLaunchSubscription(): DailyLaunch
    fun getBanRating(): BanRating
    fun getSeenVideosPositiveFeedback(): List<String>
    fun getSeenVideosTheory(): List<String>
    fun getSeenVideosTherapeutic(): List<String>
    fun getSeenVideosSkeletal(): List<String>
    fun getSeenVideosMyofascial(): List<String>
    fun getSeenVideosPostural(): List<String>
    fun getSeenVideosMuscular(): List<String>
    fun getSeenVideosAsanas(): List<String>
    fun getSeenVideosProgram(): List<String>
    fun getSeenVideosGeneralPosturalTests(): List<String>
    fun getSeenVideosExercise(): List<String>
    fun getSeenVideosExerciseMistakes(): List<String>
    fun getSeenVideosTheorySubscription(): List<String>
    fun getSeenVideosTherapeuticSubscription(): List<String>
    fun getSeenVideosSkeletalSubscription(): List<String>
    fun getSeenVideosMyofascialSubscription(): List<String>
    fun getSeenVideosPosturalSubscription(): List<String>
    fun getSeenVideosMuscularSubscription(): List<String>
    fun getSeenVideosAsanasSubscription(): List<String>
    fun getSeenVideosProgramSubscription(): List<String>
    fun getSeenVideosGeneralPosturalTestsSubscription(): List<String>
    fun getSeenVideosExerciseSubscription(): List<String>
    fun getOneTimeOfferBannerConfig(): OneTimeOfferBannerConfig
    fun getSubscriptionConfig(): SubscriptionConfig
    fun getInviteLinks(): FollowInviteLinks?
    fun getMuscularMusclesOpen(): List<String>
    fun getRatingUIModel(): RatingUIModel
    fun getIncentiveScreen(): IncentiveScreen
    /**
     * Two keyed lookups, plain and subscription, each taking a caller-supplied string and allowed
     * to return null.
     */
    fun getPositiveEvent(key: String): PositiveEvent?
    fun getPositiveSubscriptionEvent(key: String): PositiveEvent?
    fun clearAllCounters()
    fun resetSubscriptionCounters()
    /**
     * Raw key access to Int and Long values alongside the typed members; keys are caller-supplied
     * strings, and the getters return non-null primitives.
     */
    fun getIntValueFromSP(key: String): Int
    fun setIntValueToSP(key: String, value: Int)
    fun getLongValueFromSP(key: String): Long
    fun setLongValueToSP(key: String, value: Long)
}
