/*
 * Holds the optional tariff entry for each billing period, mapped from Firebase Realtime Database.
 * Every property is nullable with a default, which gives the class the no-argument constructor the
 * database mapper needs.
 */
package air.com.musclemotion.common.pricing

import com.google.firebase.database.PropertyName

/**
 * Kotlin names cannot start with a digit, so PropertyName maps the stored "3year" key onto
 * threeYear for both getter and field.
 */
data class TariffListModel(
    @get:PropertyName(value = "3year") @field:PropertyName(value = "3year")
    val threeYear: TariffListItemModel? = null,
    val month: TariffListItemModel? = null,
    val year: TariffListItemModel? = null,
    val onetime: TariffListItemModel? = null,
)
