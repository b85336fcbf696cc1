/*
 * Immutable result of an account deletion: a success flag and a message.
 */
package air.com.musclemotion.domain.model.profile

data class DeleteAccountResultDomain(
    val isSuccessful: Boolean,
    val message: String
)
