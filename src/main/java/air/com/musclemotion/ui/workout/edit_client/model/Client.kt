/*
 * Holds one client's profile; age, height and weight are strings, and createdAt is a Long.
 */
package air.com.musclemotion.ui.workout.edit_client.model

data class Client(
    val id: String, val name: String, val email: String, val draftWatch: Boolean,
    val phoneNumber: String, val picture: String, val age: String, val gender: String,
    val height: String, val weight: String, val notes: String, val createdAt: Long,
    val plans: List<String>
)
