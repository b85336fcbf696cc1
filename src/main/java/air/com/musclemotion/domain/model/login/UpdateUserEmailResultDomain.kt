/*
 * Outcome of an email update: a success flag, optional user data and an optional error message.
 */
package air.com.musclemotion.domain.model.login

data class UpdateUserEmailResultDomain(
    val isSuccessful: Boolean,
    val data: LoginDataDomain?,
    val errorMessage: String?
)
