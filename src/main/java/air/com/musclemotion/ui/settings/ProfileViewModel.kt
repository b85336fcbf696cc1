/*
 * Backs a profile and settings screen: it publishes the stored user profile, premium paid status,
 * auto-renewal state, a back-navigation lock and one-off events as flows, and runs account actions
 * through repositories and use cases. loadUserProfile is the entry point for subscription data: it
 * publishes the stored profile, fetches a missing expiry date, then configAutoRenewStatus chooses
 * exactly one auto-renewal event. Actions that change stored or remote data set blockBack to true
 * before their calls and back to false after them. getUserEmail and restorePassword read the
 * profile that loadUserProfile emitted, so before that call they return an empty string or do
 * nothing.
 */
package air.com.musclemotion.ui.settings

import air.com.musclemotion.common.Logger
import air.com.musclemotion.data.remote.response.login.PaidStatus
import air.com.musclemotion.domain.model.profile.UserProfileDomain
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.FenviviaRepository
import air.com.musclemotion.domain.repository.FastspringRepository
import air.com.musclemotion.domain.repository.PreferencesRepository
import air.com.musclemotion.domain.usecase.auth.DeleteAccountUseCase
import air.com.musclemotion.domain.usecase.auth.LogOutUseCase
import air.com.musclemotion.domain.usecase.profile.UpdateExpiryDateUseCase
import air.com.musclemotion.ui.base.BaseViewModel
import air.com.musclemotion.ui.settings.model.AutoRenewal

