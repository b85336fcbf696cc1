/*
 * Defines the Room row for one video attached to a parent exercise, with media, audio and subtitle
 * URLs, a description and paid and language flags.
 */
package air.com.musclemotion.data.local.entity.exercises

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key lets one video id appear under several parents, and under several video types
 * within one parent; a row is unique only by all three values together.
 */
@Entity(primaryKeys = ["id", "parent_id", "video_type"])
data class ExerciseVideoEntity(
    val id: String,
    @ColumnInfo(name = "parent_id")
    val parentId: String,
    @ColumnInfo(name = "video_type")
    val videoType: String,
    val index: Int,
    @ColumnInfo(name = "asset_url")
    val assetUrl: String,
    @ColumnInfo(name = "audio_url")
    val audioUrl: String,
    @ColumnInfo(name = "subtitles_url")
    val subtitlesUrl: String,
    @ColumnInfo(name = "description")
    val description: String,
    val type: String,
    @ColumnInfo(name = "theory_id")
    val theoryId: String,
    @ColumnInfo(name = "exercise_id")
    val exerciseId: String,
    val section: String,
    @ColumnInfo(name = "is_paid")
    val isPaid: Boolean,
    @ColumnInfo(name = "description_is_en")
    val descriptionIsEnglish: Boolean
)
