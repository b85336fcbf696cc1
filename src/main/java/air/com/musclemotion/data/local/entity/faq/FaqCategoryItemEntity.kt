/*
 * Room row for one named FAQ category, which FaqResult loads by faq_id, with an int index stored
 * alongside it.
 */
package air.com.musclemotion.data.local.entity.faq

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A row is unique only by faq_id, parent_id and id together.
 */
@Entity(primaryKeys = ["faq_id", "parent_id", "id"])
data class FaqCategoryItemEntity(

        @ColumnInfo(name = "faq_id")
        val faqId: String,
        @ColumnInfo(name = "parent_id")
        val parentId: String,
        @ColumnInfo(name = "id")
        val id: String,
        @ColumnInfo(name = "name")
        val name: String,
        @ColumnInfo(name = "index")
        val index: Int,
)
