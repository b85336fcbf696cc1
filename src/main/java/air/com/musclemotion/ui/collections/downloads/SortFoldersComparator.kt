/*
 * Orders folders by title in ascending natural order, with compareValues treating a null title as
 * smallest.
 */
package air.com.musclemotion.ui.collections.downloads

import air.com.musclemotion.domain.model.collection.CollectionFolderDomain
import kotlin.comparisons.compareValues

class SortFoldersComparator : Comparator<CollectionFolderDomain> {
    override fun compare(o1: CollectionFolderDomain, o2: CollectionFolderDomain) =
        compareValues(o1.title, o2.title)
}
