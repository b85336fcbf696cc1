/*
 * Copies a theory exercise response into its domain model, passing most fields through unchanged.
 */
package air.com.musclemotion.data.remote.mapper.theory

import air.com.musclemotion.data.remote.response.theory.TheoryExerciseResponse
import air.com.musclemotion.domain.model.theory.TheoryExerciseDomain

// Map for categories' exercises
fun TheoryExerciseResponse.mapToDomain() : TheoryExerciseDomain {
    // A null wide thumbnail URL becomes an empty string, so the domain value is never null; the
    // other fields are copied as they come.
    return TheoryExerciseDomain(
            id,
            name,
            isPaid,
            comingsoon,
            firstVideo,
            thumbUrl,
            wideThumbUrl ?: "",
            index,
            generalExerciseId = generalExerciseId
    )
}
