/*
 * Defines a Room table holding one Long value for each content section. Each column is named by a
 * slash-separated section path such as "skeletal/bones", or by a single word such as "news". The
 * class has no behaviour of its own, and reads and writes go through Room.
 */
package air.com.musclemotion.data.local.entity.sync

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is the primary key and defaults to 0, so instances built without an id all share key 0
 * and the table can keep only one such row. Every other column has no default and must be
 * supplied.
 */
@Entity
class ServerUpdateEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int = 0,
    @ColumnInfo(name = "muscular/assets") val muscularAssets: Long,
    @ColumnInfo(name = "muscular/submuscles") val muscularSubmuscles: Long,
    @ColumnInfo(name = "skeletal/assets") val skeletalAssets: Long,
    @ColumnInfo(name = "skeletal/subjoints") val skeletalSubjoints: Long,
    @ColumnInfo(name = "skeletal/bones") val skeletalBones: Long,
    @ColumnInfo(name = "video_with_details/body_parts") val videoWithDetailsBody_parts: Long,
    @ColumnInfo(name = "video_with_details/exercises") val videoWithDetailsExercises: Long,
    @ColumnInfo(name = "video_with_details/muscles") val videoWithDetailsMuscles: Long,
    @ColumnInfo(name = "video_with_details/filters") val videoWithDetailsFilters: Long,
    @ColumnInfo(name = "just_video_index/categories") val justVideoIndexCategories: Long,
    @ColumnInfo(name = "just_video_index/subcategories") val justVideoIndexSubcategories: Long,
    @ColumnInfo(name = "just_video_index/items") val justVideoIndexItems: Long,
    @ColumnInfo(name = "just_video_index/most_viewed") val mostViewedVideos: Long,
    @ColumnInfo(name = "books") val books: Long,
    @ColumnInfo(name = "news") val news: Long,
    @ColumnInfo(name = "programs/categories") val programCategories: Long,
    @ColumnInfo(name = "programs/items") val programCategoryItems: Long,
    @ColumnInfo(name = "programs/videos") val programVideos: Long,
    @ColumnInfo(name = "mmplans") val mmPlans: Long
)
