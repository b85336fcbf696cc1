/*
 * Declares the app's settings store: login and server state, user profile, language and media
 * settings, onboarding and walkthrough flags, skip-click tracking, workout ids to migrate, pending
 * download removals, pricing tooltip and popup state, and per-dialog opt-outs. Nearly all members
 * are synchronous. Only the local timestamp write, the workout id write and paid-status processing
 * are suspend, and the timestamp read returns a Flow.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.domain.model.login.LoginDataDomain
import air.com.musclemotion.domain.model.onboarding.OnboardingDataDomain
import air.com.musclemotion.domain.model.profile.UserProfileDomain
import air.com.musclemotion.ui.anatomy.model.AnatomyAnalyticData
import air.com.musclemotion.ui.offline.model.ItemDownloadForRemove
import kotlinx.coroutines.flow.Flow

interface PreferencesRepository {

    // region Common
    fun getUserId(): String
    /**
     * getServer may return null, while getCurrentServer has a non-null String return, so callers
     * that need an address without a null check use the latter.
     */
    fun getServer(): String?
    fun getCurrentServer(): String
    fun isRedesignApp(): Boolean
    fun getAvatarUrl(): String
    fun getIsIosSubscription(): Boolean
    fun getPaidStatus(): String?
    fun putServer(serverUrl: String)
    fun putAuthToken(token: String)
    fun putIsLoggedIn(isLoggedIn: Boolean)
    fun putIsFirebaseEnvQaType(isQaType: Boolean)
    fun putIsFirstEnteredEditWorkout(isFirstEntered: Boolean)
    fun putIsNotFirstEnteredEditSets(isNotFirstEntered: Boolean)
    fun getIsFirstEnteredEditWorkout(): Boolean
    fun getIsNotFirstEnteredEditSets(): Boolean
    fun getIsFirebaseEnvQaType(): Boolean
    /**
     * The token is nullable, while logged-in and guest are separate Booleans, so the interface
     * does not tie either flag to whether a token exists.
     */
    fun getAuthToken(): String?
    fun getIsLoggedIn(): Boolean
    fun getIsGuest(): Boolean
    fun getLanguage(): String
    fun putLanguage(language: String)
    fun getMediaSpeed(): Float
    fun getMeasuringSystem(): String
    fun getUserProfile(): UserProfileDomain
    fun getOnboardingData(): OnboardingDataDomain?
    fun isOnboardingInterrupted(): Boolean
    fun isOnboardingCompleted(): Boolean
    fun getUserEmail(): String
    fun getUserName(): String
    fun getIsFirebaseAnalyticsOn(): Boolean
    fun getIsPremium(): Boolean
    fun getExerciseViewCount(): Int
    fun getIsViewedTutorial(): Boolean
    fun isSearchExerciseHintViewed(): Boolean
    fun setMediaSpeed(speed: Float)
    fun setMeasuringSystem(measuringSystem: String)
    /**
     * Accepts null, matching the nullable getOnboardingData; the interrupted and completed states
     * are separate flags with their own setters.
     */
    fun setOnboardingData(onboardingData: OnboardingDataDomain?)
    fun setExerciseViewCount(value: Int)
    fun setOnboardingInterrupted(isInterrupted: Boolean)
    fun setOnboardingCompleted(isCompleted: Boolean)
    fun setViewedSearchExerciseHint(isViewed: Boolean)
    fun putIsFirebaseAnalyticsOn(isFirebaseAnalyticsOn: Boolean)
    /**
     * Takes no argument, so the interface can only mark the tutorial as viewed, never unmark it.
     */
    fun putIsViewedTutorial()

    fun is3DModelWalkthroughCompleted(): Boolean
    fun set3DModelWalkthroughComplete(isCompleted: Boolean)
    fun set3DModelSession(modelSession: AnatomyAnalyticData?)
    fun get3DModelSession(): AnatomyAnalyticData?

    suspend fun putLocalTimestampByType(type: String, timestamp: Long)
    /**
     * Flow of the stored timestamp; 0 for a type never stored.
     */
    fun getLocalTimestampByType(type: String): Flow<Long>

    fun putClientIds(clientIds: List<String>): Any
    /**
     * Suspend call that takes a whole login response, while getPaidStatus exposes the paid state
     * as a nullable String rather than a Boolean.
     */
    suspend fun processCheckPaid(loginResponse: LoginDataDomain)
    fun setIsRedesignApp(value: Boolean)


    fun getFirstLaunchDate(): String?
    fun putFirstLaunchDate(date: String)
    fun saveUserStatus(isCanceled: Boolean)
    /**
     * Skip tracking is written in one call with a click count and a Long time, while two getters
     * expose an Int and a Long separately.
     */
    fun getHowManyTimesSkipSelected(): Int
    fun getTimePassedAfterSkipLastSkip(): Long
    fun saveSkipClickParams(clickCount: Int, currentTime: Long)
    // endregion

    // region New Popular
    suspend fun putWorkoutIdToCopy(workoutIds: List<String>)
    /**
     * The write is suspend but this read is blocking; both use a List of String.
     */
    fun getWorkoutIdToCopy(): List<String>
    fun getPreviousUserIdForMigration(): String?
    fun putPreviousUserIdForMigration(userId: String?)
    // endregion

    // region Offline Menu
    fun setDownloadsForRemove(downloads: List<ItemDownloadForRemove>)
    fun getDownloadsForRemove(): List<ItemDownloadForRemove>
    // endregion

    // region Pricing Menu
    fun makeTooltipFinished()
    fun isTooltipWasFinished(): Boolean
    /**
     * The setter takes one String per call, while the getter returns a List of them.
     */
    fun setShowedSalePopup(sale: String)
    fun getShowedSalePopups(): List<String>
    // endregion

    // region Show dialog again
    fun putIsDontShowDialogAgain(dialogTypedKey: String, isDontShow: Boolean)
    /**
     * Each dialog has its own flag, looked up by the caller's dialogTypedKey string.
     */
    fun getIsDontShowDialogAgain(dialogTypedKey: String): Boolean
    // endregion
}
