/*
 * Groups one theory category's subcategories and exercises with its id, name and index.
 */
package air.com.musclemotion.domain.model.theory

data class TheoryCategoryDomain(
    val id: String,
    val name: String,
    val subCategories: List<TheorySubCategoryDomain>,
    val exercises: List<TheoryExerciseDomain>,
    val index: Int
)
