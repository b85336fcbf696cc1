/*
 * Exposes locally stored app settings, session state and one-off UI flags through the
 * PreferencesRepository interface. It does this by forwarding every call to the injected
 * MMDatasource.Local, with no caching, conversion or checks of its own. Each setting is read and
 * written through a matching get/put pair, so a written value is seen again only through the
 * datasource that stored it. Most calls are plain functions. putLocalTimestampByType,
 * putWorkoutIdToCopy and processCheckPaid suspend and must be called from a coroutine, and
 * getLocalTimestampByType returns a Flow that callers collect. Defaults, null handling and storage
 * format are all decided by the datasource.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.domain.model.login.LoginDataDomain
import air.com.musclemotion.domain.model.onboarding.OnboardingDataDomain
import air.com.musclemotion.domain.model.profile.UserProfileDomain
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.ui.anatomy.model.AnatomyAnalyticData
import air.com.musclemotion.ui.offline.model.ItemDownloadForRemove
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Keeps no fields besides the datasource, so every result depends only on what MMDatasource.Local
 * stores and returns.
 */
class PreferencesRepositoryImpl @Inject constructor(
    private val localDatasource: MMDatasource.Local
) : PreferencesRepository {
    override fun isRedesignApp(): Boolean
        = localDatasource.isRedesignApp()

    override fun setIsRedesignApp(value: Boolean) {
        localDatasource.setIsRedesignApp(value)
    }
    override fun getIsLoggedIn(): Boolean = localDatasource.getIsLoggedIn()
    override fun getIsIosSubscription(): Boolean = localDatasource.getIsIosSubscription()
    override fun getOnboardingData(): OnboardingDataDomain?
        = localDatasource.getOnboardingData()
    override fun setOnboardingData(onboardingData: OnboardingDataDomain?) {
        localDatasource.setOnboardingData(onboardingData)
    }
    override fun getAuthToken(): String?
        = localDatasource.getAuthToken()
    override fun getUserProfile(): UserProfileDomain
        = localDatasource.getUserProfile()
    override fun getUserId(): String
        = localDatasource.getUserId()
    override fun getUserName(): String
        = localDatasource.getUserName()
    override fun getUserEmail(): String
        = localDatasource.getUserEmail()
    override fun getAvatarUrl(): String
        = localDatasource.getAvatarUrl()
    override fun getIsPremium(): Boolean = localDatasource.getIsPremium()
    override fun getPaidStatus(): String?
        = localDatasource.getPaidStatus()
    override fun getIsGuest(): Boolean = localDatasource.getIsGuest()
    override fun getIsViewedTutorial(): Boolean = localDatasource.getIsViewedTutorial()
    override fun getIsFirebaseEnvQaType(): Boolean = localDatasource.getIsFirebaseEnvQaType()
    override fun getIsFirebaseAnalyticsOn(): Boolean = localDatasource.getIsFirebaseAnalyticsOn()
    override fun getFirstLaunchDate(): String?
        = localDatasource.getFirstLaunchDate()
    override fun getLanguage(): String
        = localDatasource.getLanguage()
    override fun getPreviousUserIdForMigration(): String?
        = localDatasource.getPreviousUserIdForMigration()
    override fun isOnboardingCompleted(): Boolean
        = localDatasource.isOnboardingCompleted()
    override fun isOnboardingInterrupted(): Boolean
        = localDatasource.isOnboardingInterrupted()
    /**
     * Maps the interface name isTooltipWasFinished onto the datasource's isTooltipFinished, so
     * renaming either side means updating this line.
     */
    override fun isTooltipWasFinished(): Boolean
        = localDatasource.isTooltipFinished()
    override fun getShowedSalePopups(): List<String>
        = localDatasource.getShowedSalePopups()
    /**
     * Returns the datasource's Flow unchanged, so callers get a stream of timestamps for the given
     * type rather than a single value and must collect it to read anything.
     */
    override fun getLocalTimestampByType(type: String): Flow<Long> = localDatasource.getLocalTimestampByType(type)
    /**
     * Suspends for the datasource write; a caller that wants to observe the new value should
     * collect getLocalTimestampByType with the same type string.
     */
    override suspend fun putLocalTimestampByType(type: String, timestamp: Long) =
        localDatasource.putLocalTimestampByType(type, timestamp)
    /**
     * Expression bodies like this return whatever the datasource method returns, so that return
     * type must stay compatible with the PreferencesRepository signature.
     */
    override fun putIsLoggedIn(isLoggedIn: Boolean) =
        localDatasource.putIsLoggedIn(isLoggedIn)
    /**
     * Takes no argument, so this repository can only set the tutorial flag, never clear it.
     */
    override fun putIsViewedTutorial() {
        localDatasource.putIsViewedTutorial()
    }
    override fun putAuthToken(token: String) =
        localDatasource.putAuthToken(token)
    override fun getCurrentServer(): String
        = localDatasource.getCurrentServer()
    override fun putFirstLaunchDate(date: String) =
        localDatasource.putFirstLaunchDate(date)
    override fun putLanguage(language: String) =
        localDatasource.putLanguage(language)
    override fun putIsFirebaseAnalyticsOn(isFirebaseAnalyticsOn: Boolean) =
        localDatasource.putIsFirebaseAnalyticsOn(isFirebaseAnalyticsOn)
    override fun putIsFirebaseEnvQaType(isQaType: Boolean) =
        localDatasource.putIsFirebaseEnvQaType(isQaType)
    /**
     * The setting is kept per dialog and keyed by dialogTypedKey, so the get and put calls for one
     * dialog must pass the same key string.
     */
    override fun getIsDontShowDialogAgain(dialogTypedKey: String) =
        localDatasource.getIsDontShowDialogAgain(dialogTypedKey)
    override fun putIsDontShowDialogAgain(dialogTypedKey: String, isDontShow: Boolean) =
        localDatasource.putIsDontShowDialogAgain(dialogTypedKey, isDontShow)
    override fun putClientIds(clientIds: List<String>) =
        localDatasource.putClientIds(clientIds)
    override fun setOnboardingInterrupted(isInterrupted: Boolean) =
        localDatasource.setOnboardingInterrupted(isInterrupted)
    override fun setShowedSalePopup(sale: String) =
        localDatasource.setShowedSalePopup(sale)
    override fun makeTooltipFinished() {
        localDatasource.makeTooltipFinished()
    }
    /**
     * Accepts null and forwards it as is; what storing null means is left to the datasource.
     */
    override fun putPreviousUserIdForMigration(userId: String?) =
        localDatasource.putPreviousUserIdForMigration(userId)
    override fun getWorkoutIdToCopy(): List<String>
        = localDatasource.getWorkoutIdToCopy()
    override suspend fun putWorkoutIdToCopy(workoutIds: List<String>) =
        localDatasource.putWorkoutIdToCopy(workoutIds)
    override fun getMediaSpeed(): Float
        = localDatasource.getMediaSpeed()
    override fun setMediaSpeed(speed: Float) {
        localDatasource.setMediaSpeed(speed)
    }

    override fun set3DModelWalkthroughComplete(isCompleted: Boolean) {
        localDatasource.set3DModelWalkthroughComplete(isCompleted)
    }
    override fun setViewedSearchExerciseHint(isViewed: Boolean) =
        localDatasource.setViewedSearchExerciseHint(isViewed)

    /**
     * Suspends while the datasource handles the login response; this repository does not inspect
     * LoginDataDomain itself.
     */
    override suspend fun processCheckPaid(loginResponse: LoginDataDomain) {
        localDatasource.processCheckPaid(loginResponse)
    }

    /**
     * Stores the skip count and the time in one call; they are read back separately through
     * getHowManyTimesSkipSelected and getTimePassedAfterSkipLastSkip.
     */
    override fun saveSkipClickParams(clickCount: Int, currentTime: Long) {
        localDatasource.saveSkipClickParams(clickCount, currentTime)
    }

    override fun saveUserStatus(isCanceled: Boolean) {
        localDatasource.saveUserStatus(isCanceled)
    }

    override fun getMeasuringSystem(): String
        = localDatasource.getMeasuringSystem()
    override fun setMeasuringSystem(measuringSystem: String) {
        localDatasource.setMeasuringSystem(measuringSystem)
    }
    /**
     * Pairs with the nullable getServer below; getCurrentServer is a separate non-null read, and
     * how it relates to this value is decided by the datasource.
     */
    override fun putServer(serverUrl: String) = localDatasource.putServer(serverUrl)
    override fun getServer(): String?
        = localDatasource.getServer()
    override fun getHowManyTimesSkipSelected(): Int
        = localDatasource.getHowManyTimesSkipSelected()
    override fun getTimePassedAfterSkipLastSkip(): Long
        = localDatasource.getTimePassedAfterSkipLastSkip()
    override fun getDownloadsForRemove(): List<ItemDownloadForRemove>
        = localDatasource.getDownloadsForRemove()
    override fun setDownloadsForRemove(downloads: List<ItemDownloadForRemove>) {
        localDatasource.setDownloadsForRemove(downloads)
    }
    /**
     * Forwards to setOnBoardingCompleted, whose capital B differs from the interface name.
     */
    override fun setOnboardingCompleted(isCompleted: Boolean) {
        localDatasource.setOnBoardingCompleted(isCompleted)
    }

    /**
     * This flag is named as a negative ("not first"), while getIsFirstEnteredEditWorkout below is
     * named as a positive. Callers must match each getter with its own put method and not invert
     * one for the other.
     */
    override fun getIsNotFirstEnteredEditSets(): Boolean = localDatasource.getIsNotFirstEnteredEditSets()

    override fun putIsNotFirstEnteredEditSets(isNotFirstEntered: Boolean) {
        localDatasource.putIsNotFirstEnteredEditSets(isNotFirstEntered)
    }

    override fun getIsFirstEnteredEditWorkout(): Boolean = localDatasource.getIsFirstEnteredEditWorkout()

    override fun putIsFirstEnteredEditWorkout(isFirstEntered: Boolean) {
        localDatasource.putIsFirstEnteredEditWorkout(isFirstEntered)
    }

    override fun get3DModelSession(): AnatomyAnalyticData? = localDatasource.get3DModelSession()

    /**
     * Passing null forwards a null session to the datasource.
     */
    override fun set3DModelSession(modelSession: AnatomyAnalyticData?) {
        localDatasource.set3DModelSession(modelSession)
    }

    override fun getExerciseViewCount(): Int = localDatasource.getExerciseViewCount()

    override fun setExerciseViewCount(value: Int) {
        localDatasource.setExerciseViewCount(value)
    }

    override fun is3DModelWalkthroughCompleted(): Boolean
        = localDatasource.is3DModelWalkthroughCompleted()

    override fun isSearchExerciseHintViewed(): Boolean
        = localDatasource.isSearchExerciseHintViewed()
}
