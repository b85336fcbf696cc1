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
 * Thin wrapper over the local datasource. It keeps no state of its own, so every getter reads
 * through on each access and every setter writes straight through, with no caching or checks here.
 */
internal class PreferencesRepositoryImpl @Inject constructor(
    private val localDatasource: MMDatasource.Local
) : PreferencesRepository {
    /**
     * This is re-read on every access rather than captured once, so the next read sees a later
     * setIsRedesignApp.
     */
    override val isRedesignApp: Boolean
        get() = localDatasource.isRedesignApp

    override fun setIsRedesignApp(value: Boolean) {
        localDatasource.setIsRedesignApp(value)
    }
    override fun getIsLoggedIn(): Boolean = localDatasource.getIsLoggedIn()
    override fun getIsIosSubscription(): Boolean = localDatasource.getIsIosSubscription()
    override val onboardingData: OnboardingDataDomain?
        get() = localDatasource.onboardingData
    override fun setOnboardingData(onboardingData: OnboardingDataDomain?) {
        localDatasource.setOnboardingData(onboardingData)
    }
    override val authToken: String?
        get() = localDatasource.authToken
    override val userProfile: UserProfileDomain
        get() = localDatasource.userProfile
    override val userId: String
        get() = localDatasource.userId
    override val userName: String
        get() = localDatasource.userName
    override val userEmail: String
        get() = localDatasource.userEmail
    override val avatarUrl: String
        get() = localDatasource.avatarUrl
    override fun getIsPremium(): Boolean = localDatasource.getIsPremium()
    override val paidStatus: String?
        get() = localDatasource.paidStatus
    override fun getIsGuest(): Boolean = localDatasource.getIsGuest()
    override fun getIsViewedTutorial(): Boolean = localDatasource.getIsViewedTutorial()
    override fun getIsFirebaseEnvQaType(): Boolean = localDatasource.getIsFirebaseEnvQaType()
    override fun getIsFirebaseAnalyticsOn(): Boolean = localDatasource.getIsFirebaseAnalyticsOn()
    override val firstLaunchDate: String?
        get() = localDatasource.firstLaunchDate
    override val language: String
        get() = localDatasource.language
    override val previousUserIdForMigration: String?
        get() = localDatasource.previousUserIdForMigration
    override val isOnboardingCompleted: Boolean
        get() = localDatasource.isOnboardingCompleted
    override val isOnboardingInterrupted: Boolean
        get() = localDatasource.isOnboardingInterrupted
    /**
     * This exposes the datasource's isTooltipFinished under a different name. makeTooltipFinished
     * is the only writer of it in this class.
     */
    override val isTooltipWasFinished: Boolean
        get() = localDatasource.isTooltipFinished
    override val showedSalePopups: List<String>
        get() = localDatasource.showedSalePopups
    /**
     * The datasource Flow is returned as it is. Whether it replays or emits on each change is
     * decided by the datasource.
     */
    override fun getLocalTimestampByType(type: String): Flow<Long> = localDatasource.getLocalTimestampByType(type)
    /**
     * This suspends, so it must be called from a coroutine. The datasource result is returned
     * unchanged.
     */
    override suspend fun putLocalTimestampByType(type: String, timestamp: Long) =
        localDatasource.putLocalTimestampByType(type, timestamp)
    override fun putIsLoggedIn(isLoggedIn: Boolean) =
        localDatasource.putIsLoggedIn(isLoggedIn)
    override fun putIsViewedTutorial() {
        localDatasource.putIsViewedTutorial()
    }
    override fun putAuthToken(token: String) =
        localDatasource.putAuthToken(token)
    override val currentServer: String
        get() = localDatasource.currentServer
    override fun putFirstLaunchDate(date: String) =
        localDatasource.putFirstLaunchDate(date)
    override fun putLanguage(language: String) =
        localDatasource.putLanguage(language)
    override fun putIsFirebaseAnalyticsOn(isFirebaseAnalyticsOn: Boolean) =
        localDatasource.putIsFirebaseAnalyticsOn(isFirebaseAnalyticsOn)
    override fun putIsFirebaseEnvQaType(isQaType: Boolean) =
        localDatasource.putIsFirebaseEnvQaType(isQaType)
    /**
     * The flag is keyed per dialog type, so each dialog keeps its own setting. The key string is
     * passed through unchanged.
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
    override fun putPreviousUserIdForMigration(userId: String?) =
        localDatasource.putPreviousUserIdForMigration(userId)
    override val workoutIdToCopy: List<String>
        get() = localDatasource.workoutIdToCopy
    override suspend fun putWorkoutIdToCopy(workoutIds: List<String>) =
        localDatasource.putWorkoutIdToCopy(workoutIds)
    /**
     * There is no backing field. Both get and set go to the datasource, so an assigned value is
     * never held in this object.
     */
    override var mediaSpeed: Float
        get() = localDatasource.mediaSpeed
        set(value) {
            localDatasource.mediaSpeed = value
        }

    override fun set3DModelWalkthroughComplete(isCompleted: Boolean) {
        localDatasource.set3DModelWalkthroughComplete(isCompleted)
    }
    override fun setViewedSearchExerciseHint(isViewed: Boolean) =
        localDatasource.setViewedSearchExerciseHint(isViewed)

    /**
     * This suspends until the datasource has processed the whole login result.
     */
    override suspend fun processCheckPaid(loginResponse: LoginDataDomain) {
        localDatasource.processCheckPaid(loginResponse)
    }

    /**
     * Count and time are handed over in one call, so they are stored as a pair.
     */
    override fun saveSkipClickParams(clickCount: Int, currentTime: Long) {
        localDatasource.saveSkipClickParams(clickCount, currentTime)
    }

    override fun saveUserStatus(isCanceled: Boolean) {
        localDatasource.saveUserStatus(isCanceled)
    }

    override var measuringSystem: String
        get() = localDatasource.measuringSystem
        set(value) {
            localDatasource.measuringSystem = value
        }
    override fun putServer(serverUrl: String) = localDatasource.putServer(serverUrl)
    override val server: String?
        get() = localDatasource.server
    override val howManyTimesSkipSelected: Int
        get() = localDatasource.howManyTimesSkipSelected
    override val timePassedAfterSkipLastSkip: Long
        get() = localDatasource.timePassedAfterSkipLastSkip
    /**
     * Assigning replaces the whole stored list. To add one item, read the list, build a new one
     * and assign it.
     */
    override var downloadsForRemove: List<ItemDownloadForRemove>
        get() = localDatasource.downloadsForRemove
        set(value) {
            localDatasource.downloadsForRemove = value
        }
    /**
     * This forwards to setOnBoardingCompleted, which is spelled with a capital B on the
     * datasource.
     */
    override fun setOnboardingCompleted(isCompleted: Boolean) {
        localDatasource.setOnBoardingCompleted(isCompleted)
    }

    override fun getIsNotFirstEnteredEditSets(): Boolean = localDatasource.getIsNotFirstEnteredEditSets()

    override fun putIsNotFirstEnteredEditSets(isNotFirstEntered: Boolean) {
        localDatasource.putIsNotFirstEnteredEditSets(isNotFirstEntered)
    }

    override fun getIsFirstEnteredEditWorkout(): Boolean = localDatasource.getIsFirstEnteredEditWorkout()

    override fun putIsFirstEnteredEditWorkout(isFirstEntered: Boolean) {
        localDatasource.putIsFirstEnteredEditWorkout(isFirstEntered)
    }

    override fun get3DModelSession(): AnatomyAnalyticData? = localDatasource.get3DModelSession()

    override fun set3DModelSession(modelSession: AnatomyAnalyticData?) {
        localDatasource.set3DModelSession(modelSession)
    }

    /**
     * This exposes a datasource property as a get/set pair with no increment here. Callers count a
     * view by reading the value, adding to it and writing it back.
     */
    override fun getExerciseViewCount(): Int = localDatasource.exerciseViewCount

    override fun setExerciseViewCount(value: Int) {
        localDatasource.exerciseViewCount = value
    }

    override val is3DModelWalkthroughCompleted: Boolean
        get() = localDatasource.is3DModelWalkthroughCompleted

    override val isSearchExerciseHintViewed: Boolean
        get() = localDatasource.isSearchExerciseHintViewed
}
