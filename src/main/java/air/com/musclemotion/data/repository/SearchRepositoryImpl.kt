/*
 * Answers search queries from the remote datasource, returning full search results as is and
 * flattening the letter-grouped search index into one list.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.domain.model.search.SearchDomain
import air.com.musclemotion.domain.model.search.SearchIndexItemDomain
import air.com.musclemotion.domain.repository.SearchRepository
import javax.inject.Inject

class SearchRepositoryImpl @Inject constructor(
    private val remote: MMDatasource.Remote,
): SearchRepository {

    override suspend fun getSearch(search: String): SearchDomain {
        return remote.getSearch(search)
    }

    /**
     * Builds a new list on each call by appending each non-null group in the fixed order written
     * below, keeping each group's item order. Null groups are skipped, so an index with every
     * group null gives an empty list. Example: a = [A1, A2], b = null, c = [C1] gives [A1, A2,
     * C1]. No sorting or duplicate removal is done.
     */
    override suspend fun getSearchIndex(search: String):List<SearchIndexItemDomain> {
        val list = ArrayList<SearchIndexItemDomain>()
        val domain = remote.getSearchIndex(search)
        // The index is grouped by initial letter; merge all groups into one list
        domain.a?.let { list.addAll(it) }
        domain.b?.let { list.addAll(it) }
        domain.c?.let { list.addAll(it) }
        domain.d?.let { list.addAll(it) }
        domain.e?.let { list.addAll(it) }
        domain.f?.let { list.addAll(it) }
        domain.g?.let { list.addAll(it) }
        domain.h?.let { list.addAll(it) }
        domain.i?.let { list.addAll(it) }
        domain.j?.let { list.addAll(it) }
        domain.k?.let { list.addAll(it) }
        domain.l?.let { list.addAll(it) }
        domain.m?.let { list.addAll(it) }
        domain.n?.let { list.addAll(it) }
        domain.o?.let { list.addAll(it) }
        domain.p?.let { list.addAll(it) }
        domain.q?.let { list.addAll(it) }
        domain.r?.let { list.addAll(it) }
        domain.s?.let { list.addAll(it) }
        domain.t?.let { list.addAll(it) }
        domain.u?.let { list.addAll(it) }
        domain.v?.let { list.addAll(it) }
        domain.w?.let { list.addAll(it) }
        domain.x?.let { list.addAll(it) }
        domain.z?.let { list.addAll(it) }
        return list
    }
}
