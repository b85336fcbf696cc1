/*
 * Carries a user's profile and subscription details as one immutable value.
 */
package air.com.musclemotion.domain.model.profile

/**
 * As a data class, equality and copy() cover all seventeen properties; every nullable field
 * defaults to null, so callers need only pass the six non-null ones.
 */
data class UserProfileDomain(

    val name: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val language: String? = null,
    val measuringSystem: String,
    val gender: String? = null,
    val expiryDate: Long,
    val isPaid: Boolean,
    val subscriptionId: String? = null,
    val accountId: String? = null,
    val fsAccountId: String? = null,
    val fsSubscriptionId: String? = null,
    val isUserHaveFastspringSubscription: Boolean,
    val isIOSSubscription: Boolean,
    val isAndroidSubscription: Boolean,
    val planId: String? = null,
    val avatarUrl: String? = null,
)
