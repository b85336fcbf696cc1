/*
 * Gson model of a trainee profile; only draft_watch and phone_number are renamed, and every other
 * key matches its Kotlin name.
 */
package air.com.musclemotion.data.remote.response.clients

import com.google.gson.annotations.SerializedName

/**
 * Age, height and weight are kept as strings, and notes and plans are the only nullable fields.
 */
data class TraineeResponse(
    val id: String,
    val name: String,
    val email: String,
    @SerializedName("draft_watch") val draftWatch: Boolean,
    @SerializedName("phone_number") val phoneNumber: String,
    val picture: String,
    val age: String,
    val gender: String,
    val height: String,
    val weight: String,
    val notes: String?,
    val createdAt: Long,
    val plans: List<String>?
)
