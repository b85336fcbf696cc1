/*
 * Carries one skeletal search hit; every field must be passed, since none has a default.
 */
package air.com.musclemotion.ui.search.model

data class SearchSkeletal(
    val targetId: String,
    val name: String?,
    val isPaid: Boolean,
    val key: String,
    val videoAssetId: String?,
    val videoItemId: String?,
)
