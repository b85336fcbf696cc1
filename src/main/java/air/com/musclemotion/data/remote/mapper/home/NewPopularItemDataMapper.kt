/*
 * Copies all nineteen fields of the response item into its domain model under the same names, with
 * no defaults or filtering.
 */
package air.com.musclemotion.data.remote.mapper.home

import air.com.musclemotion.data.remote.response.home.NewPopularItemResponse
import air.com.musclemotion.domain.model.home.NewPopularItemDomain

fun NewPopularItemResponse.mapToDomain(): NewPopularItemDomain {
    // Values pass through as they are, so a null in the response reaches the domain model. A field
    // added to both classes must also be listed here, since nothing copies fields automatically.
    return NewPopularItemDomain(
        id = this.id,
        itemId = this.itemId,
        assetId = this.assetId,
        type = this.type,
        title = this.title,
        subtitle = this.subtitle,
        imageUrl = this.imageUrl,
        date = this.date,
        isPaid = this.isPaid,
        theoryId = this.theoryId,
        section = this.section,
        exerciseId = this.exerciseId,
        muscularId = this.muscularId,
        skeletalId = this.skeletalId,
        mmplanId = this.mmplanId,
        mmplanDisplayId = this.mmplanDisplayId,
        newsId = this.newsId,
        generalTheoryId = this.generalTheoryId,
        generalExerciseId = this.generalExerciseId
    )
}
