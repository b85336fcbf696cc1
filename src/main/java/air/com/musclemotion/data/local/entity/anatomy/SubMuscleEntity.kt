/*
 * Room table row for a sub-muscle: its name, paid flag, 3D model ids, and links for a strength
 * clip and a stretch clip, each with optional audio, subtitles and thumbnail.
 */
package air.com.musclemotion.data.local.entity.anatomy

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no tableName, Room names the table after the class. Both video URLs are non-null, and
 * model3dId needs a registered TypeConverter to be stored.
 */
@Entity
data class SubMuscleEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "strength_video_url")
    val strengthVideoUrl: String,
    @ColumnInfo(name = "strength_audio_url")
    val strengthAudioUrl: String?,
    @ColumnInfo(name = "strength_subtitles_url")
    val strengthSubtitlesUrl: String?,
    @ColumnInfo(name = "strength_thumbnail_image_url")
    val strengthThumbUrl: String?,
    @ColumnInfo(name = "stretch_video_url")
    val stretchVideoUrl: String,
    @ColumnInfo(name = "stretch_audio_url")
    val stretchAudioUrl: String?,
    @ColumnInfo(name = "stretch_subtitles_url")
    val stretchSubtitlesUrl: String?,
    @ColumnInfo(name = "stretch_thumbnail_image_url")
    val stretchThumbUrl: String?,
    @ColumnInfo(name = "subtitles_url")
    val subtitlesUrl: String?,
    @ColumnInfo(name = "model3dId")
    val model3dId: List<String>,
    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean
)
