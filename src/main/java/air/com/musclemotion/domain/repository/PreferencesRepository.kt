package air.com.musclemotion.domain.repository

import air.com.musclemotion.domain.model.login.LoginDataDomain
import air.com.musclemotion.domain.model.onboarding.OnboardingDataDomain
import air.com.musclemotion.domain.model.profile.UserProfileDomain
import air.com.musclemotion.ui.anatomy.model.AnatomyAnalyticData
import air.com.musclemotion.ui.offline.model.ItemDownloadForRemove
import kotlinx.coroutines.flow.Flow

/**
 * Most members are plain getters and setters. Only putLocalTimestampByType, processCheckPaid and
 * putWorkoutIdToCopy suspend and need a coroutine.
 */
interface PreferencesRepository {

    // region Common
    val userId: String
    val server: String?
    val currentServer: String
    val isRedesignApp: Boolean
    val avatarUrl: String
    fun getIsIosSubscription(): Boolean
    val paidStatus: String?
    fun putServer(serverUrl: String)
    fun putAuthToken(token: String)
    fun putIsLoggedIn(isLoggedIn: Boolean)
    fun putIsFirebaseEnvQaType(isQaType: Boolean)
    fun putIsFirstEnteredEditWorkout(isFirstEntered: Boolean)
    fun putIsNotFirstEnteredEditSets(isNotFirstEntered: Boolean)
    fun getIsFirstEnteredEditWorkout(): Boolean
    fun getIsNotFirstEnteredEditSets(): Boolean
    fun getIsFirebaseEnvQaType(): Boolean
    val authToken: String?
    fun getIsLoggedIn(): Boolean
    fun getIsGuest(): Boolean
    val language: String
    fun putLanguage(language: String)
    val mediaSpeed: Float
    val measuringSystem: String
    val userProfile: UserProfileDomain
    val onboardingData: OnboardingDataDomain?
    val isOnboardingInterrupted: Boolean
    val isOnboardingCompleted: Boolean
    val userEmail: String
    val userName: String
    fun getIsFirebaseAnalyticsOn(): Boolean
    fun getIsPremium(): Boolean
    val exerciseViewCount: Int
    fun getIsViewedTutorial(): Boolean
    val isSearchExerciseHintViewed: Boolean
    fun setMediaSpeed(speed: Float)
    fun setMeasuringSystem(measuringSystem: String)
    fun setOnboardingData(onboardingData: OnboardingDataDomain?)
    fun setExerciseViewCount(value: Int)
    fun setOnboardingInterrupted(isInterrupted: Boolean)
    fun setOnboardingCompleted(isCompleted: Boolean)
    fun setViewedSearchExerciseHint(isViewed: Boolean)
    fun putIsFirebaseAnalyticsOn(isFirebaseAnalyticsOn: Boolean)
    /**
     * Takes no argument and has no counterpart, so through this interface the flag can only be
     * set, never cleared.
     */
    fun putIsViewedTutorial()

    fun is3DModelWalkthroughCompleted(): Boolean
    fun set3DModelWalkthroughComplete(isCompleted: Boolean)
    fun set3DModelSession(modelSession: AnatomyAnalyticData?)
    fun get3DModelSession(): AnatomyAnalyticData?

    suspend fun putLocalTimestampByType(type: String, timestamp: Long)
    /**
     * Flow of a nullable Long, so collectors must handle null as well as a timestamp.
     */
    fun getLocalTimestampByType(type: String): Flow<Long?>

    /**
     * Declared as Any, so callers get no usable type from the result.
     */
    fun putClientIds(clientIds: List<String>): Any
    suspend fun processCheckPaid(loginResponse: LoginDataDomain)
    fun setIsRedesignApp(value: Boolean)


    val firstLaunchDate: String?
    fun putFirstLaunchDate(date: String)
    fun saveUserStatus(isCanceled: Boolean)
    val howManyTimesSkipSelected: Int
    val timePassedAfterSkipLastSkip: Long
    fun saveSkipClickParams(clickCount: Int, currentTime: Long)
    // endregion

    // region New Popular
    suspend fun putWorkoutIdToCopy(workoutIds: List<String>)
    val workoutIdToCopy: List<String>
    /**
     * The setter accepts null, matching the nullable getter.
     */
    val previousUserIdForMigration: String?
    fun putPreviousUserIdForMigration(userId: String?)
    // endregion

    // region Offline Menu
    fun setDownloadsForRemove(downloads: List<ItemDownloadForRemove>)
    val downloadsForRemove: List<ItemDownloadForRemove>
    // endregion

    // region Pricing Menu
    fun makeTooltipFinished()
    fun isTooltipWasFinished(): Boolean
    fun setShowedSalePopup(sale: String)
    fun getShowedSalePopups(): List<String>
    // endregion

    // region Show dialog again
    fun putIsDontShowDialogAgain(dialogTypedKey: String, isDontShow: Boolean)
    fun getIsDontShowDialogAgain(dialogTypedKey: String): Boolean
    // endregion
}
