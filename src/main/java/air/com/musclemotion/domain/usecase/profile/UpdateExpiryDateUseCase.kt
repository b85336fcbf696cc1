/*
 * Contract for refreshing the user's expiry date and returning it.
 */
package air.com.musclemotion.domain.usecase.profile

interface UpdateExpiryDateUseCase { suspend operator fun invoke(): Long }
