/*
 * Converts FAQ data between flat storage rows and a nested domain tree of areas, categories and
 * questions. Saving turns each node into its own row that carries its parent ids and its position
 * in its list. Loading rebuilds the tree from a FaqResult by grouping rows under their parents and
 * sorting them by that position.
 */
package air.com.musclemotion.data.local.mapper.faq

import air.com.musclemotion.data.local.entity.faq.FaqAreaItemEntity
import air.com.musclemotion.data.local.entity.faq.FaqCategoryItemEntity
import air.com.musclemotion.data.local.entity.faq.FaqEntity
import air.com.musclemotion.data.local.entity.faq.FaqQuestionItemEntity
import air.com.musclemotion.data.local.entity.faq.FaqResult
import air.com.musclemotion.domain.model.faq.FaqAreaItemDomain
import air.com.musclemotion.domain.model.faq.FaqCategoryItemDomain
import air.com.musclemotion.domain.model.faq.FaqDomain
import air.com.musclemotion.domain.model.faq.FaqQuestionItemDomain

fun FaqQuestionItemEntity.mapToDomain() = FaqQuestionItemDomain(
    id, question, answer
)

fun FaqDomain.mapToEntity() = FaqEntity(
    id, verticalId, languageId
)

/**
 * Areas keep the order they are stored in. Categories are sorted by index, then kept under an area
 * only if their parentId is that area's id. A question must match both its category and its area,
 * so a category id used in two areas still gets only that area's questions.
 */
fun FaqResult.mapToDomain() = FaqDomain(
    id = faq.id,
    verticalId = faq.verticalId,
    languageId = faq.languageId,
    areas = areas.map { areaItemEntity ->
        val categories = categories
            .sortedBy { it.index }
            .filter { it.parentId == areaItemEntity.id }
            .map { categoryItemEntity ->
                val questions = questions
                    .sortedBy { it.index }
                    .filter { it.parentId == categoryItemEntity.id && it.areaId == areaItemEntity.id }
                FaqCategoryItemDomain(
                    id = categoryItemEntity.id,
                    name = categoryItemEntity.name,
                    questions = questions.map { it.mapToDomain() }
                )

            }
        FaqAreaItemDomain(
            id = areaItemEntity.id,
            name = areaItemEntity.name,
            categories = categories
        )
    }
)

fun FaqAreaItemDomain.mapToEntity(parentId: String) = FaqAreaItemEntity(
    parentId, id, name
)

fun FaqCategoryItemDomain.mapToEntity(faqId: String, parentId: String, index: Int) =
    FaqCategoryItemEntity(
        faqId, parentId, id, name, index
    )

/**
 * The index is the question's place in its category list and is what the loader sorts by.
 */
fun FaqQuestionItemDomain.mapToEntity(faqId: String, areaId: String, parentId: String, index: Int) =
    FaqQuestionItemEntity(
        faqId, areaId, parentId, id, question, answer, index
    )
