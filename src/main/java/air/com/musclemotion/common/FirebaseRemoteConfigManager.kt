/*
 * Supplies screen and banner configuration by reading JSON strings from Firebase Remote Config,
 * parsing them with Gson and mapping the result to domain or presentation models. Each getter
 * picks a production or QA key from a preferences flag, then tries the remote value. For most
 * screens, a failure falls back to the same key in a bundled XML resource read through
 * FirebaseXmlReader, and the fallback is reported to Crashlytics. Callers get null when neither
 * source yields a usable value. No state is kept between calls, and a fresh Gson is built for
 * every parse.
 */
package air.com.musclemotion.common

import util.Outlines
import air.com.musclemotion.App
import air.com.musclemotion.R
import air.com.musclemotion.data.remote.mapper.active_sale.mapToDomain
import air.com.musclemotion.data.remote.mapper.launch_screen.mapToDomain
import air.com.musclemotion.data.remote.mapper.one_time_offer.mapToDomain
import air.com.musclemotion.data.remote.mapper.pricing_banner.mapToDomain
import air.com.musclemotion.data.remote.mapper.rate_us.mapToDomain
import air.com.musclemotion.data.remote.mapper.sale_banner.mapToDomain
import air.com.musclemotion.data.remote.mapper.sign_up_screen.mapToDomain
import air.com.musclemotion.data.remote.response.active_sale.ActiveSaleDataResponse
import air.com.musclemotion.data.remote.response.launch_screen.LaunchScreenDataResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferBannerDataResponse
import air.com.musclemotion.data.remote.response.one_time_offer.OneTimeOfferDataResponse
import air.com.musclemotion.data.remote.response.pricing.IapScreenDataResponse
import air.com.musclemotion.data.remote.response.pricing_banner.PricingBannerDataResponse
import air.com.musclemotion.data.remote.response.rate_us.RateUsDataResponse
import air.com.musclemotion.data.remote.response.sale_banner.SaleBannerDataResponse
import air.com.musclemotion.data.remote.response.sign_up_screen.SignUpScreenDataResponse
import air.com.musclemotion.domain.model.active_sale.ActiveSaleDataDomain
import air.com.musclemotion.domain.model.home.PricingBannerDataDomain
import air.com.musclemotion.domain.model.launch_screen.LaunchScreenDataDomain
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferBannerDataDomain
import air.com.musclemotion.domain.model.one_time_offer.OneTimeOfferDataDomain
import air.com.musclemotion.domain.model.rate_us.RateUsDataDomain
import air.com.musclemotion.domain.model.sale_banner.SaleBannerDataDomain
import air.com.musclemotion.domain.model.sign_up_screen.SignUpScreenDataDomain
import air.com.musclemotion.ui.pricing.redesign.mapper.mapToPresenter
import air.com.musclemotion.ui.pricing.redesign.model.IapScreenData

import android.content.SharedPreferences

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * Holds only its collaborators: the preferences choose the server, the XML reader supplies
 * fallback JSON, and the logger records both failures and the fallback values used.
 */
