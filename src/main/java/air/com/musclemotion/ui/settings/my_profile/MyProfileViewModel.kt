/*
 * Holds the profile screen's editable user profile, loaded from preferences, and compares it with
 * a snapshot taken at load time to decide whether the update button is enabled. onUpdateClick
 * pushes changes through the auth repository in a fixed order: the email first, then the other
 * fields, then a database and data-store clear when the measuring system or language changed, and
 * finally a profile reload. For paid users, the auto-renewal state is worked out from the
 * profile's store flags and subscription ids, with Fastspring or Fenvivia queried where needed,
 * and reported through a replayed event flow. Account deletion, avatar upload and the paid-status
 * lookup run as their own coroutines, with blockBack raised while deletion or update work is in
 * progress.
 */
package air.com.musclemotion.ui.settings.my_profile

import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.common.analytics.MixpanelAnalyticsEvents
import air.com.musclemotion.data.remote.response.login.PaidStatus
import air.com.musclemotion.domain.model.profile.UserProfileDomain
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.FenviviaRepository
import air.com.musclemotion.domain.repository.FastspringRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.auth.DeleteAccountUseCase
import air.com.musclemotion.domain.usecase.profile.UpdateExpiryDateUseCase
import air.com.musclemotion.ui.base.BaseUiEvent
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.settings.AutoRenewalEvent
import air.com.musclemotion.ui.settings.ProfileEvent
import air.com.musclemotion.ui.settings.model.AutoRenewal
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.MultipartBody

