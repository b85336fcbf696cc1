/*
 * Room table row linking one video to a parent, plane and action; the subtitle and audio URLs may
 * be null.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key allows several videos per action, each told apart by id.
 */
@Entity(primaryKeys = ["parent_id", "plane_id", "action_id", "id"])
data class SubJointActionVideoEntity(
    @ColumnInfo("parent_id") val parentId: String,
    @ColumnInfo("plane_id") val planeId: String,
    @ColumnInfo("action_id") val actionId: String,

    @ColumnInfo("id") val id: String,
    @ColumnInfo("video_url") val videoUrl: String,
    @ColumnInfo("subtitles_url") val subtitlesUrl: String?,
    @ColumnInfo("audio_url") val audioUrl: String?
)
