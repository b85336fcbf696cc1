/*
 * Holds one user's account details, session token, subscription and payment flags, and preferences
 * as a single immutable value. Because it is a data class, equality, hashCode and copy are based
 * on every field.
 */
package air.com.musclemotion.domain.model.login

import air.com.musclemotion.data.remote.response.login.PaidStatus

/**
 * Nullable fields such as expiryDate, paidStatus and traineeIds may be absent, while gender,
 * picture and globalId are always non-null.
 */
data class LoginDataDomain(
    val id: String,
    val name: String,
    val email: String,
    val token: String,
    val isPlaylist: Boolean,
    val language: String,
    val isPaid: Boolean,
    val expiryDate: Long?,
    val isTermsofuse: Boolean,
    val subscriptionId: String?,
    val paidStatus: PaidStatus?,
    val iosSubscription: Boolean,
    val accountId: String?,
    val measuringSystem: String?,
    val fsAccountId: String?,
    val fsSubscriptionId: String?,
    val androidSubscription: Boolean,
    val onboardingCompleted: Boolean,
    val lastName: String?,
    val gender: String,
    val picture: String,
    val globalId: String,
    val traineeIds: List<String>?
)
