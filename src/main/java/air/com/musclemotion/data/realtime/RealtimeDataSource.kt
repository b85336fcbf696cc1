/*
 * Loads app configuration from a Firebase Realtime Database snapshot and keeps the parsed pieces
 * in memory for synchronous getters. Collecting the flow from loadFirebaseDatabase registers a
 * value listener. Each snapshot is then parsed in full by the private parse functions, which
 * overwrite or clear and refill the fields, and true is emitted afterwards, or false on
 * cancellation. UI texts come from the English "ui" node and, for a supported non-English language
 * stored in preferences, from a localized "ui_xx" node whose values replace the English ones.
 * Getters return whatever the last snapshot produced, so before any snapshot they give defaults,
 * empty results or null.
 */
package air.com.musclemotion.data.realtime

import air.com.musclemotion.common.FirebaseRemoteConfigManager
import air.com.musclemotion.data.remote.response.firebase.AppVersionResponse
import air.com.musclemotion.data.remote.response.firebase.Attempts
import air.com.musclemotion.data.remote.response.firebase.FollowInviteLinks
import air.com.musclemotion.data.remote.response.firebase.IncentiveScreen
import air.com.musclemotion.data.remote.response.firebase.Option
import air.com.musclemotion.data.remote.response.firebase.PlanIncentive
import air.com.musclemotion.data.remote.response.firebase.PositiveEvent
import air.com.musclemotion.data.remote.response.firebase.PricingBannerData
import air.com.musclemotion.data.remote.response.firebase.raiting.GeneralRatingModel
import air.com.musclemotion.data.remote.response.firebase.raiting.HighRatingModel
import air.com.musclemotion.data.remote.response.firebase.raiting.LowRatingModel
import air.com.musclemotion.data.remote.response.firebase.raiting.RatingUIModel
import air.com.musclemotion.utils.helpers.configDefaultLanguageWithCurrentLanguage
import air.com.musclemotion.utils.helpers.createFirebaseUrl
import air.com.musclemotion.utils.helpers.getDefaultLanguage
import air.com.musclemotion.utils.helpers.getFirebaseDatabase

