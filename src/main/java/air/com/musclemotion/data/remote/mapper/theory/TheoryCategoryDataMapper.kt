/*
 * Turns a theory category response into its domain form, mapping its subcategory and exercise
 * lists element by element.
 */
package air.com.musclemotion.data.remote.mapper.theory

import air.com.musclemotion.data.remote.response.theory.TheoryCategoryResponse
import air.com.musclemotion.domain.model.theory.TheoryCategoryDomain

// Map for categories
fun TheoryCategoryResponse.mapToDomain() : TheoryCategoryDomain {
    // Both lists are mapped directly, with no empty-list fallback.
    return TheoryCategoryDomain(
            id,
            name,
            subCategories = subCategories.map { it.mapToDomain() },
            exercises = exercises.map { it.mapToDomain() },
            index
    )
}
