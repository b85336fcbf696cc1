package air.com.musclemotion.domain.model.search

/**
 * Holds 25 nullable lists of SearchIndexItemDomain, one per property, with no logic of its own.
 * Because it is a data class, equals, hashCode, toString and copy all compare or print every list.
 * A null list and an empty list are different values, so code that reads these properties must
 * handle both.
 */
data class SearchIndexDomain(
    val a: List<SearchIndexItemDomain>?,
    val b: List<SearchIndexItemDomain>?,
    val c: List<SearchIndexItemDomain>?,
    val d: List<SearchIndexItemDomain>?,
    val e: List<SearchIndexItemDomain>?,
    val f: List<SearchIndexItemDomain>?,
    val g: List<SearchIndexItemDomain>?,
    val h: List<SearchIndexItemDomain>?,
    val i: List<SearchIndexItemDomain>?,
    val j: List<SearchIndexItemDomain>?,
    val k: List<SearchIndexItemDomain>?,
    val l: List<SearchIndexItemDomain>?,
    val m: List<SearchIndexItemDomain>?,
    val n: List<SearchIndexItemDomain>?,
    val o: List<SearchIndexItemDomain>?,
    val p: List<SearchIndexItemDomain>?,
    val q: List<SearchIndexItemDomain>?,
    val r: List<SearchIndexItemDomain>?,
    val s: List<SearchIndexItemDomain>?,
    val t: List<SearchIndexItemDomain>?,
    val u: List<SearchIndexItemDomain>?,
    val v: List<SearchIndexItemDomain>?,
    val w: List<SearchIndexItemDomain>?,
    val x: List<SearchIndexItemDomain>?,
    val z: List<SearchIndexItemDomain>?,
)
