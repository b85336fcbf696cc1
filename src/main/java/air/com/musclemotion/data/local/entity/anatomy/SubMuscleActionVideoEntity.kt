/*
 * Room table of action videos, each with a required video URL and optional subtitle and audio
 * URLs.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One video id may recur under different parent, part and action combinations, but not twice under
 * the same combination.
 */
@Entity(
    primaryKeys = ["parent_id", "part_id", "action_id", "id"]
)
data class SubMuscleActionVideoEntity(
    @ColumnInfo(name = "parent_id")
    val parent_id: String,
    @ColumnInfo(name = "part_id")
    val part_id: String,
    @ColumnInfo(name = "action_id")
    val action_id: String,
    val id: String,
    @ColumnInfo(name = "video_url")
    val videoUrl: String,
    @ColumnInfo(name = "subtitles_url")
    val subtitlesUrl: String?,
    @ColumnInfo(name = "audio_url")
    val audioUrl: String?
)
