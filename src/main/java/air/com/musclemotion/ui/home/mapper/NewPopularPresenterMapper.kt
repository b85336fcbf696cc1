/*
 * Builds the new-content and most-popular presentation items from the same NewPopularItemDomain,
 * copying its fields positionally. The two differ only in the time argument. The caller supplies
 * the chapter and may override whether the item displays as paid.
 */
package air.com.musclemotion.ui.home.mapper

import air.com.musclemotion.domain.model.home.NewPopularItemDomain
import air.com.musclemotion.ui.home.model.MostPopularItem
import air.com.musclemotion.ui.home.model.NewContentItem

/**
 * A non-null isItemPaid replaces only the first paid argument, and the domain's own isPaid still
 * follows it. For example, isItemPaid=false on a paid item passes false, then true. The caller's
 * timeAgo takes the slot where mapToPopular passes the domain date.
 */
fun NewPopularItemDomain.mapToNew(
    timeAgo: String,
    chapter: String,
    isItemPaid: Boolean? = null
) = NewContentItem(
    this.id,
    this.assetId,
    this.subtitle,
    this.title,
    this.imageUrl,
    timeAgo,
    isItemPaid ?: this.isPaid,
    this.isPaid,
    this.theoryId,
    this.section,
    this.exerciseId,
    this.muscularId,
    this.skeletalId,
    this.mmplanId,
    this.mmplanDisplayId,
    this.newsId,
    this.generalTheoryId,
    this.generalExerciseId,
    chapter
)

/**
 * Same as mapToNew, except that the domain's date fills the time slot instead of a caller-supplied
 * timeAgo.
 */
fun NewPopularItemDomain.mapToPopular(
    chapter: String,
    isItemPaid: Boolean? = null
) = MostPopularItem(
    this.id,
    this.assetId,
    this.subtitle,
    this.title,
    this.imageUrl,
    this.date,
    isItemPaid ?: this.isPaid,
    this.isPaid,
    this.theoryId,
    this.section,
    this.exerciseId,
    this.muscularId,
    this.skeletalId,
    this.mmplanId,
    this.mmplanDisplayId,
    this.newsId,
    this.generalTheoryId,
    this.generalExerciseId,
    chapter
)