class FirebaseRemoteConfigManager(
    private val preferences: SharedPreferences,
    private val firebaseXmlReader: FirebaseXmlReader,
    private val logger: Logger
) {

    /**
     * Looks up the same key in the bundled fallback XML. The reader returns null when the key is
     * absent or the resource cannot be parsed, and that null makes the calling getter return null.
     */
    private fun getDefaultValue(key: String): String? =
        firebaseXmlReader.getValue(key, R.xml.fallback_firebase_remote_config)

    /**
     * The server flag defaults to false, so production keys are used unless the flag is set. With
     * it set, for example, the pricing banner is read from "qaPricingBanner" instead of
     * "pricingBanner".
     */
    private fun isProdServer(): Boolean =
        !preferences.getBoolean("sp_firebase_server", false)

    /**
     * Called only after a fallback value has been parsed. A failure that finds no fallback entry
     * is therefore logged locally but never sent to Crashlytics.
     */
    private fun logIssueToCrashlytics(key: String) =
            App.app.logNonFatalToCrashlytics(
                "app used fallback values instead of remote config. Failed key: $key",
                "EventAlertMMAndroid"
            )

    /**
     * Shared pattern for the getters that have a fallback: any exception while parsing or mapping
     * the remote JSON switches to the bundled value for the same key. The fallback parse runs
     * inside the catch block, so an exception there is not caught here and reaches the caller.
     */
    fun getPricingBannerData(): PricingBannerDataDomain? {
        val key = if (isProdServer()) "pricingBanner" else "qaPricingBanner"
        val value = FirebaseRemoteConfig.getInstance().getString(key)

        return try {
            val response = Gson().fromJson(value, PricingBannerDataResponse::class.java)
            response.mapToDomain()
        } catch (e: Exception) {
            Outlines.logError("getPricingBannerData() -> error: ", e, logger, TAG)
            // A null from the fallback lookup skips this block, and the whole method then returns
            // null.
            getDefaultValue(key)?.let {
                val response = Gson().fromJson(it, PricingBannerDataResponse::class.java)
                logger.e(TAG, "getPricingBannerData() -> fallback value: $response")
                logIssueToCrashlytics(key)
                response.mapToDomain()
            }
        }
    }

    /**
     * Same remote-then-fallback flow, but the result is mapped to the pricing screen's
     * presentation model with mapToPresenter rather than to a domain model.
     */
    fun getIapScreenData(): IapScreenData? {
        val key = if (isProdServer()) "iapScreen" else "qaIapScreen"
        val value = FirebaseRemoteConfig.getInstance().getString(key)

        return try {
            val response = Gson().fromJson(value, IapScreenDataResponse::class.java)
            response.mapToPresenter()
        } catch (e: Exception) {
            Outlines.logError("getIapScreenData() -> error: ", e, logger, TAG)
            getDefaultValue(key)?.let {
                val response = Gson().fromJson(it, IapScreenDataResponse::class.java)
                logger.e(TAG, "getIapScreenData() -> fallback value: $response")
                logIssueToCrashlytics(key)
                response.mapToPresenter()
            }
        }
    }

    /**
     * Rate-us screen data, with the same remote-then-fallback flow.
     */
    fun getRateUsData(): RateUsDataDomain? {
        val key = if (isProdServer()) "rateUsScreen" else "qaRateUsScreen"
        val value = FirebaseRemoteConfig.getInstance().getString(key)
        return try {
            val response = Gson().fromJson(value, RateUsDataResponse::class.java)
            response.mapToDomain()
        } catch (e: Exception) {
            Outlines.logError("getRateUsData() -> error: ", e, logger, TAG)
            getDefaultValue(key)?.let {
                val response = Gson().fromJson(it, RateUsDataResponse::class.java)
                logger.e(TAG, "getRateUsData() -> fallback value: $response")
                logIssueToCrashlytics(key)
                response.mapToDomain()
            }
        }
    }

    /**
     * Sign-up screen data, with the same remote-then-fallback flow.
     */
    fun getSignUpScreenData(): SignUpScreenDataDomain? {
        val key = if (isProdServer()) "signUpScreen" else "qaSignUpScreen"
        val value = FirebaseRemoteConfig.getInstance().getString(key)

        return try {
            val response = Gson().fromJson(value, SignUpScreenDataResponse::class.java)
            response.mapToDomain()
        } catch (e: Exception) {
            Outlines.logError("getSignUpScreenData() -> error: ", e, logger, TAG)
            getDefaultValue(key)?.let {
                val response = Gson().fromJson(it, SignUpScreenDataResponse::class.java)
                logger.e(TAG, "getLaunchScreenData() -> fallback value: $response")
                logIssueToCrashlytics(key)
                response.mapToDomain()
            }
        }
    }

    /**
     * Launch screen data, with the same remote-then-fallback flow.
     */
    fun getLaunchScreenData(): LaunchScreenDataDomain? {
        val key = if (isProdServer()) "launchScreen" else "qaLaunchScreen"
        val value = FirebaseRemoteConfig.getInstance().getString(key)
        return try {
            val response = Gson().fromJson(value, LaunchScreenDataResponse::class.java)
            response.mapToDomain()
        } catch (e: Exception) {
            Outlines.logError("getLaunchScreenData() -> error: ", e, logger, TAG)
            getDefaultValue(key)?.let {
                val response = Gson().fromJson(it, LaunchScreenDataResponse::class.java)
                logger.e(TAG, "getLaunchScreenData() -> fallback value: $response")
                logIssueToCrashlytics(key)
                response.mapToDomain()
            }
        }
    }

    /**
     * Unlike most getters, this one has no fallback. Any parse or mapping failure is logged and
     * null is returned, with no Crashlytics report.
     */
    fun getActiveSaleData(): ActiveSaleDataDomain? {
        val key = if (isProdServer()) "activeSale" else "qaActiveSale"
        val value = FirebaseRemoteConfig.getInstance().getString(key)
        return try {
            val response = Gson().fromJson(value, ActiveSaleDataResponse::class.java)
            response.mapToDomain()
        } catch (e: Exception) {
            Outlines.logError("getActiveSaleData() -> error: ", e, logger, TAG)
            null
        }
    }

    /**
     * The sale banner follows the same no-fallback rule as getActiveSaleData.
     */
    fun getSaleBannerData(): SaleBannerDataDomain? {
        val key = if (isProdServer()) "saleBanner" else "qaSaleBanner"
        val value = FirebaseRemoteConfig.getInstance().getString(key)
        return try {
            val response = Gson().fromJson(value, SaleBannerDataResponse::class.java)
            response.mapToDomain()
        } catch (e: Exception) {
            Outlines.logError("getSaleBannerData() -> error: ", e, logger, TAG)
            null
        }
    }

    /**
     * One-time-offer banner data, with the bundled fallback.
     */
    fun getOneTimeOfferBannerData(): OneTimeOfferBannerDataDomain? {
        val key = if (isProdServer()) "oneTimeOfferBanner" else "qaOneTimeOfferBanner"
        val value = FirebaseRemoteConfig.getInstance().getString(key)
        return try {
            val response = Gson().fromJson(value, OneTimeOfferBannerDataResponse::class.java)
            response.mapToDomain()
        } catch (e: Exception) {
            Outlines.logError("getOneTimeOfferBannerData() -> error: ", e, logger, TAG)
            getDefaultValue(key)?.let {
                val response = Gson().fromJson(it, OneTimeOfferBannerDataResponse::class.java)
                logger.e(TAG, "getOneTimeOfferBannerData() -> fallback value: $response")
                logIssueToCrashlytics(key)
                response.mapToDomain()
            }
        }
    }

    /**
     * One-time-offer purchase screen data, read from "oneTimeOfferIapScreen" or its QA
     * counterpart, with the bundled fallback.
     */
    fun getOneTimeOfferData(): OneTimeOfferDataDomain? {
        val key = if (isProdServer()) "oneTimeOfferIapScreen" else "qaOneTimeOfferIapScreen"
        val value = FirebaseRemoteConfig.getInstance().getString(key)
        return try {
            val response = Gson().fromJson(value, OneTimeOfferDataResponse::class.java)
            response.mapToDomain()
        } catch (e: Exception) {
            Outlines.logError("getOneTimeOfferData() -> error: ", e, logger, TAG)
            getDefaultValue(key)?.let {
                val response = Gson().fromJson(it, OneTimeOfferDataResponse::class.java)
                logger.e(TAG, "getOneTimeOfferData() fallback value -> $response")
                logIssueToCrashlytics(key)
                response.mapToDomain()
            }
        }
    }

    /**
     * Tag shared by every log call in this class.
     */
    companion object {
        private const val TAG = "FirebaseRemoteConfigManager"
    }
}
