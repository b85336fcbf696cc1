/*
 * Declares how a screen starts a search, filters it by a query string that defaults to empty, and
 * closes it.
 */
package air.com.musclemotion.ui.collections

interface MyCollectionSearch {

    fun startSearch()
    fun search(filterQuery: String = "")
    fun closeSearch()
}
