/*
 * Converts a nested FAQ response into the matching domain tree, with one extension function per
 * level: the item holds areas, each area holds categories, and each category holds questions. Each
 * level copies its own fields and maps its child list through the next level's mapToDomain, so one
 * call on the top item converts the whole tree.
 */
package air.com.musclemotion.data.remote.mapper.faq

import air.com.musclemotion.data.remote.response.faq.FaqAreaItemResponse
import air.com.musclemotion.data.remote.response.faq.FaqCategoryItemResponse
import air.com.musclemotion.data.remote.response.faq.FaqItemResponse
import air.com.musclemotion.data.remote.response.faq.FaqQuestionItemResponse
import air.com.musclemotion.domain.model.faq.FaqAreaItemDomain
import air.com.musclemotion.domain.model.faq.FaqCategoryItemDomain
import air.com.musclemotion.domain.model.faq.FaqDomain
import air.com.musclemotion.domain.model.faq.FaqQuestionItemDomain

/**
 * Each child list keeps its order and length, and an empty areas list gives an empty domain list.
 */
fun FaqItemResponse.mapToDomain(): FaqDomain {
    return FaqDomain(
        id = this.id,
        verticalId = this.verticalId,
        languageId = this.languageId,
        areas = this.areas.map { it.mapToDomain() }
    )
}

fun FaqAreaItemResponse.mapToDomain(): FaqAreaItemDomain {
    return FaqAreaItemDomain(
        id = this.id,
        name = this.name,
        categories = this.categories.map { it.mapToDomain() }
    )
}

fun FaqCategoryItemResponse.mapToDomain(): FaqCategoryItemDomain {
    return FaqCategoryItemDomain(
        id = this.id,
        name = this.name,
        questions = this.questions.map { it.mapToDomain() }
    )
}

fun FaqQuestionItemResponse.mapToDomain(): FaqQuestionItemDomain {
    return FaqQuestionItemDomain(
        id = this.id,
        question = this.question,
        answer = this.answer
    )
}
