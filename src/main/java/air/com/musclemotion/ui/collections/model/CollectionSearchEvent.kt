/*
 * Sealed set of search events: opening search, closing it, and filtering by a query that defaults
 * to empty.
 */
package air.com.musclemotion.ui.collections.model

sealed class CollectionSearchEvent {
    object StartSearch : CollectionSearchEvent()
    object CloseSearch : CollectionSearchEvent()
    data class Search(val filterQuery: String = "") : CollectionSearchEvent()
}
