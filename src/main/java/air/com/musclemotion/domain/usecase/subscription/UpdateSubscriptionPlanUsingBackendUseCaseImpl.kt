/*
 * Changes the user's subscription plan to the product named in a payment URL. It takes the stored
 * subscription id from shared preferences and pulls the sku or product id out of the URL. It sends
 * both to FastSpring or FenviVia, then passes the returned user to the auth repository. A missing
 * id or sku raises AppError with a localized message before either repository is called.
 */
package air.com.musclemotion.domain.usecase.subscription

import air.com.musclemotion.R
import air.com.musclemotion.common.AppError
import air.com.musclemotion.common.Logger
import air.com.musclemotion.common.ResourceProvider
import air.com.musclemotion.domain.repository.AuthRepository
import air.com.musclemotion.domain.repository.FenviviaRepository
import air.com.musclemotion.domain.repository.FastspringRepository
import android.content.SharedPreferences
import android.net.Uri
import javax.inject.Inject

class UpdateSubscriptionPlanUsingBackendUseCaseImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val sharedPreferences: SharedPreferences,
    private val resourceProvider: ResourceProvider,
    private val fastspringRepository: FastspringRepository,
    private val fenviviaRepository: FenviviaRepository,
    private val logger: Logger
) : UpdateSubscriptionPlanUsingBackendUseCase {

    override suspend fun invoke(paymentUrl: String) {
        val subscriptionId = getSubscriptionId()
        val sku = getSku(paymentUrl)
        // FastSpring is chosen whenever a FastSpring subscription id is stored. Otherwise the
        // change goes through FenviVia.
        val isFastSpring = !sharedPreferences.getString("sp_fs_subscription_id", "").isNullOrEmpty()
        val userEntity =
            if (isFastSpring) fastspringRepository.changePlanOfUser(subscriptionId, sku)
            else fenviviaRepository.changePlanOfUser(subscriptionId, sku)
        // The user returned by the plan change is handed to the auth repository for processing.
        authRepository.processUserUpdatedSubscriptionPlan(userEntity)
    }

    /**
     * The FastSpring id takes priority over the generic one. With "sp_subscription_id" = "A" and
     * "sp_fs_subscription_id" = "B" the result is "B". If both are empty or missing, AppError is
     * thrown.
     */
    private fun getSubscriptionId(): String {
        var subscriptionId = sharedPreferences.getString("sp_subscription_id", "")
        val fastSpringSubscriptionId = sharedPreferences.getString("sp_fs_subscription_id", "")
        if (fastSpringSubscriptionId.isNullOrEmpty().not()) subscriptionId = fastSpringSubscriptionId
        if (subscriptionId.isNullOrEmpty()) {
            logger.e(TAG, "SubscriptionID is null")
            throw AppError(message = resourceProvider.getStringResource(R.string.subscription_issue_message))
        }
        return subscriptionId
    }

    /**
     * For a FastSpring subscriber the value is the "android_fastspring_path" query parameter.
     * Otherwise it comes from a parameter name that starts with "sku". Either way, an empty or
     * missing value throws AppError.
     */
    private fun getSku(paymentUrl: String): String {
        var sku = getSkuFromUrl(paymentUrl)
        val fastSpringSubscriptionId = sharedPreferences.getString("sp_fs_subscription_id", "")
        if (fastSpringSubscriptionId.isNullOrEmpty().not()) sku = getProductIdFromUrl(paymentUrl)
        if (sku.isNullOrEmpty()) {
            logger.e(TAG, "SKU is null in payment url")
            throw AppError(message = resourceProvider.getStringResource(R.string.subscription_issue_message))
        }
        return sku
    }

    // The sku is the part of the first query parameter name that follows "sku"
    private fun getSkuFromUrl(paymentUrl: String?): String? {
        if (paymentUrl == null) return null
        val uri = Uri.parse(paymentUrl)
        val parameterNames = uri.queryParameterNames
        for (parameter in parameterNames) {
            if (!parameter.startsWith("sku")) continue
            // Drops the three-letter prefix, so a parameter named "skuabc" gives "abc". A
            // parameter named just "sku" gives an empty string, which getSku rejects.
            return parameter.substring(3, parameter.length)
        }
        return null
    }

    private fun getProductIdFromUrl(paymentUrl: String?): String? {
        if (paymentUrl == null) return null
        // Returns the decoded value of that parameter, or null when the URL does not have it.
        return Uri.parse(paymentUrl).getQueryParameter("android_fastspring_path")
    }

    companion object {
        private const val TAG = "UpdateSubscriptionPlanUsingBackendUseCaseImpl"
    }
}
