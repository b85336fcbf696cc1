/*
 * Reads pricing plans from Firebase and sends them into a coroutine channel. The English node is
 * always read once first, and the channel closes with an error if that read fails or returns
 * nothing. For a listed non-English language, the matching localized node is then read once and
 * sent. If that read fails or is empty, the English model is sent instead.
 */
package air.com.musclemotion.data.remote

import air.com.musclemotion.R
import air.com.musclemotion.common.Constants
import air.com.musclemotion.common.pricing.PricingModel
import air.com.musclemotion.utils.helpers.configDefaultLanguageWithCurrentLanguage
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

@ExperimentalCoroutinesApi
internal suspend fun ProducerScope<PricingModel>.pricingPlans(
    firebaseSuffix: String,
    currentLanguage: String,
    impl: RemoteDatasourceImpl
) {
    var pricingFirebaseUrl = "ui/pricing"
    val defaultPricingFirebaseUrlEn = Constants.Network.createFirebaseUrl(
        pricingFirebaseUrl, firebaseSuffix
    )

    // A code not listed here, such as "fr", keeps the English path, so the URL equality check
    // below skips the second read.
    when (currentLanguage) {
        "en" -> Unit
        "es" -> pricingFirebaseUrl = "ui_es/pricing"
        "pt" -> pricingFirebaseUrl = "ui_pt/pricing"
        "de" -> pricingFirebaseUrl = "ui_de/pricing"
        "ru" -> pricingFirebaseUrl = "ui_ru/pricing"
        "ko" -> pricingFirebaseUrl = "ui_ko/pricing"
    }

    val localePricingFirebaseUrl = Constants.Network.createFirebaseUrl(
        pricingFirebaseUrl, firebaseSuffix
    )
    val defaultPricingDatabase = Constants.Network
        .getFirebaseDatabase(defaultPricingFirebaseUrlEn)
    val localePricingDatabase = Constants.Network
        .getFirebaseDatabase(localePricingFirebaseUrl)

    val listener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
            close(Exception(error.message))
        }

        override fun onDataChange(snapshot: DataSnapshot) {
            val defaultPricing = snapshot.getValue(PricingModel::class.java)
                ?: run {
                    // If the English node holds no data, the channel closes with a localized
                    // generic error.
                    close(
                        Exception(
                            impl.resourceProvider
                                .getStringResource(R.string.something_went_wrong)
                        )
                    )
                    return
                }

            if (localePricingFirebaseUrl == defaultPricingFirebaseUrlEn) {
                // trySend does not suspend, so it can be called from this callback; its result is
                // ignored.
                trySend(defaultPricing)
            } else {
                localePricingDatabase
                    .addListenerForSingleValueEvent(object : ValueEventListener {
                        override fun onCancelled(error: DatabaseError) {
                            // A failed locale read is not fatal; the English model that was
                            // already loaded is sent instead.
                            trySend(defaultPricing)
                        }

                        override fun onDataChange(snapshot: DataSnapshot) {
                            val localePricing = snapshot.getValue(PricingModel::class.java)
                            if (localePricing == null) {
                                trySend(defaultPricing)
                                return
                            }
                            // Both models are passed in here, but only the locale model is sent.
                            configDefaultLanguageWithCurrentLanguage(defaultPricing, localePricing)

                            trySend(localePricing)
                        }
                    })
            }
        }
    }

    // Only the English read starts here; the locale read is chained from its callback, so the two
    // reads run in order.
    defaultPricingDatabase.addListenerForSingleValueEvent(listener)

    // The channel stays open until the collector cancels or a failed English read closes it with
    // the error; then the English listener is detached.
    awaitClose {
        defaultPricingDatabase.removeEventListener(listener)
    }
}
