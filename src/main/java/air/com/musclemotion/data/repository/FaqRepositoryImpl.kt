/*
 * Serves FAQ data with reads observed as a Flow from local storage and a fresh copy fetched from
 * the remote source. updateFaq flattens the nested areas, categories and questions into separate
 * entity lists, each tagged with its parent ids, then writes the FAQ and each level locally.
 */
package air.com.musclemotion.data.repository

import air.com.musclemotion.data.datasource.MMDatasource
import air.com.musclemotion.data.local.mapper.faq.mapToEntity
import air.com.musclemotion.domain.model.faq.FaqDomain
import air.com.musclemotion.domain.repository.FaqRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FaqRepositoryImpl @Inject constructor(
    private val remote: MMDatasource.Remote,
    private val local: MMDatasource.Local
) : FaqRepository {
    override fun getFaq(): Flow<FaqDomain> = local.getFaq()

    override suspend fun getFaqFromServer(): FaqDomain = remote.getFaq()

    override suspend fun updateFaq(faq: FaqDomain) {
        val areas = faq.areas.map { it.mapToEntity(faq.id) }

        val categories = faq.areas.flatMap { area ->
            area.categories.mapIndexed { index, faqCategoryDomain ->
                faqCategoryDomain.mapToEntity(faq.id, area.id, index)
            }
        }

        // Each question index is its position within its own category, so numbering restarts at 0
        // per category: a category with questions X, Y, Z gives 0, 1, 2.
        val questions = faq.areas.flatMap { area ->
            area.categories.flatMap { category ->
                category.questions.mapIndexed { index, faqQuestionDomain ->
                    faqQuestionDomain.mapToEntity(faq.id, area.id, category.id, index)
                }
            }
        }

        // The FAQ row is written first, then areas, categories and questions in that order.
        local.updateFaq(faq)
        local.updateFaqAreas(areas)
        local.updateFaqCategories(categories)
        local.updateFaqQuestions(questions)
    }
}
