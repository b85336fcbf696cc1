/*
 * Holds one training plan as Gson reads it from JSON, with each @SerializedName binding a
 * snake_case or camelCase key to a Kotlin property; both workout response types nest it.
 */
package air.com.musclemotion.data.remote.response.plan

import com.google.gson.annotations.SerializedName

/**
 * Keys such as creator_id, thumbnail_image_url and is_paid map to differently named properties.
 * trainees has no annotation, so its JSON key is its own name. calendar, startDates, coachName and
 * trainees are nullable.
 */
data class PlanResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("creator_id")
    val creatorId: String,
    @SerializedName("display_id")
    val displayId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("createdAt")
    val createdAt: Long,
    @SerializedName("updatedAt")
    val updatedAt: Long,
    @SerializedName("thumbnail_image_url")
    val thumbUrl: String,
    @SerializedName("number_of_weeks")
    val numberOfWeeks: Int,
    @SerializedName("calendar")
    val calendar: List<CalendarItemResponse>?,
    @SerializedName("start_dates")
    val startDates: List<StartDateResponse>?,
    @SerializedName("is_paid")
    val isPaid: Boolean,
    @SerializedName("coach_name")
    val coachName: String?,
    val trainees: List<String>?,
)
