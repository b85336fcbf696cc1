/*
 * Implements the positive-experience repository by sending each call to one of two data sources.
 * The remote source serves configuration reads such as the incentive screen, positive events, the
 * kill switch, the rating UI model, invite links, app version data and the pricing banner. The
 * local source holds counters, seen-video lists, launch tracking and the banner and subscription
 * configs. Apart from resetSubscriptionCounters, each method is a single forwarding call with no
 * caching or transformation, so results, defaults and failures come straight from the source.
 * resetSubscriptionCounters goes back through this class's own update methods to clear the
 * subscription-period state and restart its launch tracking from the current date.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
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
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.utils.helpers.getCurrentDate

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Both sources are injected through the constructor. The class keeps no state of its own, so any
 * state shared between calls lives in the data sources.
 */
class PositiveExperienceRepositoryImpl @Inject constructor(
    private val remote: MMDatasource.Remote,
    private val local: MMDatasource.Local
) : PositiveExperienceRepository {
    /**
     * The non-null return type means the remote source must supply a value even when it has
     * nothing loaded. This class adds no fallback.
     */
    override fun getIncentiveScreen(): IncentiveScreen = remote.getIncentiveScreen()

    override fun canUsePositiveExperience(): Boolean = remote.canUsePositiveExperience()

    /**
     * A null result is passed back unchanged, so callers must handle a key that the remote source
     * cannot resolve.
     */
    override fun getPositiveEvent(key: String): PositiveEvent? = remote.getPositiveEvent(key)

    /**
     * The interface name differs from the remote method it forwards to, killSwitch.
     */
    override fun isKillSwitch(): Boolean = remote.killSwitch()

    /**
     * The flow is handed back without being collected, so the caller chooses when and in which
     * scope to collect it.
     */
    override fun loadFirebaseDatabase(): Flow<Boolean> = remote.loadFirebaseDatabase()

    override fun getRatingUIModel(): RatingUIModel = remote.getRatingUIModel()

    override fun getInviteLinks(): FollowInviteLinks? = remote.getInviteLinks()

    override fun getAppVersionData(): AppVersionDataDomain? = remote.getAppVersionData()

    /**
     * These lifetime seen-video lists are separate from the *Subscription lists further down.
     * resetSubscriptionCounters clears only the subscription lists, so these survive it.
     */
    override fun getSeenVideosExerciseMistakes(): List<String> = local.getSeenVideosExerciseMistakes()

    override fun getSeenVideosMyofascial(): List<String> = local.getSeenVideosMyofascial()

    override fun getSeenVideosGeneralPosturalTests(): List<String> = local.getSeenVideosGeneralPosturalTests()

    override fun getSeenVideosTherapeutic(): List<String> = local.getSeenVideosTherapeutic()

    override fun getSeenVideosPostural(): List<String> = local.getSeenVideosPostural()

    override fun getSeenVideosExercise(): List<String> = local.getSeenVideosExercise()

    override fun getSeenVideosSkeletal(): List<String> = local.getSeenVideosSkeletal()

    override fun getSeenVideosMuscular(): List<String> = local.getSeenVideosMuscular()

    override fun getSeenVideosAsanas(): List<String> = local.getSeenVideosAsanas()

    override fun getSeenVideosPositiveFeedback(): List<String> = local.getSeenVideosPositiveFeedback()

    override fun getSeenVideosTheory(): List<String> = local.getSeenVideosTheory()

    override fun getMuscularMusclesOpen(): List<String> = local.getMuscularMusclesOpen()

    /**
     * Video ratings are kept as a string list, like the seen-video lists, rather than as a number.
     */
    override fun getVideoRating(): List<String> = local.getVideoRating()

    /**
     * These integer counters are read from the local source. The getFavorites name maps to the
     * local getFavoritesEvent.
     */
    override fun getPaidLaunches(): Int = local.getPaidLaunches()

    override fun getFavorites(): Int = local.getFavoritesEvent()

    override fun getDownloadClick(): Int = local.getDownloadClick()

    override fun getIAPClick(): Int = local.getIAPClick()

    override fun getPricingWatch(): Int = local.getPricingWatch()

    override fun getPositiveFeedbackRating(): Int = local.getPositiveFeedbackRating()

    /**
     * Each counter setter passes a whole value, not a delta. To increment a counter, a caller must
     * read it with the matching getter, add to it and write the sum back.
     */
    override fun updateIAPCLick(value: Int) {
        local.updateIAPCLick(value)
    }

    /**
     * Each list setter hands over the full list to store for its section. To add one video, a
     * caller must fetch the current list and append to it first.
     */
    override fun updateSeenVideosExerciseMistakes(videos: List<String>) {
        local.updateSeenVideosExerciseMistakes(videos)
    }

    override fun updateSeenVideosMyofascial(videos: List<String>) {
        local.updateSeenVideosMyofascial(videos)
    }

    override fun updateSeenVideosGeneralPosturalTests(videos: List<String>) {
        local.updateSeenVideosGeneralPosturalTests(videos)
    }

    override fun updateSeenVideosTherapeutic(videos: List<String>) {
        local.updateSeenVideosTherapeutic(videos)
    }

    override fun updateSeenVideosPostural(videos: List<String>) {
        local.updateSeenVideosPostural(videos)
    }

    override fun updateSeenVideosExercise(videos: List<String>) {
        local.updateSeenVideosExercise(videos)
    }

    override fun updateSeenVideosSkeletal(videos: List<String>) {
        local.updateSeenVideosSkeletal(videos)
    }

    override fun updateSeenVideosMuscular(videos: List<String>) {
        local.updateSeenVideosMuscular(videos)
    }

    override fun updateSeenVideosAsanas(videos: List<String>) {
        local.updateSeenVideosAsanas(videos)
    }

    override fun updateSeenVideosPositiveFeedback(videos: List<String>) {
        local.updateSeenVideosPositiveFeedback(videos)
    }

    override fun updateSeenVideosTheory(videos: List<String>) {
        local.updateSeenVideosTheory(videos)
    }

    /**
     * The parameter is named videos even though it carries the muscular muscles-open list.
     */
    override fun updateMuscularMusclesOpen(videos: List<String>) {
        local.updateMuscularMusclesOpen(videos)
    }

    override fun updatePricingWatch(value: Int) {
        local.updatePricingWatch(value)
    }

    override fun updateVideoRating(videos: List<String>) {
        local.updateVideoRating(videos)
    }

    override fun updatePaidLaunches(value: Int) {
        local.updatePaidLaunches(value)
    }

    /**
     * This forwards to the local updateFavoritesEvent, which is the counterpart of getFavorites.
     */
    override fun updateFavorites(value: Int) {
        local.updateFavoritesEvent(value)
    }

    /**
     * The method keeps the CLick spelling of the local method it calls.
     */
    override fun updateDownloadCLick(value: Int) {
        local.updateDownloadCLick(value)
    }

    override fun updatePositiveFeedbackRating(rating: Int) {
        local.updatePositiveFeedbackRating(rating)
    }

    /**
     * The local source decides which counters are cleared. This call is separate from
     * resetSubscriptionCounters and does not call it.
     */
    override fun clearAllCounters() {
        local.clearAllPositiveEventsCounters()
    }

    /**
     * The pricingMenuWatch flag is forwarded untouched, and the local source decides how it
     * affects the returned value.
     */
    override fun getDaysAfterFirstLaunch(pricingMenuWatch: Boolean): DaysAfterFirstLaunch =
        local.getDaysAfterFirstLaunch(pricingMenuWatch)

    override fun updateDaysAfterFirstLaunch(daysAfterFirstLaunch: DaysAfterFirstLaunch) =
        local.updateDaysAfterFirstLaunch(daysAfterFirstLaunch)

    override fun getDailyLaunchRating(): DailyLaunch =
        local.getDailyLaunchRating()

    /**
     * As with getDaysAfterFirstLaunch, the pricingWatch flag is only forwarded.
     */
    override fun getDailyLaunchesAndPricingWatch(pricingWatch: Boolean): DailyLaunchesAndPricingWatch =
        local.getDailyLaunchesAndPricingWatch(pricingWatch)

    override fun updateDailyLaunchesAndPricingWatch(dailyLaunchesAndPricingWatch: DailyLaunchesAndPricingWatch) =
        local.updateDailyLaunchesAndPricingWatch(dailyLaunchesAndPricingWatch)

    override fun getPricingBannerData(): PricingBannerData? = remote.getPricingBannerData()

    /**
     * The result is null-typed, so callers must handle the case where no first launch date is
     * stored.
     */
    override fun getFirstLaunchDate(): String? = local.getFirstLaunchDate()

    override fun updateDailyLaunchRating(dailyLaunch: DailyLaunch) =
        local.updateDailyLaunchRating(dailyLaunch)

    /**
     * This is a generic key-value store for integers. Callers own the key names, and keys from
     * both this method and the long variant below go to the local source.
     */
    override fun setIntValueToSP(key: String, value: Int) {
        local.setIntValueToSP(key, value)
    }

    override fun getIntValueFromSP(key: String): Int =
        local.getIntValueFromSP(key)

    /**
     * The program section keeps a lifetime list and a subscription list, like the other sections.
     */
    override fun getSeenVideosProgram(): List<String> =
        local.getSeenVideosProgram()

    override fun updateSeenVideosProgram(videos: List<String>) =
        local.updateSeenVideosProgram(videos)

    override fun getSeenVideosProgramSubscription(): List<String> =
        local.getSeenVideosProgramSubscription()

    override fun updateSeenVideosProgramSubscription(videos: List<String>) =
        local.updateSeenVideosProgramSubscription(videos)

    /**
     * Each *Subscription getter and setter pair tracks views for the current subscription period.
     * resetSubscriptionCounters sets all of these lists to empty.
     */
    override fun getSeenVideosExerciseSubscription(): List<String> =
        local.getSeenVideosExerciseSubscription()

    override fun updateSeenVideosExerciseSubscription(videos: List<String>) =
        local.updateSeenVideosExerciseSubscription(videos)

    override fun getSeenVideosMuscularSubscription(): List<String> =
        local.getSeenVideosMuscularSubscription()

    override fun updateSeenVideosMuscularSubscription(videos: List<String>) =
        local.updateSeenVideosMuscularSubscription(videos)

    override fun getSeenVideosSkeletalSubscription(): List<String> =
        local.getSeenVideosSkeletalSubscription()

    override fun updateSeenVideosSkeletalSubscription(videos: List<String>) =
        local.updateSeenVideosSkeletalSubscription(videos)

    override fun getSeenVideosTheorySubscription(): List<String> =
        local.getSeenVideosTheorySubscription()

    override fun updateSeenVideosTheorySubscription(videos: List<String>) =
        local.updateSeenVideosTheorySubscription(videos)

    override fun getSeenVideosTherapeuticSubscription(): List<String> =
        local.getSeenVideosTherapeuticSubscription()

    override fun updateSeenVideosTherapeuticSubscription(videos: List<String>) =
        local.updateSeenVideosTherapeuticSubscription(videos)

    override fun getSeenVideosAsanasSubscription(): List<String> =
        local.getSeenVideosAsanasSubscription()

    override fun updateSeenVideosAsanasSubscription(videos: List<String>) =
        local.updateSeenVideosAsanasSubscription(videos)

    override fun getSeenVideosPosturalSubscription(): List<String> =
        local.getSeenVideosPosturalSubscription()

    override fun updateSeenVideosPosturalSubscription(videos: List<String>) =
        local.updateSeenVideosPosturalSubscription(videos)

    override fun getSeenVideosMyofascialSubscription(): List<String> =
        local.getSeenVideosMyofascialSubscription()

    override fun updateSeenVideosMyofascialSubscription(videos: List<String>) =
        local.updateSeenVideosMyofascialSubscription(videos)


    override fun getSeenVideosGeneralPosturalTestsSubscription(): List<String> =
        local.getSeenVideosGeneralPosturalTestsSubscription()

    override fun updateSeenVideosGeneralPosturalTestsSubscription(videos: List<String>) =
        local.updateSeenVideosGeneralPosturalTestsSubscription(videos)


    /**
     * The one-time offer banner config is stored locally, even though it sits beside remote-backed
     * banner data.
     */
    override fun getOneTimeOfferBannerConfig(): OneTimeOfferBannerConfig =
        local.getOneTimeOfferBannerConfig()

    override fun updateOneTimeOfferBannerConfig(oneTimeOfferBannerConfig: OneTimeOfferBannerConfig) {
        local.updateOneTimeOfferBannerConfig(oneTimeOfferBannerConfig)
    }

    /**
     * The subscription config is stored and read locally as one object. It is replaced as a whole
     * rather than field by field.
     */
    override fun updateSubscriptionConfig(subscriptionConfig: SubscriptionConfig) {
        local.updateSubscriptionConfig(subscriptionConfig)
    }

    override fun getSubscriptionConfig(): SubscriptionConfig =
        local.getSubscriptionConfig()

    /**
     * The reset is a sequence of separate writes with no rollback. If a later write throws, the
     * earlier resets stay in effect. Paid launches, favorites, positive feedback rating, video
     * rating, ban rating and all lifetime seen-video lists are left untouched.
     */
    override fun resetSubscriptionCounters() {
        // The download, IAP and pricing-watch counters all go back to 0.
        updateDownloadCLick(0)
        updateIAPCLick(0)
        updatePricingWatch(0)
        // This stores DailyLaunch(1, getCurrentDate()), so launch tracking restarts at 1 with
        // today's date rather than at 0.
        updateDailyLaunchSubscription(DailyLaunch(1, getCurrentDate()))
        updateSeenVideosExerciseSubscription(listOf())
        updateSeenVideosMuscularSubscription(listOf())
        updateSeenVideosSkeletalSubscription(listOf())
        updateSeenVideosTheorySubscription(listOf())
        updateSeenVideosTherapeuticSubscription(listOf())
        updateSeenVideosAsanasSubscription(listOf())
        updateSeenVideosPosturalSubscription(listOf())
        updateSeenVideosMyofascialSubscription(listOf())
        updateSeenVideosGeneralPosturalTestsSubscription(listOf())
        updateSeenVideosProgramSubscription(listOf())
        updateDailyLaunchSubscription(DailyLaunch(1, getCurrentDate()))
        // This stores DailyLaunchesAndPricingWatch(0, getCurrentDate(), 0), which zeroes both
        // numeric fields and dates them today.
        updateDailyLaunchesAndPricingWatch(DailyLaunchesAndPricingWatch(0, getCurrentDate(), 0))
    }

    /**
     * The subscription daily launch is tracked apart from getDailyLaunchRating, and only this one
     * is reset by resetSubscriptionCounters.
     */
    override fun getDailyLaunchSubscription(): DailyLaunch = local.getDailyLaunchSubscription()

    override fun updateDailyLaunchSubscription(dailyLaunch: DailyLaunch) {
        local.updateDailyLaunchSubscription(dailyLaunch)
    }

    /**
     * This is the long counterpart of setIntValueToSP. The local source handles how a key written
     * with one type is read with the other.
     */
    override fun setLongValueToSP(key: String, value: Long) {
        local.setLongValueToSP(key, value)
    }

    override fun getLongValueFromSP(key: String): Long =
        local.getLongValueFromSP(key)

    /**
     * This remote lookup is separate from getPositiveEvent, and a null result is passed through in
     * the same way.
     */
    override fun getPositiveSubscriptionEvent(key: String): PositiveEvent? = remote.getPositiveSubscriptionEvent(key)

    /**
     * The ban rating is read and written as a whole object in the local source.
     */
    override fun getBanRating(): BanRating = local.getBanRating()

    override fun updateBanRating(banRating: BanRating) = local.updateBanRating(banRating)
}
