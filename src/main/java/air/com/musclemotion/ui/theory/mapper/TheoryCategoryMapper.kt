/*
 * Converts a theory category to its presentation model, handing the category's own id and the
 * premium flag to every subcategory and exercise mapping.
 */
package air.com.musclemotion.ui.theory.mapper

import air.com.musclemotion.domain.model.theory.TheoryCategoryDomain
import air.com.musclemotion.ui.theory.model.TheoryData

fun TheoryCategoryDomain.mapToPresenter(isPremium: Boolean): TheoryData.TheoryCategory {
    return TheoryData.TheoryCategory(
        id,
        name,
        this.subCategories.map { it.mapToPresenter(id,isPremium) },
        this.exercises.map { it.mapToPresenter(id,isPremium) },
        index
    )
}
