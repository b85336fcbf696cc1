/*
 * Holds optional string fields plus two nested toggle models; every property defaults to null, so
 * a no-argument instance is possible.
 */
package air.com.musclemotion.common.pricing

data class GeneralInfoModel(
    val features_list_title: String? = null,
    val main_toggle: MainToggleModel? = null,
    val page_title: String? = null,
    val purchase_button_title: String? = null,
    val toggle_pro_contact: ToggleProContact? = null,
    val toggle_pro_title: String? = null,
    val web_page_subtitle: String? = null,
    val web_page_title: String? = null,
)
