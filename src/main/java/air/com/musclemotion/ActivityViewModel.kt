/*
 * Backs the main activity by turning Google Billing server events into activity events, running
 * and cancelling a data precache job, validating the auth token, and resetting or logging out the
 * user before sending navigation to the splash or home screen. It also decides whether to show a
 * sale popup, a positive-experience prompt or a new-version dialog. One-shot results go out
 * through shared flows that the activity collects, while splash visibility is held in a state
 * flow. Construction starts billing collection and the Firebase database load at once. The
 * precache flag links startDataPrecache and handleError, so an error before caching finishes
 * reports the token as invalid.
 */
package air.com.musclemotion

import air.com.musclemotion.common.Constants
import air.com.musclemotion.common.FirebaseRemoteConfigManager
import air.com.musclemotion.common.GoogleBilling
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.PositiveEventsKeys
import air.com.musclemotion.common.pricing.google_billing.GoogleBillingEvent
import air.com.musclemotion.domain.model.app.AppVersionDataDomain
import air.com.musclemotion.domain.model.positive_experience.LogParams
import air.com.musclemotion.domain.model.positive_experience.ShowPositiveExperience
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.PositiveExperienceRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.repository.WorkoutPlansRepository
import air.com.musclemotion.domain.usecase.StartDataCachingUseCase
import air.com.musclemotion.domain.usecase.anatomy.GetSubMuscleUseCase
import air.com.musclemotion.domain.usecase.auth.LogOutUseCase
import air.com.musclemotion.domain.usecase.billing.UpdateIAPPurchaseOnServerUseCase
import air.com.musclemotion.domain.usecase.positive_experience.CheckPositiveEventsStatusUseCase
import air.com.musclemotion.domain.usecase.positive_experience.LogPositiveEventUseCase
import air.com.musclemotion.domain.usecase.theory.GetTheorySubItemUseCase
import air.com.musclemotion.ui.anatomy.muscles.overview.mapper.mapToPresenter
import air.com.musclemotion.ui.base.CollectionBaseViewModel
import air.com.musclemotion.ui.pricing.redesign.util.PricingUtil
import air.com.musclemotion.ui.theory.mapper.mapToPresenter
import air.com.musclemotion.ui.theory.video.model.VideoData
import air.com.musclemotion.utils.helpers.getCurrentDate

import android.net.Uri

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Hilt injects every repository and use case, and the logger is also passed to
 * CollectionBaseViewModel, whose handleError is overridden below.
 */
