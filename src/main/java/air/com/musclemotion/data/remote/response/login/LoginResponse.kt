/*
 * Holds the login reply that Gson builds from JSON. Each property is bound to its JSON key by
 * @SerializedName, so a Kotlin name can differ from its key; for example, language reads
 * "language_id".
 */
package air.com.musclemotion.data.remote.response.login

import com.google.gson.annotations.SerializedName

/**
 * Properties typed with ? accept a missing or null key. paidStatus nests a PaidStatus object, and
 * traineeIds maps string keys to string values. As a data class, two responses with equal fields
 * compare equal, and copy() can replace single fields.
 */
data class LoginResponse(
        @SerializedName("id")
        val id: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("email")
        val email: String,

        @SerializedName("token")
        val token: String?,

        @SerializedName("is_playlist")
        val isPlaylist: Boolean,

        @SerializedName("language_id")
        val language: String,

        @SerializedName("is_paid")
        val isPaid: Boolean,

        @SerializedName("expiry_date")
        val expiryDate: Long?,

        @SerializedName("is_termsofuse")
        val isTermsofuse: Boolean,

        @SerializedName("subscriptionId")
        val subscriptionId: String?,

        @SerializedName("paid_status")
        val paidStatus: PaidStatus?,

        @SerializedName("ios_subscription")
        val iosSubscription: Boolean,

        @SerializedName("accountId")
        val accountId: String?,

        @SerializedName("measuring_system")
        val measuringSystem: String?,

        @SerializedName("fs_account_id")
        val fsAccountId: String?,

        @SerializedName("fs_subscription_id")
        val fsSubscriptionId: String?,

        @SerializedName("android_subscription")
        val androidSubscription: Boolean,

        @SerializedName("onboardingCompleted")
        val onboardingCompleted: Boolean,

        @SerializedName("lastName")
        val lastName: String?,

        @SerializedName("gender")
        val gender: String?,

        @SerializedName("picture")
        val picture: String?,

        @SerializedName("globalId")
        val globalId: String,

        @SerializedName("trainee_ids")
        val traineeIds: Map<String, String>?
)
