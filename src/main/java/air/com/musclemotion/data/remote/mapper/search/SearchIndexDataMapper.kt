package air.com.musclemotion.data.remote.mapper.search

import air.com.musclemotion.data.remote.response.search.SearchIndexResponse
import air.com.musclemotion.domain.model.search.SearchIndexDomain

// Sections are passed in alphabetical order; the response has no "y" section.
fun SearchIndexResponse.mapToDomain() = SearchIndexDomain(
    a?.map { it.mapToDomain() },
    b?.map { it.mapToDomain() },
    c?.map { it.mapToDomain() },
    d?.map { it.mapToDomain() },
    e?.map { it.mapToDomain() },
    f?.map { it.mapToDomain() },
    g?.map { it.mapToDomain() },
    h?.map { it.mapToDomain() },
    i?.map { it.mapToDomain() },
    j?.map { it.mapToDomain() },
    k?.map { it.mapToDomain() },
    l?.map { it.mapToDomain() },
    m?.map { it.mapToDomain() },
    n?.map { it.mapToDomain() },
    o?.map { it.mapToDomain() },
    p?.map { it.mapToDomain() },
    q?.map { it.mapToDomain() },
    r?.map { it.mapToDomain() },
    s?.map { it.mapToDomain() },
    t?.map { it.mapToDomain() },
    u?.map { it.mapToDomain() },
    v?.map { it.mapToDomain() },
    w?.map { it.mapToDomain() },
    x?.map { it.mapToDomain() },
    z?.map { it.mapToDomain() }
)