@HiltViewModel
class ActivityViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val authRepository: AuthRepository,
    private val startDataCachingUseCase: StartDataCachingUseCase,
    private val getTheorySubItemUseCase: GetTheorySubItemUseCase,
    private val getSubMuscleUseCase: GetSubMuscleUseCase,
    private val googleBilling: GoogleBilling,
    private val logOutUseCase: LogOutUseCase,
    private val updateIAPPurchaseOnServerUseCase: UpdateIAPPurchaseOnServerUseCase,
    private val logPositiveEventUseCase: LogPositiveEventUseCase,
    private val checkPositiveEventsStatusUseCase: CheckPositiveEventsStatusUseCase,
    private val positiveExperienceRepository: PositiveExperienceRepository,
    private val workoutPlansRepository: WorkoutPlansRepository,
    private val firebaseRemoteConfigManager: FirebaseRemoteConfigManager,
    private val logger: Logger
) : CollectionBaseViewModel(logger) {

    /**
     * With no replay, an event emitted while nothing collects is dropped, so navigation events
     * only reach a live collector.
     */
    private val _activityEvent = MutableSharedFlow<MainActivityEvent>()
    val activityEvent = _activityEvent.asSharedFlow()
    /**
     * A replay of one keeps the latest token verdict, so a collector that subscribes after
     * validateToken or handleError still receives it.
     */
    private val _isTokenValid = MutableSharedFlow<Boolean>(1)
    val isTokenValid = _isTokenValid.asSharedFlow()
    /**
     * Starts true so the splash stays visible until hideSplash is called.
     */
    private val _isShowSplash = MutableStateFlow(true)
    val isShowSplash = _isShowSplash.asStateFlow()
    private val _showPositiveExperience = MutableSharedFlow<ShowPositiveExperience?>()
    val showPositiveExperience = _showPositiveExperience.asSharedFlow()
    private val _showNewAppVersionDialog = MutableSharedFlow<AppVersionDataDomain>()
    val showNewAppVersionDialog = _showNewAppVersionDialog.asSharedFlow()
    /**
     * Set false when a precache starts and true once caching finishes, and handleError reads it to
     * decide whether an error counts as an invalid token.
     */
    private var hasAlreadyStartedPrecache = false
    private var isStartedPrecache = false

    init {
        collectGoogleBillingEvents()
        startLoadFirebaseDatabase()
        logEnv()
    }

    /**
     * Each billing event is mapped through the update use case, and the cancel case forces
     * isCanceled to true with no product id. Any other event type skips to the next event through
     * return@collect, and a null result from the use case emits nothing.
     */
    private fun collectGoogleBillingEvents() = launch {
        googleBilling.serverEvents.collect { event ->
            val mainActivityEvent = when (event) {
                is GoogleBillingEvent.UpdateIAPPurchaseOnServer -> updateIAPPurchaseOnServerUseCase(
                    json = event.json,
                    isRestore = event.isRestore,
                    productId = event.productId,
                    isCanceled = event.isCanceled
                )
                is GoogleBillingEvent.CancelIAPPurchaseOnServer -> {
                    logger.d(TAG, "GoogleBilling -> cancelSubscriptionPurchasedOnServer")
                    updateIAPPurchaseOnServerUseCase(
                        json = event.jsonEncoded,
                        isRestore = event.isRestore,
                        productId = null,
                        isCanceled = true
                    )
                }
                else -> return@collect
            }
            logger.d(TAG, "afterPaymentCheckEvent -> $mainActivityEvent")
            mainActivityEvent?.let { _activityEvent.emit(it) }
        }
    }

    /**
     * Only logs which backend and Firebase environment are in use. A missing stored server falls
     * back to the default URL before the exact string comparison.
     */
    private fun logEnv() {
        val isProdServer = preferencesRepository.getServer() ?: Constants.Network.defaultServerUrl
        val isProductionServer = isProdServer == "https://app.training-app.example/api/v1/"
        val isProdFirebase = !preferencesRepository.getIsFirebaseEnvQaType()
        logger.e(
            TAG, "logEnv() -> isProdServer: $isProductionServer, isProdFirebase: $isProdFirebase"
        )
    }

    fun isRedesignApp(): Boolean = preferencesRepository.isRedesignApp()

    fun setIsRedesignApp(value: Boolean) {
        preferencesRepository.setIsRedesignApp(value)
    }

    // region dataPrecache
    private var dataPrecacheProcess: Job? = null

    /**
     * Resetting the flag first means handleError treats errors as token failures until caching
     * completes. For example, a start at 1000 ms and an end at 3500 ms logs 2500 ms. On success
     * the job clears its own reference, so isDataPrecacheWorking turns false.
     */
    fun startDataPrecache() {
        hasAlreadyStartedPrecache = false
        dataPrecacheProcess = launch {
            val precacheStartTime = System.currentTimeMillis()
            startDataCachingUseCase()
            hasAlreadyStartedPrecache = true
            val cachingEndTime = System.currentTimeMillis()
            val cachingDuration = cachingEndTime - precacheStartTime
            logger.e(TAG, "Caching ended in $cachingDuration ms")
            dataPrecacheProcess = null
        }
    }

    /**
     * The result goes into the replaying token flow, so late collectors still see it.
     */
    fun validateToken() = launch {
        val isTokenValid = authRepository.validateToken()
        _isTokenValid.emit(isTokenValid)
    }

    /**
     * Cancelling first stops the old precache while the database and data store are cleared. A
     * fresh precache then starts on empty storage before the navigation event is sent.
     */
    fun clearPreviousDataAndStartFromSplash() = launchLoading {
        cancelDataPrecacheProcess()
        authRepository.clearDatabase()
        authRepository.clearDataStore()
        startDataPrecache()
        _activityEvent.emit(MainActivityEvent.NavigateToSplashScreen)
    }

    /**
     * Performs the same reset as the splash variant, but through launch, and ends on the home
     * screen.
     */
    fun clearPreviousDataAndStartFromHome() = launch {
        cancelDataPrecacheProcess()
        authRepository.clearDatabase()
        authRepository.clearDataStore()
        startDataPrecache()
        _activityEvent.emit(MainActivityEvent.NavigateToHomeScreen)
    }

    /**
     * Unlike the two reset functions, this one starts no new precache after logging out.
     */
    fun logOutUserAndNavigateToSplash() = launchLoading {
        cancelDataPrecacheProcess()
        logOutUseCase()
        _activityEvent.emit(MainActivityEvent.NavigateToSplashScreen)
    }

    /**
     * Nulling the reference makes isDataPrecacheWorking report false immediately, even before the
     * cancellation has taken effect.
     */
    fun cancelDataPrecacheProcess() {
        dataPrecacheProcess?.cancel()
        dataPrecacheProcess = null
    }

    /**
     * Returns false both when no job exists and when the job has finished or been cancelled.
     */
    fun isDataPrecacheWorking() = dataPrecacheProcess?.isActive == true

    /**
     * The language is stored first, and the profile is refetched with the new code only for a
     * logged-in user.
     */
    fun updateLanguage(languageCode: String) = launch {
        logger.e(TAG, "updateLanguage() -> language: $languageCode")
        preferencesRepository.putLanguage(languageCode)
        if (getIsLoggedIn()) authRepository.getProfileDataRemote(languageCode)
    }

    /**
     * After the base handling, an error that arrives before precache has finished is reported as
     * an invalid token. Once caching has completed, errors no longer touch the token flow.
     */
    override suspend fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        if (!hasAlreadyStartedPrecache) _isTokenValid.emit(false)
    }

    /**
     * tryEmit on a state flow always succeeds, so this can be called from non-suspending code.
     */
    fun hideSplash() {
        _isShowSplash.tryEmit(false)
    }

    fun getDeepLinkUrlRedirectLink(key: String) = authRepository.getDeepLinkUrl(key)

    /**
     * Takes only the first value of the sub-muscle flow. It returns null when the muscle has no
     * origin data or the video URL is null or empty. Otherwise it builds VideoData with the fixed
     * id "origin" and chapter "muscular", passing the audio and subtitle URLs through unchanged.
     */
    suspend fun getMuscleVideoData(subMuscleId: String, senderDeepLinkId: String): VideoData? {
        val muscle = getSubMuscleUseCase(
            subMuscleId = subMuscleId, senderDeeplinkId = senderDeepLinkId,
        ).first().mapToPresenter()
        return muscle.origin?.let { originData ->
            val videoUrl = originData.videoUrl
            if (videoUrl.isNullOrEmpty()) {
                return@let null
            } else {
                return@let VideoData(
                    videoUrl = videoUrl,
                    videoId = "origin",
                    itemId = muscle.id,
                    audioUrl = originData.audioUrl,
                    subtitlesUrl = originData.subtitlesUrl,
                    videoChapter = "muscular"
                )
            }
        }
    }

    /**
     * The flow is cold, so the use case runs only when it is collected, and it emits one mapped
     * item taken from the first value.
     */
    fun getTheoryDeepLinkSubItem(subItemId: String, senderDeepLinkId: String) = flow {
        val theory = getTheorySubItemUseCase(subItemId = subItemId, senderDeepLinkId = senderDeepLinkId)
            .first().mapToPresenter(isTheoryExercise = false)
        emit(theory)
    }

    /**
     * A plain flag with no logic here; callers set and read it.
     */
    var isNavigationProcessedByDeepLink: Boolean = false
    // endregion

    val logFilePath: Uri get() = logger.getLogFilePath(false)

    /**
     * Both a null and an empty stored date count as a first launch.
     */
    fun getIsFirstLaunch() = preferencesRepository.getFirstLaunchDate().isNullOrEmpty()

    /**
     * Stores the date from getCurrentDate, after which getIsFirstLaunch returns false as long as
     * that string is not empty.
     */
    fun setFirstDateLaunch() {
        val currentDate = getCurrentDate().also { dateLaunch ->
            logger.d(TAG, "Set first launch date: $dateLaunch")
        }
        preferencesRepository.putFirstLaunchDate(currentDate)
    }

    fun getIsLoggedIn() = preferencesRepository.getIsLoggedIn().also {
        logger.e(TAG, "isLoggedIn: $it")
    }

    val avatarUrl get() = preferencesRepository.getAvatarUrl()

    fun getIsGuest() = preferencesRepository.getIsGuest()

    val language get() = preferencesRepository.getLanguage()

    /**
     * The introduction is needed until the tutorial is marked as viewed.
     */
    val isNeedShowIntroduction get() = !preferencesRepository.getIsViewedTutorial()

    val isOnboardingCompleted get() = preferencesRepository.isOnboardingCompleted()
    
    val isOnboardingInterrupted get() = preferencesRepository.isOnboardingInterrupted()

    val userEmail get() = preferencesRepository.getUserEmail()

    val downloadsForRemove get() = preferencesRepository.getDownloadsForRemove()

    /**
     * Clears the list by storing an empty one.
     */
    fun clearDownloadsForRemove() = preferencesRepository.setDownloadsForRemove(listOf())

    suspend fun getIsPlanExists(planId: String) = workoutPlansRepository.isPlanExists(planId)

    /**
     * Returns false at once when there is no active sale data or its en entry is null. Otherwise
     * all four conditions must hold: the user is not premium, PricingUtil defines the sale, the
     * sale is active, and it is not yet in the shown list. For example, an active, defined sale
     * "X" with a shown list of ["X"] gives false, while an empty list gives true.
     */
    fun checkIfNeedToShowSalePopup(): Boolean {
        val activeSale = firebaseRemoteConfigManager.getActiveSaleData()?.en ?: return false
        val showedSalePopups = preferencesRepository.getShowedSalePopups()
        val needShow =
            !preferencesRepository.getIsPremium() && PricingUtil.isSaleDefined(activeSale.sale) &&
                    activeSale.active && !showedSalePopups.contains(activeSale.sale)
        logger.e(
            TAG,
            "checkIfNeedToShowSalePopup() -> needShow: $needShow , activeSale: ${activeSale.sale} , showedSalePopups: $showedSalePopups"
        )
        return needShow
    }

    /**
     * The check runs only after the logging call returns, and only when the caller asked for it
     * and the user is logged in.
     */
    fun logPositiveEvent(
        positiveExperience: List<PositiveEventsKeys>,
        logParams: LogParams,
        isNeedCheckPositiveExperience: Boolean
    ) {
        launch {
            logPositiveEventUseCase.invoke(positiveExperience, logParams)
            if (isNeedCheckPositiveExperience && getIsLoggedIn()) checkPositiveEvents()
        }
    }

    fun savePreviousUserIdForMigration() {
        val previousUserId = preferencesRepository.getUserId()
        preferencesRepository.putPreviousUserIdForMigration(previousUserId)
    }

    /**
     * An IncentiveScreen result is dropped while the remote sale entry is active. Any other
     * result, null included, is emitted, and it is lost if nothing is collecting at that moment.
     */
    private suspend fun checkPositiveEvents() {
        val showPositiveExperienceAction = checkPositiveEventsStatusUseCase.invoke()
        if ((showPositiveExperienceAction is ShowPositiveExperience.IncentiveScreen) && (firebaseRemoteConfigManager.getActiveSaleData()?.en?.active == true)) {
            // An active sale takes precedence over the incentive screen
            return
        } else {
            _showPositiveExperience.emit(showPositiveExperienceAction)
        }
    }

    /**
     * Holds the current Firebase load so that a restart can cancel the earlier collection first,
     * keeping a single loader running.
     */
    private var firebaseRealtimeDBProcess: Job? = null
    /**
     * Called from init and callable again later. Each true value from loadFirebaseDatabase
     * triggers a positive-event check for a logged-in user, and false values are ignored.
     */
    fun startLoadFirebaseDatabase() {
        firebaseRealtimeDBProcess?.cancel()
        firebaseRealtimeDBProcess = null
        firebaseRealtimeDBProcess = launch {
            positiveExperienceRepository.loadFirebaseDatabase().collect { dataIsLoaded ->
                if (dataIsLoaded && getIsLoggedIn()) checkPositiveEvents()
            }
        }
    }

    /**
     * Emits the dialog only when version data exists and its active field is non-zero; for
     * example, active 0 shows nothing and active 1 shows the dialog.
     */
    fun checkAppVersion() {
        launch {
            positiveExperienceRepository.getAppVersionData()?.let { appVersionData ->
                if (appVersionData.active != 0) {
                    _showNewAppVersionDialog.emit(appVersionData)
                }
            }
        }
    }

    /**
     * Only starts the purchase check. Any resulting events that reach serverEvents are handled by
     * the collector started in init.
     */
    fun checkUserSubscription() {
        googleBilling.checkUserPurchasedProducts()
    }
}
