/*
 * Turns three home-screen domain item types into HomeVideoItem for the details list. The caller
 * supplies the isPaid and isSaved flags, and the domain's own isPaid goes into isLocked.
 */
package air.com.musclemotion.ui.home.home_details.mapper

import air.com.musclemotion.domain.model.home.NewPopularItemDomain
import air.com.musclemotion.domain.model.home.RecentlyViewedItemDomain
import air.com.musclemotion.domain.model.home.RecommendedItemDomain
import air.com.musclemotion.ui.home.home_details.model.HomeVideoItem

fun NewPopularItemDomain.mapToHomeVideoItem(
    chapter: String,
    isPaid: Boolean,
    isSaved: Boolean
): HomeVideoItem {
    // The id field is chosen by chapter. For example, "theory" picks theoryId, a null mmplanId
    // gives "", and an unknown chapter gives "".
    val itemId = when (chapter) {
        "exercise" -> this.exerciseId
        "theory" -> this.theoryId
        "mmplan" -> this.mmplanId ?: ""
        else -> ""
    }

    return HomeVideoItem(
        id = itemId,
        assetId = this.assetId,
        chapter = chapter,
        isPaid = isPaid,
        isLocked = this.isPaid,
        isSaved = isSaved,
        title = this.subtitle,
        thumbUrl = this.imageUrl,
        generalTheoryId = this.generalTheoryId,
        generalExerciseId = this.generalExerciseId
    )
}

/**
 * The chapter comes from the item itself. The thumbnail is the wide image URL, or the plain URL
 * when the wide one is an empty string.
 */
fun RecentlyViewedItemDomain.mapToHomeVideoItem(
    isItemPaid: Boolean,
    isSaved: Boolean
): HomeVideoItem {

    return HomeVideoItem(
        id = this.itemId,
        assetId = this.assetId,
        chapter = this.chapter,
        isPaid = isItemPaid,
        isLocked = this.isPaid,
        isSaved = isSaved,
        title = this.name,
        thumbUrl = this.wideThumbnailImageUrl.ifEmpty { this.thumbnailImageUrl },
        generalTheoryId = this.generalTheoryId,
        generalExerciseId = this.generalExerciseId,
    )
}

/**
 * This maps the same way as the recently viewed mapping, including the fallback to the plain
 * thumbnail URL.
 */
fun RecommendedItemDomain.mapToHomeVideoItem(
    isItemPaid: Boolean,
    isSaved: Boolean
): HomeVideoItem {

    return HomeVideoItem(
        id = this.itemId,
        assetId = this.assetId,
        chapter = this.chapter,
        isPaid = isItemPaid,
        isLocked = this.isPaid,
        isSaved = isSaved,
        title = this.name,
        thumbUrl = this.wideThumbnailImageUrl.ifEmpty { this.thumbnailImageUrl },
        generalTheoryId = this.generalTheoryId,
        generalExerciseId = this.generalExerciseId
    )
}
