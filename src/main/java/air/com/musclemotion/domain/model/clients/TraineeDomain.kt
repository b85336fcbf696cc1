/*
 * Holds a trainee profile as immutable values; age, height and weight stay strings, createdAt is a
 * Long.
 */
package air.com.musclemotion.domain.model.clients

data class TraineeDomain(
    val id: String,
    val name: String,
    val email: String,
    val draftWatch: Boolean,
    val phoneNumber: String,
    val picture: String,
    val age: String,
    val gender: String,
    val height: String,
    val weight: String,
    val notes: String,
    val createdAt: Long,
    val plans: List<String>
)