import android.net.Uri

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val logger: Logger,
    private val logOutUseCase: LogOutUseCase,
    private val preferencesRepository: PreferencesRepository,
    private val authRepository: AuthRepository,
    private val updateExpiryDateUseCase: UpdateExpiryDateUseCase,
    private val fastspringRepository: FastspringRepository,
    private val fenviviaRepository: FenviviaRepository,
    private val deleteAccountUseCase: DeleteAccountUseCase
) : BaseViewModel(logger) {

    /**
     * Has no replay, so a value emitted while nothing is collecting is dropped. logOut and
     * deleteAccount both emit here.
     */
    private val _loggedOut = MutableSharedFlow<Boolean>()
    val loggedOut = _loggedOut.asSharedFlow()

    /**
     * Has a replay of 1, so a new collector gets the last value. changeDbClearValue overwrites a
     * replayed true with false.
     */
    private val _isDBCleared = MutableSharedFlow<Boolean>(replay = 1)
    val isDBCleared = _isDBCleared.asSharedFlow()

    private val _blockBack = MutableStateFlow(false)
    val blockBack = _blockBack.asStateFlow()

    /**
     * Stays null until loadUserProfile emits the stored profile.
     */
    private val _userProfile = MutableStateFlow<UserProfileDomain?>(null)
    val userProfile = _userProfile.asStateFlow()

    /**
     * Has a replay of 1, so a collector that starts late still gets the last auto-renewal state.
     * Nothing is emitted for unpaid profiles.
     */
    private val _autoRenewEvent = MutableSharedFlow<AutoRenewalEvent>(replay = 1)
    val autoRenewEvent = _autoRenewEvent.asSharedFlow()

    /**
     * Is null when the user is not premium or no paid-status JSON is stored.
     */
    private val _paidStatus = MutableStateFlow<PaidStatus?>(null)
    val paidStatus = _paidStatus.asStateFlow()

    private val _event = MutableSharedFlow<ProfileEvent>()
    val event = _event.asSharedFlow()

    /**
     * The order of the checks matters. Store subscriptions come first, then profiles with no
     * subscription ids, and only then a remote query to Fastspring or Fenvivia. Each branch that
     * finishes its work returns early.
     */
    private suspend fun configAutoRenewStatus(profileDomain: UserProfileDomain) {
        when {
            profileDomain.isAndroidSubscription -> {
                _autoRenewEvent.emit(
                    AutoRenewalEvent.ShowEnabledAutoRenewal(
                        getAutoRenewal(profileDomain)
                    )
                )
                return
            }
            profileDomain.isIOSSubscription -> {
                _autoRenewEvent.emit(
                    AutoRenewalEvent.ShowEnabledAutoRenewal(
                        getAutoRenewal(profileDomain)
                    )
                )
                return
            }
            // No subscription id and no account id of either kind means there is nothing to show,
            // so the control is hidden.
            profileDomain.subscriptionId.isNullOrEmpty()
                    && profileDomain.fsSubscriptionId.isNullOrEmpty()
                    && (profileDomain.accountId.isNullOrEmpty()
                    && profileDomain.fsAccountId.isNullOrEmpty()) -> {
                _autoRenewEvent.emit(AutoRenewalEvent.SetInVisibleAutoRenewal)
                return
            }
            // Here there is no subscription id, but at least one account id exists. For example,
            // subscriptionId "", fsSubscriptionId null and accountId "a1" leads to
            // ShowCanceledAutoRenewal.
            profileDomain.subscriptionId.isNullOrEmpty()
                    && profileDomain.fsSubscriptionId.isNullOrEmpty()
                    && (!profileDomain.accountId.isNullOrEmpty()
                    || !profileDomain.fsAccountId.isNullOrEmpty()) -> {
                _autoRenewEvent.emit(AutoRenewalEvent.ShowCanceledAutoRenewal)
                return
            }
            // By this point, at least one of subscriptionId or fsSubscriptionId is non-empty.
            profileDomain.isUserHaveFastspringSubscription -> {
                profileDomain.fsSubscriptionId?.let { fsSubscriptionId ->
                    val isAutoRenew = getAutoRenewStatusFastspring(fsSubscriptionId)
                    // The two remaining flags of AutoRenewal are always false for Fastspring and
                    // Fenvivia subscriptions.
                    isAutoRenewLoaded(
                        isAutoRenew == true,
                        fsSubscriptionId,
                        true,
                        profileDomain.planId
                    )
                    return
                }
            }
            else -> {
                // When the Fastspring flag is false, the Fenvivia lookup uses subscriptionId. If
                // subscriptionId is null and only fsSubscriptionId is set, the flow falls through
                // to the email event.
                profileDomain.subscriptionId?.let { subscriptionId ->
                    val isAutoRenew = getAutoRenewStatusFenvivia(subscriptionId)
                    // A null response from the repository counts as not renewing and shows the
                    // canceled state.
                    isAutoRenewLoaded(
                        isAutoRenew == true,
                        subscriptionId,
                        false,
                        profileDomain.planId
                    )
                    return
                }
            }
        }
        // Reached when the Fastspring or Fenvivia branch has a null id, which skips its let block.
        _autoRenewEvent.emit(AutoRenewalEvent.ShowCancelAutoRenewalViaEmail)
    }

    private suspend fun getAutoRenewStatusFenvivia(subscriptionId: String) =
        fenviviaRepository.getAutoRenew(subscriptionId)

    private suspend fun getAutoRenewStatusFastspring(subscriptionId: String) =
        fastspringRepository.getFsAutoRenew(subscriptionId)

    /**
     * Builds the renewal model for store subscriptions. It copies the profile's own flags and uses
     * subscriptionId even when only store flags are set. Null ids become empty strings.
     */
    private fun getAutoRenewal(profileDomain: UserProfileDomain): AutoRenewal {
        return AutoRenewal(
            profileDomain.subscriptionId.orEmpty(),
            profileDomain.isUserHaveFastspringSubscription,
            profileDomain.isIOSSubscription,
            profileDomain.isAndroidSubscription,
            profileDomain.planId.orEmpty()
        )
    }

    /**
     * The store flags are always false here, because only the Fastspring and Fenvivia branches
     * call this method.
     */
    private suspend fun isAutoRenewLoaded(
        isAutoRenew: Boolean,
        subscriptionId: String?,
        isUserHaveFastspringSubscription: Boolean,
        planId: String?
    ) {
        if (isAutoRenew) {
            val autoRenewal = AutoRenewal(
                subscriptionId.orEmpty(),
                isUserHaveFastspringSubscription,
                false,
                false,
                planId.orEmpty()
            )
            _autoRenewEvent.emit(AutoRenewalEvent.ShowEnabledAutoRenewal(autoRenewal))
        } else {
            _autoRenewEvent.emit(AutoRenewalEvent.ShowCanceledAutoRenewal)
        }
    }

    /**
     * The Fastspring flag picks the repository. A result of false or null sends the user to cancel
     * by email instead.
     */
    fun cancelAutoRenewal(
        subscriptionId: String,
        isUserHaveFastspringSubscription: Boolean
    ) = launchLoading {
        val isAutoRenewCanceled = if (isUserHaveFastspringSubscription) {
            fastspringRepository.cancelFsAutoRenew(subscriptionId)
        } else {
            fenviviaRepository.cancelAutoRenew(subscriptionId)
        }
        if (isAutoRenewCanceled == true) {
            _autoRenewEvent.emit(AutoRenewalEvent.ShowCanceledAutoRenewal)
        } else {
            _autoRenewEvent.emit(AutoRenewalEvent.ShowCancelAutoRenewalViaEmail)
        }
    }

    /**
     * Replaces the replayed true from clearDB so that it is not handled again.
     */
    fun changeDbClearValue() = launch {
        _isDBCleared.emit(false)
    }

    /**
     * The local preference is written before the remote update, and back navigation stays locked
     * across both calls.
     */
    fun changeMeasuringSystem(measuringSystem: String) = launchLoading {
        _blockBack.emit(true)
        preferencesRepository.setMeasuringSystem(measuringSystem)
        authRepository.updateMeasuringSystem(measuringSystem)
        _blockBack.emit(false)
    }

    /**
     * isDBCleared is emitted only after the lock is released, and only after both the database and
     * the data store are cleared.
     */
    fun clearDB() = launchLoading {
        _blockBack.emit(true)
        authRepository.clearDatabase()
        authRepository.clearDataStore()
        _blockBack.emit(false)
        _isDBCleared.emit(true)
    }

    /**
     * A successful deletion reuses the loggedOut flow. A failed or null response emits nothing, so
     * the screen gets no signal.
     */
    fun deleteAccount() = launchLoading {
        _blockBack.emit(true)
        val res = deleteAccountUseCase()
        _blockBack.emit(false)
        if (res?.isSuccessful == true) {
            _loggedOut.emit(true)
        }
    }

    fun getCurrentServer(): String = preferencesRepository.getCurrentServer()

    fun getLanguage(): String = preferencesRepository.getLanguage()

    fun getLogFilePath(): Uri = logger.getLogFilePath(false)

    fun getMeasuringSystem(): String = preferencesRepository.getMeasuringSystem()

    /**
     * Is empty until loadUserProfile has emitted a profile.
     */
    fun getUserEmail(): String = _userProfile.value?.email.orEmpty()

    fun isGuest(): Boolean = preferencesRepository.getIsGuest()

    /**
     * Both the premium flag and a stored JSON string are required. Otherwise, paidStatus is reset
     * to null.
     */
    fun loadPaidStatus() = launch {
        val paidStatusJson = preferencesRepository.getPaidStatus()
        if (preferencesRepository.getIsPremium() && paidStatusJson != null) {
            _paidStatus.emit(Gson().fromJson(paidStatusJson, PaidStatus::class.java))
        } else {
            _paidStatus.emit(null)
        }
    }

    /**
     * An expiry date of 0 on a paid profile triggers a fetch. The new date is sent only as an
     * event; the emitted profile and the profile passed to configAutoRenewStatus keep the value 0.
     */
    fun loadUserProfile() = launch {
        val profileDomain = preferencesRepository.getUserProfile()
        _userProfile.emit(profileDomain)
        if (profileDomain.isPaid && profileDomain.expiryDate == 0L) {
            val expiryDate = updateExpiryDateUseCase()
            _event.emit(ProfileEvent.UpdateExpiryDate(expiryDate))
        }
        if (profileDomain.isPaid) {
            configAutoRenewStatus(profileDomain)
        }
    }

    /**
     * The use case result is emitted as it is, so false also reaches collectors of loggedOut.
     */
    fun logOut() = launchLoading {
        _blockBack.emit(true)
        val isLoggedOut = logOutUseCase()
        _blockBack.emit(false)
        _loggedOut.emit(isLoggedOut)
    }

    /**
     * Writes straight away, without a coroutine.
     */
    fun putNewLanguage(language: String) {
        preferencesRepository.putLanguage(language)
    }

    /**
     * Returns without effect if no profile with an email has been loaded. Otherwise,
     * ShowForgotFragment follows the reset request whatever that request returns.
     */
    fun restorePassword() = launch {
        val userEmail = _userProfile.value?.email ?: return@launch
        authRepository.resetPass(userEmail)
        _event.emit(ProfileEvent.ShowForgotFragment(userEmail))
    }
}
