/*
 * Converts a subcategory to its presentation model, mapping every video with the parent category
 * id and the premium flag, and copying isDefault unchanged.
 */
package air.com.musclemotion.ui.theory.mapper

import air.com.musclemotion.domain.model.theory.TheorySubCategoryDomain
import air.com.musclemotion.ui.theory.model.TheorySubCategory

fun TheorySubCategoryDomain.mapToPresenter(categoryId: String, isPremium: Boolean): TheorySubCategory {
    return TheorySubCategory(
        id,
        name,
        isDefault,
        videos.map { it.mapToPresenter(categoryId, isPremium) }
    )
}
