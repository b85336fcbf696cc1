/*
 * Declares two suspend searches whose query parameter has a default value and whose results are
 * nullable.
 */
package air.com.musclemotion.domain.repository

import air.com.musclemotion.domain.model.search.SearchDomain
import air.com.musclemotion.domain.model.search.SearchIndexItemDomain

interface SearchRepository {
    suspend fun getSearchIndex(search: String = ""): List<SearchIndexItemDomain>?
    suspend fun getSearch(search: String = ""): SearchDomain?
}
