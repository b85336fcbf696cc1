/*
 * Room fills this result type with one FaqEntity plus every area, category and question row linked
 * to it.
 */
package air.com.musclemotion.data.local.entity.faq

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Areas join on parent_id, while categories and questions join on faq_id.
 */
data class FaqResult(
        @Embedded
        val faq: FaqEntity,
        @Relation(parentColumn = "id", entityColumn = "parent_id")
        val areas: List<FaqAreaItemEntity>,
        @Relation(parentColumn = "id", entityColumn = "faq_id")
        val categories: List<FaqCategoryItemEntity>,
        @Relation(parentColumn = "id", entityColumn = "faq_id")
        val questions: List<FaqQuestionItemEntity>,
)
