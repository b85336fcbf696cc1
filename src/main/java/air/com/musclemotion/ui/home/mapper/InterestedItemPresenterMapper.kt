/*
 * Copies an InterestedItemDomain's id, title, image URL, chapter and item id, in that order, into
 * a presentation InterestedItem.
 */
package air.com.musclemotion.ui.home.mapper

import air.com.musclemotion.domain.model.home.InterestedItemDomain
import air.com.musclemotion.ui.home.model.InterestedItem

fun InterestedItemDomain.mapToPresenter() = InterestedItem(
    this.id, this.title, this.imageUrl, this.chapter, this.itemId
)