import android.content.SharedPreferences

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class RealtimeDataSource(
    private val preferences: SharedPreferences,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager
) {

    /**
     * Stays false until a snapshot carries a boolean at
     * kill_switches/android_experiences_kill_switch; a missing value leaves the previous one in
     * place.
     */
    private var killSwitch: Boolean = false
    /**
     * Keyed by each trigger's child key, which is nullable because DataSnapshot.key is; rebuilt
     * from rate_us/triggers on every snapshot.
     */
    private val positiveExperiences: MutableMap<String?, PositiveEvent> = mutableMapOf()
    private val positiveExperiencesForSubscription: MutableMap<String?, PositiveEvent> =
        mutableMapOf()
    /**
     * A single instance mutated in place by parseUiPositiveExperience, so a reference handed out
     * by getRatingUIModel reflects later snapshots.
     */
    private val ratingUIModel: RatingUIModel = RatingUIModel()
    private var appVersionData: AppVersionResponse? = null
    /**
     * A single instance mutated in place by parseUiIncentiveScreen; callers holding it see each
     * new snapshot's options and plans.
     */
    private val incentiveScreen: IncentiveScreen = IncentiveScreen()
    private var mobilePricingBanner: PricingBannerData? = null
    private var copiedWorkoutIds: List<String> = emptyList()
    /**
     * The children of deep_link_redirect, kept as snapshots and scanned on each getDeepLinkUrl
     * call; null until the first snapshot.
     */
    private var deepLinks: Iterable<DataSnapshot>? = null
    private var inviteLinks: FollowInviteLinks? = null
    private val uiEnglishRef: String = "ui"
    private val uiEnglishNewVersionRef: String = "ui/new_version_popup"

    /**
     * Re-read from preferences on every access, so a language change takes effect at the next
     * snapshot. Falls back to getDefaultLanguage() both when the key is absent and when it is
     * stored as null.
     */
    private val language: String
        get() {
            return preferences.getString("sp_language", getDefaultLanguage())
                ?: getDefaultLanguage()
        }

    init {
        loadFirebaseDatabase()
    }

    /**
     * For "en" this equals uiEnglishNewVersionRef, which makes parseUiNewVersion use only the
     * English popup.
     */
    private val uiLanguageNewVersionRef: String
        get() {
            return when (language) {
                "en" -> "ui/new_version_popup"
                "es" -> "ui_es/new_version_popup"
                "pt" -> "ui_pt/new_version_popup"
                "de" -> "ui_de/new_version_popup"
                "ru" -> "ui_ru/new_version_popup"
                "ko" -> "ui_ko/new_version_popup"
                else -> uiEnglishRef
            }
        }

    private val uiLanguagePricingBannerRef: String
        get() {
            return when (language) {
                "en" -> "ui/mobile_banner_popup"
                "es" -> "ui_es/mobile_banner_popup"
                "pt" -> "ui_pt/mobile_banner_popup"
                "de" -> "ui_de/mobile_banner_popup"
                "ru" -> "ui_ru/mobile_banner_popup"
                "ko" -> "ui_ko/mobile_banner_popup"
                else -> uiEnglishRef
            }
        }

    /**
     * English and any unlisted code map to "ui", which parseUi treats as English-only; for example
     * "fr" gives "ui", while "de" gives "ui_de".
     */
    private val uiLanguageRef: String
        get() {
            return when (language) {
                "es" -> "ui_es"
                "pt" -> "ui_pt"
                "de" -> "ui_de"
                "ru" -> "ui_ru"
                "ko" -> "ui_ko"
                else -> uiEnglishRef
            }
        }

    /**
     * Keeps the iterable of children rather than building a map; an absent node gives an empty
     * iterable, so every lookup then returns null.
     */
    private fun parseDeepLinkRedirect(snapshot: DataSnapshot) {
        snapshot.child("deep_link_redirect").children.let {
            deepLinks = it
        }
    }

    /**
     * Set to null when the node is absent, replacing any earlier value.
     */
    private fun parseFollowLinks(snapshot: DataSnapshot) {
        inviteLinks = snapshot.child("follow_invite_links")
            .getValue(FollowInviteLinks::class.java)
    }

    private fun parseKillSwitch(snapshot: DataSnapshot) {
        snapshot.child("kill_switches")
            .child("android_experiences_kill_switch")
            .getValue(Boolean::class.java)
            ?.let {
                killSwitch = it
            }
    }

    /**
     * Cleared first so triggers removed from the database disappear; children that deserialize to
     * null are skipped.
     */
    private fun parsePositiveExperienceEvents(snapshot: DataSnapshot) {
        val triggers = snapshot.child("rate_us")
            .child("triggers")
        positiveExperiences.clear()
        triggers.children.forEach {
            it.getValue(PositiveEvent::class.java)?.let { positiveEvent ->
                positiveExperiences[it.key] = positiveEvent
            }
        }
    }

    /**
     * Same clear-and-refill as the rate_us triggers, reading one_time_offer/triggers instead.
     */
    private fun parsePositiveExperienceForSubscription(snapshot: DataSnapshot) {
        val triggers = snapshot.child("one_time_offer")
            .child("triggers")
        positiveExperiencesForSubscription.clear()
        triggers.children.forEach {
            it.getValue(PositiveEvent::class.java)?.let { positiveEvent ->
                positiveExperiencesForSubscription[it.key] = positiveEvent
            }
        }
    }

    /**
     * English is the fallback. If the localized mobile_banner_popup deserializes, the helper runs
     * with the English copy as receiver and the localized copy as argument, and the localized copy
     * is kept; otherwise English stays, possibly null.
     */
    private fun parsePricingBanner(
        uiMainEnglish: DataSnapshot,
        uiMainLanguage: DataSnapshot,
        isLanguageNotEnglish: Boolean,
    ) {
        var dataEnglish =
            uiMainEnglish.child("mobile_banner_popup").getValue(PricingBannerData::class.java)
        if (isLanguageNotEnglish) {
            uiMainLanguage.child("mobile_banner_popup")
                .getValue(PricingBannerData::class.java)?.let { bannerData ->
                    dataEnglish.configDefaultLanguageWithCurrentLanguage(bannerData)
                    dataEnglish = bannerData
                }
        }
        mobilePricingBanner = dataEnglish
    }

    /**
     * default is true whenever the localized ref differs from "ui", which means the language is
     * not English, and the three parsers receive it as isLanguageNotEnglish. For example, "pt"
     * gives true and reads both ui and ui_pt.
     */
    private fun parseUi(snapshot: DataSnapshot, uiLanguageRef: String) {
        val default: Boolean = uiEnglishRef != uiLanguageRef
        val uiMainEnglish = snapshot.child(uiEnglishRef)
        val uiMainLanguage = snapshot.child(uiLanguageRef)

        parseUiPositiveExperience(uiMainEnglish, uiMainLanguage, default)

        parseUiIncentiveScreen(uiMainEnglish, uiMainLanguage, default)

        parsePricingBanner(uiMainEnglish, uiMainLanguage, default)
    }

    /**
     * Resolves options separately from plans and attempts: options fall back to English as a whole
     * list, while plans and attempts are replaced field by field.
     */
    private fun parseUiIncentiveScreen(
        uiMainEnglish: DataSnapshot,
        uiMainLanguage: DataSnapshot,
        isLanguageNotEnglish: Boolean,
    ) {
        // English options are used when no localized options are present
        var needOptions = true

        val incentiveScreenLanguage = uiMainLanguage.child("incentive_screen")
        // Localized options win only for a non-English language whose options node has children.
        // needOptions then becomes false and English options are not read, even when localized
        // children fail to deserialize.
        if (incentiveScreenLanguage.exists() && isLanguageNotEnglish) {
            val options = incentiveScreenLanguage.child("options")
            if (options.exists() && options.hasChildren()) {
                needOptions = false
                // Clearing first keeps repeated snapshots from appending to the shared list.
                incentiveScreen.options.clear()
                options.children.forEach { snapshot ->
                    snapshot.getValue(Option::class.java)?.let {
                        incentiveScreen.options.add(it)
                    }
                }
            }
        }

        val incentiveScreenEnglish = uiMainEnglish.child("incentive_screen")

        if (needOptions) {
            val options = incentiveScreenEnglish.child("options")
            // English options replace whatever an earlier snapshot left in the list.
            incentiveScreen.options.clear()
            options.children.forEach { snapshot ->
                snapshot.getValue(Option::class.java)?.let {
                    incentiveScreen.options.add(it)
                }
            }
        }

        val plansEnglish = incentiveScreenEnglish.child("plans")
        var monthlyIncentiveEnglish = plansEnglish.child("monthly")
            .getValue(PlanIncentive::class.java)
        var annualIncentiveEnglish =
            plansEnglish.child("annual").getValue(PlanIncentive::class.java)
        var threeYearsIncentiveEnglish = plansEnglish.child("3years")
            .getValue(PlanIncentive::class.java)
        var oneTimeIncentiveEnglish =
            plansEnglish.child("onetime").getValue(PlanIncentive::class.java)
        var attemptsEnglish = incentiveScreenEnglish.child("attempts")
            .getValue(Attempts::class.java)

        if (isLanguageNotEnglish) {
            if (incentiveScreenLanguage.exists()) {
                val plansLanguage = incentiveScreenLanguage.child("plans")
                // Once a localized plans node exists, every plan takes its localized value, null
                // included. A plan absent there ends up null rather than keeping English.
                if (plansLanguage.exists()) {
                    val monthlyIncentiveLanguage =
                        plansLanguage.child("monthly").getValue(PlanIncentive::class.java)
                    val annualIncentiveLanguage =
                        plansLanguage.child("annual").getValue(PlanIncentive::class.java)
                    val threeYearsIncentiveLanguage =
                        plansLanguage.child("3years").getValue(PlanIncentive::class.java)
                    val oneTimeIncentiveLanguage =
                        plansLanguage.child("onetime").getValue(PlanIncentive::class.java)

                    monthlyIncentiveEnglish.configDefaultLanguageWithCurrentLanguage(monthlyIncentiveLanguage)

                    annualIncentiveEnglish.configDefaultLanguageWithCurrentLanguage(annualIncentiveLanguage)

                    threeYearsIncentiveEnglish.configDefaultLanguageWithCurrentLanguage(threeYearsIncentiveLanguage)

                    oneTimeIncentiveEnglish.configDefaultLanguageWithCurrentLanguage(oneTimeIncentiveLanguage)

                    oneTimeIncentiveEnglish = oneTimeIncentiveLanguage
                    annualIncentiveEnglish = annualIncentiveLanguage
                    threeYearsIncentiveEnglish = threeYearsIncentiveLanguage
                    monthlyIncentiveEnglish = monthlyIncentiveLanguage
                }

                // Attempts are localized whenever the localized incentive_screen exists, whether
                // or not it has plans.
                val attemptsLanguage =
                    incentiveScreenLanguage.child("attempts").getValue(Attempts::class.java)

                attemptsEnglish.configDefaultLanguageWithCurrentLanguage(attemptsLanguage)
                attemptsEnglish = attemptsLanguage
            }
        }

        // Written to the shared instance even when null, overwriting the previous snapshot's
        // values.
        incentiveScreen.monthly = monthlyIncentiveEnglish
        incentiveScreen.annual = annualIncentiveEnglish
        incentiveScreen.threeYears = threeYearsIncentiveEnglish
        incentiveScreen.onetime = oneTimeIncentiveEnglish
        incentiveScreen.attempts = attemptsEnglish
    }

    /**
     * default is false when the ref equals the English path. Otherwise a localized popup that
     * deserializes replaces English, and English is kept when it does not deserialize.
     */
    private fun parseUiNewVersion(snapshot: DataSnapshot, uiLanguageRef: String) {
        val default: Boolean = uiEnglishNewVersionRef != uiLanguageRef
        val uiMainEnglish = snapshot.child(uiEnglishNewVersionRef)
        val uiMainLanguage = snapshot.child(uiLanguageRef)

        var newRealtimeAppVersionEnglish =
            uiMainEnglish.getValue(AppVersionResponse::class.java)

        if (default) {
            uiMainLanguage.getValue(AppVersionResponse::class.java)?.let { datalang ->
                newRealtimeAppVersionEnglish.configDefaultLanguageWithCurrentLanguage(datalang)
                newRealtimeAppVersionEnglish = datalang
            }
        }
        appVersionData = newRealtimeAppVersionEnglish
    }

    /**
     * All three rating models are replaced together once the localized positive_experience exists,
     * each taking its localized value even if that is null; otherwise English stays.
     */
    private fun parseUiPositiveExperience(
        uiMainEnglish: DataSnapshot,
        uiMainLanguage: DataSnapshot,
        isLanguageNotEnglish: Boolean
    ) {
        val positiveExperienceEnglish = uiMainEnglish.child("positive_experience")
        var generalRatingEnglish =
            positiveExperienceEnglish.child("general").getValue(
                GeneralRatingModel::class.java
            )
        var highRatingEnglish = positiveExperienceEnglish.child("high_rating").getValue(
            HighRatingModel::class.java
        )
        var lowRatingEnglish =
            positiveExperienceEnglish.child("low_rating").getValue(
                LowRatingModel::class.java
            )

        if (isLanguageNotEnglish) {
            val positiveExperienceLanguage = uiMainLanguage.child("positive_experience")
            if (positiveExperienceLanguage.exists()) {
                val generalRatingLanguage =
                    positiveExperienceLanguage.child("general").getValue(
                        GeneralRatingModel::class.java
                    )
                val highRatingLanguage =
                    positiveExperienceLanguage.child("high_rating").getValue(
                        HighRatingModel::class.java
                    )
                val lowRatingLanguage =
                    positiveExperienceLanguage.child("low_rating").getValue(
                        LowRatingModel::class.java
                    )

                generalRatingEnglish.configDefaultLanguageWithCurrentLanguage(generalRatingLanguage)

                highRatingEnglish.configDefaultLanguageWithCurrentLanguage(highRatingLanguage)

                lowRatingEnglish.configDefaultLanguageWithCurrentLanguage(lowRatingLanguage)

                lowRatingEnglish = lowRatingLanguage
                generalRatingEnglish = generalRatingLanguage
                highRatingEnglish = highRatingLanguage
            }
        }

        ratingUIModel.general = generalRatingEnglish
        ratingUIModel.highRating = highRatingEnglish
        ratingUIModel.lowRating = lowRatingEnglish
    }

    /**
     * Returns true unconditionally; the kill switch is checked in getPositiveEvent.
     */
    fun canUsePositiveExperience(): Boolean {
        return true
    }

    fun getAppVersionData(): AppVersionResponse? {
        return appVersionData
    }

    /**
     * Linear scan that returns the first child whose key matches, as the string form of its value.
     * Returns null before the first snapshot or when no key matches.
     */
    fun getDeepLinkUrl(key: String): String? {
        deepLinks?.forEach {
            if (key == it.key) {
                return it.value.toString()
            }
        }
        return null
    }

    /**
     * Null when the kill switch is on, the key is unknown, or the event is inactive.
     */
    fun getPositiveEvent(key: String): PositiveEvent? {
        if (killSwitch) return null
        val positiveEvent = positiveExperiences[key] ?: return null
        return if (!positiveEvent.active) {
            null
        } else {
            positiveEvent
        }
    }

    /**
     * Ignores the kill switch. Only an explicit false at en.active in the remote config blocks, so
     * a null config or null flag lets the lookup go on to the trigger's own active check.
     */
    fun getPositiveSubscriptionEvent(key: String): PositiveEvent? {
        val positiveSubscriptionData = firebaseRemoteConfigManager.getOneTimeOfferData()
        if (positiveSubscriptionData?.en?.active == false) {
            return null
        }
        val positiveEvent = positiveExperiencesForSubscription[key] ?: return null
        return if (!positiveEvent.active) {
            null
        } else {
            positiveEvent
        }
    }

    fun getRatingUIModel(): RatingUIModel {
        return ratingUIModel
    }

    fun getIncentiveScreen(): IncentiveScreen {
        return incentiveScreen
    }

    fun getPricingBannerData(): PricingBannerData? {
        return mobilePricingBanner
    }

    fun getInviteLinks(): FollowInviteLinks? {
        return inviteLinks
    }

    /**
     * Returns a new list so callers get a copy; putWorkoutIdToCopy stores the given list as it is.
     */
    fun getWorkoutIdToCopy(): List<String> {
        return copiedWorkoutIds.toList()
    }

    fun isKillSwitch(): Boolean {
        return killSwitch
    }

    /**
     * The flow is cold: the listener is registered only while a collector is active, and each
     * collection registers its own. Every onDataChange reparses all sections before emitting true,
     * so a collector that sees true can read the getters. onCancelled emits false and leaves
     * earlier parsed values in place.
     */
    fun loadFirebaseDatabase(): Flow<Boolean> {
        return callbackFlow {
            val database = getFirebaseDatabase(createFirebaseUrl("", preferences))
            val callback: ValueEventListener = object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    trySend(false)
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    parsePositiveExperienceEvents(snapshot)
                    parsePositiveExperienceForSubscription(snapshot)
                    // Both refs are computed per snapshot from the current language preference.
                    parseUi(snapshot, uiLanguageRef)
                    parseUiNewVersion(snapshot, uiLanguageNewVersionRef)
                    parseKillSwitch(snapshot)
                    parseDeepLinkRedirect(snapshot)
                    parseFollowLinks(snapshot)
                    // trySend does not suspend; if the channel buffer cannot take the value, it is
                    // dropped.
                    trySend(true)
                }
            }

            database.addValueEventListener(callback)
            // Runs when the collector is cancelled, removing the listener so later database
            // changes no longer reparse state.
            awaitClose {
                database.removeEventListener(callback)
            }
        }
    }

    /**
     * Replaces the stored list; nothing in the database snapshots touches it.
     */
    fun putWorkoutIdToCopy(workoutIds: List<String>) {
        copiedWorkoutIds = workoutIds
    }
}
