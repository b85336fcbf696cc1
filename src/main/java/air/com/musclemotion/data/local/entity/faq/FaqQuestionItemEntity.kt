/*
 * Room row holding one FAQ question with its answer text, tied to a FAQ, an area and a parent,
 * with an int index.
 */
package air.com.musclemotion.data.local.entity.faq

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A row is unique only by all four key columns, but FaqResult loads these rows by faq_id alone.
 */
@Entity(primaryKeys = ["faq_id", "area_id", "parent_id", "id"],)
data class FaqQuestionItemEntity(
        @ColumnInfo(name = "faq_id")
        val faqId: String,
        @ColumnInfo(name = "area_id")
        val areaId: String,
        @ColumnInfo(name = "parent_id")
        val parentId: String,
        @ColumnInfo(name = "id")
        val id: String,
        @ColumnInfo(name = "question")
        val question: String,
        @ColumnInfo(name = "answer")
        val answer: String,
        @ColumnInfo(name = "index")
        val index: Int,
)
