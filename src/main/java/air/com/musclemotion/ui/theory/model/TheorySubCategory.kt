/*
 * Groups a named subcategory's item previews, with a flag marking it as default.
 */
package air.com.musclemotion.ui.theory.model

data class TheorySubCategory(
    val id: String,
    val name: String,
    val isDefault: Boolean,
    val videos: List<TheoryItemPreview>,
)
