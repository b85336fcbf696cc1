/*
 * Room row giving optional name, video, audio and subtitle links, tied to a parent by parent_id.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Keying on parent_id alone allows one row per parent.
 */
@Entity(primaryKeys = ["parent_id"])
data class SubMuscleOriginMuscleEntity(
    @ColumnInfo(name = "parent_id")
    val parent_id: String,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "video_url")
    val videoUrl: String?,
    @ColumnInfo(name = "audio_url")
    val audioUrl: String?,
    @ColumnInfo(name = "subtitles_url")
    val subtitlesUrl: String?
)
