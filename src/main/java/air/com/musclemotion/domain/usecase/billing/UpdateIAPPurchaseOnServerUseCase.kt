/*
 * Declares a suspend, invokable use case that takes purchase JSON and flags and may return a
 * MainActivityEvent.
 */
package air.com.musclemotion.domain.usecase.billing

import air.com.musclemotion.MainActivityEvent

interface UpdateIAPPurchaseOnServerUseCase {
    suspend operator fun invoke(
        json: String,
        isRestore: Boolean,
        productId: String?,
        isCanceled: Boolean
    ): MainActivityEvent?
}