@HiltViewModel
class MyProfileViewModel @Inject constructor(
    private val logger: Logger,
    private val preferencesRepository: PreferencesRepository,
    private val authRepository: AuthRepository,
    private val resourceProvider: ResourceProvider,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val updateExpiryDateUseCase: UpdateExpiryDateUseCase,
    private val fastspringRepository: FastspringRepository,
    private val fenviviaRepository: FenviviaRepository,
) : BaseViewModel(logger) {

    var inputType: String? = null

    /**
     * Snapshot of the profile as last loaded, or as changed by a successful avatar update. It is
     * null until loadUserProfile has emitted. While it is null, isNeedClearDb and isNewAvatar
     * return false and onUpdateClick logs and returns without doing anything.
     */
    private var defaultUserData: UserProfileDomain? = null

    /**
     * Raised by deleteAccount and onUpdateClick while their network calls run. handleError lowers
     * it again so a thrown failure cannot leave it stuck at true.
     */
    private val _blockBack = MutableStateFlow(false)
    val blockBack: StateFlow<Boolean> = _blockBack.asStateFlow()

    private val _userProfile = MutableStateFlow<UserProfileDomain?>(null)
    val userProfile: StateFlow<UserProfileDomain?> = _userProfile.asStateFlow()

    private val _updateButtonEnabled = MutableStateFlow(false)
    val updateButtonEnabled: StateFlow<Boolean> = _updateButtonEnabled.asStateFlow()

    private val _updateLanguage = MutableSharedFlow<String>()
    val updateLanguage: SharedFlow<String> = _updateLanguage.asSharedFlow()

    /**
     * Replays its last value to late collectors, so a screen that subscribes after an update still
     * sees true. changeDbClearValue overwrites that replayed true with false so it is not acted on
     * twice.
     */
    private val _isDbCleared = MutableSharedFlow<Boolean>(replay = 1)
    val isDbCleared: SharedFlow<Boolean> = _isDbCleared.asSharedFlow()

    private val _cancelPrecache = MutableSharedFlow<Unit>()
    val cancelPrecache: SharedFlow<Unit> = _cancelPrecache.asSharedFlow()

    private val _isAccountDeleted = MutableSharedFlow<Boolean>()
    val isAccountDeleted: SharedFlow<Boolean> = _isAccountDeleted.asSharedFlow()

    private val _profileEvent = MutableSharedFlow<ProfileEvent>()
    val profileEvent: SharedFlow<ProfileEvent> = _profileEvent.asSharedFlow()

    /**
     * Replay of one keeps the latest auto-renewal state available to a collector that
     * re-subscribes after the profile has loaded.
     */
    private val _autoRenewEvent = MutableSharedFlow<AutoRenewalEvent>(replay = 1)
    val autoRenewEvent: SharedFlow<AutoRenewalEvent> = _autoRenewEvent.asSharedFlow()

    private val _paidStatus = MutableStateFlow<PaidStatus?>(null)
    val paidStatus: StateFlow<PaidStatus?> = _paidStatus.asStateFlow()

    /**
     * Comparing with true turns both a false and a null answer into "not auto-renewing".
     */
    private suspend fun getAutoRenewStatusFenvivia(subscriptionId: String): Boolean {
        return fenviviaRepository.getAutoRenew(subscriptionId) == true
    }

    private suspend fun getAutoRenewStatusFastspring(fsSubscriptionId: String): Boolean {
        return fastspringRepository.getFsAutoRenew(fsSubscriptionId) == true
    }

    /**
     * Branch order matters. Store subscriptions (Android, then iOS) win first. If all four ids are
     * null or empty, the row is hidden. If only account ids exist, renewal shows as cancelled.
     * Otherwise Fastspring or Fenvivia is queried. A branch whose id turns out null skips its
     * return and falls through to the email fallback. Example: Fastspring flag true but
     * fsSubscriptionId null leads to ShowCancelAutoRenewalViaEmail.
     */
    private suspend fun configAutoRenewStatus(profile: UserProfileDomain) {
        when {
            profile.isAndroidSubscription -> {
                _autoRenewEvent.emit(AutoRenewalEvent.ShowEnabledAutoRenewal(getAutoRenewal(profile)))
                return
            }
            profile.isIOSSubscription -> {
                _autoRenewEvent.emit(AutoRenewalEvent.ShowEnabledAutoRenewal(getAutoRenewal(profile)))
                return
            }
            profile.subscriptionId.isNullOrEmpty() && profile.fsSubscriptionId.isNullOrEmpty() &&
                profile.accountId.isNullOrEmpty() && profile.fsAccountId.isNullOrEmpty() -> {
                _autoRenewEvent.emit(AutoRenewalEvent.SetInVisibleAutoRenewal)
                return
            }
            // Reached only when at least one account id is present, because the previous branch
            // caught the case where every id was empty.
            profile.subscriptionId.isNullOrEmpty() && profile.fsSubscriptionId.isNullOrEmpty() -> {
                _autoRenewEvent.emit(AutoRenewalEvent.ShowCanceledAutoRenewal)
                return
            }
            profile.isUserHaveFastspringSubscription -> {
                profile.fsSubscriptionId?.let {
                    isAutoRenewLoaded(
                        isAutoRenew = getAutoRenewStatusFastspring(it),
                        subscriptionId = it,
                        isUserHaveFastspringSubscription = true,
                        planId = profile.planId
                    )
                    return
                }
            }
            else -> {
                // This is also the path when only fsSubscriptionId is set but the Fastspring flag
                // is false. subscriptionId is then null, so control falls through to the email
                // fallback.
                profile.subscriptionId?.let { subscriptionId ->
                    isAutoRenewLoaded(
                        isAutoRenew = getAutoRenewStatusFenvivia(subscriptionId),
                        subscriptionId = subscriptionId,
                        isUserHaveFastspringSubscription = false,
                        planId = profile.planId
                    )
                    return
                }
            }
        }
        // Without a usable subscription id the renewal can only be cancelled via email
        _autoRenewEvent.emit(AutoRenewalEvent.ShowCancelAutoRenewalViaEmail)
    }

    /**
     * Returns true when the measuring system differs, or when the language differs and the new one
     * is not null. Example: language "en" to "de" gives true, while "en" to null gives false if
     * the measuring system is unchanged.
     */
    private fun isNeedClearDb(): Boolean {
        val defaultUserData = this.defaultUserData ?: return false
        val newUserData = userProfile.value ?: return false
        return defaultUserData.measuringSystem != newUserData.measuringSystem ||
            (defaultUserData.language != newUserData.language && newUserData.language != null)
    }

    /**
     * Relies on UserProfileDomain equality, which the use of copy suggests compares fields.
     * Editing a field back to its loaded value therefore disables the button again.
     */
    private fun checkIsUpdateEnabled() = launch {
        val isEnable = defaultUserData != userProfile.value
        _updateButtonEnabled.emit(isEnable)
    }

    /**
     * Any result other than true, including null, falls back to offering cancellation by email
     * instead of showing renewal as cancelled.
     */
    fun cancelAutoRenewal(subscriptionId: String, isUserHaveFastspringSubscription: Boolean) {
        launchLoading {
            val isCancelled = if (isUserHaveFastspringSubscription) {
                fastspringRepository.cancelFsAutoRenew(subscriptionId)
            } else {
                fenviviaRepository.cancelAutoRenew(subscriptionId)
            }
            if (isCancelled == true) {
                _autoRenewEvent.emit(AutoRenewalEvent.ShowCanceledAutoRenewal)
            } else {
                _autoRenewEvent.emit(AutoRenewalEvent.ShowCancelAutoRenewalViaEmail)
            }
        }
    }

    fun changeDbClearValue() {
        launch {
            _isDbCleared.emit(false)
        }
    }

    /**
     * Each change* method replaces one field on a copy of the current profile and then re-checks
     * the button. If no profile has loaded yet, the value stays null.
     */
    fun changeEmail(email: String) = launch {
        _userProfile.emit(userProfile.value?.copy(email = email))

        checkIsUpdateEnabled()
    }

    fun changeGender(gender: String) = launch {
        _userProfile.emit(userProfile.value?.copy(gender = gender))

        checkIsUpdateEnabled()
    }

    fun changeLanguage(languageCode: String) = launch {
        _userProfile.emit(userProfile.value?.copy(language = languageCode))

        checkIsUpdateEnabled()
    }

    fun changeLastName(lastName: String) = launch {
        _userProfile.emit(userProfile.value?.copy(lastName = lastName))

        checkIsUpdateEnabled()
    }

    fun changeName(name: String) = launch {
        _userProfile.emit(userProfile.value?.copy(name = name))

        checkIsUpdateEnabled()
    }

    fun changeSystemOfUnits(system: String) = launch {
        _userProfile.emit(userProfile.value?.copy(measuringSystem = system))

        checkIsUpdateEnabled()
    }

    /**
     * The order is deliberate. The back action is blocked for the whole call, and pre-caching is
     * cancelled on success before the block is lifted. isAccountDeleted fires only after blockBack
     * is false again. A null response is treated as a failure and shows the generic error text.
     */
    fun deleteAccount() = launchLoading {
        _blockBack.emit(true)

        val response = deleteAccountUseCase()

        if (response?.isSuccessful == true) {
            _cancelPrecache.emit(Unit)
        } else {
            val message = response?.message ?: resourceProvider.getStringResource(R.string.something_went_wrong)
            sendUiEvent(BaseUiEvent.HandleError(AppError(message = message)))
        }

        _blockBack.emit(false)

        if (response?.isSuccessful == true) {
            _isAccountDeleted.emit(true)
        }
    }

    fun getLanguage(): String {
        return preferencesRepository.getLanguage()
    }

    fun getUserEmail(): String {
        return userProfile.value?.email.orEmpty()
    }

    override suspend fun handleError(throwable: Throwable) {
        super.handleError(throwable)

        _blockBack.emit(false)
    }

    /**
     * Returns false before the first load. Because updateAvatar writes the new URL into the
     * snapshot too, this is also false after a successful avatar update.
     */
    fun isNewAvatar(): Boolean {
        val defaultUserData = this.defaultUserData ?: return false
        val newUserData = userProfile.value ?: return false
        return defaultUserData.avatarUrl != newUserData.avatarUrl
    }

    /**
     * The stored JSON is parsed only when the premium flag is set and the JSON is present. In
     * every other case null is emitted.
     */
    fun loadPaidStatus() {
        launch {
            val paidStatusJson = preferencesRepository.getPaidStatus()
            if (preferencesRepository.getIsPremium() && paidStatusJson != null) {
                val paidStatus = Gson().fromJson(paidStatusJson, PaidStatus::class.java)
                _paidStatus.emit(paidStatus)
            } else {
                _paidStatus.emit(null)
            }
        }
    }

    /**
     * The snapshot is taken straight after the emit, so the current profile and the snapshot are
     * equal and the button ends disabled. A paid profile with expiryDate 0L is refreshed through
     * the use case before the auto-renewal lookup.
     */
    fun loadUserProfile() = launchLoading {
        val userProfile = preferencesRepository.getUserProfile()
        _userProfile.emit(userProfile)
        defaultUserData = _userProfile.value

        if (userProfile.isPaid && userProfile.expiryDate == 0L) {
            val result = updateExpiryDateUseCase()
            _profileEvent.emit(ProfileEvent.UpdateExpiryDate(result))
        }

        if (userProfile.isPaid) {
            configAutoRenewStatus(userProfile)
        }

        _updateButtonEnabled.emit(false)
    }

    /**
     * Rejects the call while either the snapshot or the current profile is null.
     */
    fun onUpdateClick() = launchLoading {
        val defaultUser = defaultUserData

        if (defaultUser == null) {
            logger.e(TAG, "User data has not been updated. New default data -> $defaultUserData")
            return@launchLoading
        }

        val newUserData = userProfile.value

        if (newUserData == null) {
            logger.e(TAG, "User data has not been updated. New user data -> ${userProfile.value}")
            return@launchLoading
        }

        _blockBack.emit(true)

        // Worked out before any repository call and before the reload at the end resets the
        // snapshot, so it reflects the user's edits.
        val isNeedClearDb = isNeedClearDb()

        // The email is sent only when it is non-null and differs from the snapshot. If that call
        // fails, the method stops before any other field is saved.
        newUserData.email
            .takeIf { it != defaultUser.email && it != null }
            ?.also { email ->
                val result = authRepository.updateUserEmail(email)

                if (!result.isSuccessful) {
                    _blockBack.emit(false)

                    val message = result.errorMessage ?: resourceProvider.getStringResource(R.string.something_went_wrong)
                    getMutableEvents().emit(BaseUiEvent.HandleError(AppError(message = message)))

                    logger.e(TAG, "User email has not been updated. Error message -> ${result.errorMessage}")

                    return@launchLoading
                }
            }

        // Pre-caching is cancelled before the data update, since a successful update followed by a
        // clear wipes the database.
        if (isNeedClearDb) {
            _cancelPrecache.emit(Unit)
        }

        // Null fields are sent as empty strings, and a null language is sent as "en".
        val isUpdated = authRepository.updateUserData(
            newUserData.name ?: "",
            newUserData.lastName ?: "",
            newUserData.language ?: "en",
            newUserData.measuringSystem,
            newUserData.gender ?: ""
        )

        if (isUpdated && isNeedClearDb) {
            authRepository.clearDatabase()
            authRepository.clearDataStore()
            _isDbCleared.emit(true)

            // The language event fires only inside the clear branch and only when the language
            // actually differs from the snapshot.
            newUserData.language?.also { language ->
                if (defaultUser.language != language) {
                    _updateLanguage.emit(language)
                }
            }

            logger.e(TAG, "User data has been successfully updated. New data -> $newUserData")
        } else if (!isUpdated) {
            getMutableEvents().emit(
                BaseUiEvent.HandleError(
                    AppError(
                        message = resourceProvider.getStringResource(R.string.something_went_wrong)
                    )
                )
            )
            logger.e(TAG, "User data has not been updated. New user data -> $newUserData")
        }

        // Starts a reload from preferences, which takes a new snapshot and disables the update
        // button.
        loadUserProfile()

        if (isUpdated) {
            MixpanelAnalyticsEvents.trackProfileUpdate(newUserData.measuringSystem)
            App.app.mixpanelManager.setUserProperty()
        }
        _blockBack.emit(false)
    }

    /**
     * A null part stands for removing the picture: an empty URL is sent and no upload happens.
     */
    fun updateAvatar(pictureData: MultipartBody.Part?) = launchLoading {
        val url = if (pictureData == null) {
            ""
        } else {
            authRepository.uploadAvatar(pictureData)
        }

        val isUpdated = authRepository.updateAvatar(url)

        if (isUpdated) {
            _userProfile.emit(userProfile.value?.copy(avatarUrl = url))
            // The snapshot is updated along with the current profile, so an avatar change alone
            // never enables the update button.
            defaultUserData = defaultUserData?.copy(avatarUrl = url)

            if (pictureData == null) {
                MixpanelAnalyticsEvents.trackProfilePictureDelete()
            } else {
                MixpanelAnalyticsEvents.trackProfilePictureUpload()
            }
            App.app.mixpanelManager.setUserProperty()
        }
    }

    /**
     * Used for store subscriptions. Null ids become empty strings.
     */
    private fun getAutoRenewal(profile: UserProfileDomain) = AutoRenewal(
        subscriptionId = profile.subscriptionId.orEmpty(),
        isUserHaveFastspringSubscription = profile.isUserHaveFastspringSubscription,
        isISOSSubscription = profile.isIOSSubscription,
        isAndroidSubscription = profile.isAndroidSubscription,
        planId = profile.planId.orEmpty(),
    )

    /**
     * Reached only from the Fastspring and Fenvivia branches, so both store flags are set to
     * false. When auto-renewal is off, only the cancelled state is emitted.
     */
    private suspend fun isAutoRenewLoaded(
        isAutoRenew: Boolean,
        subscriptionId: String?,
        isUserHaveFastspringSubscription: Boolean,
        planId: String?
    ) {
        if (isAutoRenew) {
            _autoRenewEvent.emit(
                AutoRenewalEvent.ShowEnabledAutoRenewal(
                    autoRenewal = AutoRenewal(
                        subscriptionId = subscriptionId.orEmpty(),
                        isUserHaveFastspringSubscription = isUserHaveFastspringSubscription,
                        isISOSSubscription = false,
                        isAndroidSubscription = false,
                        planId = planId.orEmpty()
                    )
                )
            )
        } else {
            _autoRenewEvent.emit(AutoRenewalEvent.ShowCanceledAutoRenewal)
        }
    }

    companion object {
        const val INPUT_EMAIL = "input_email"
        const val INPUT_FIRST_NAME = "input_first_name"
        const val INPUT_LAST_NAME = "input_last_name"
    }
}
