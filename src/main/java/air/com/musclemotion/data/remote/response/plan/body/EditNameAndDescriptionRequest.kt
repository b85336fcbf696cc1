/*
 * Request body that carries a name and a description, both required non-null strings.
 */
package air.com.musclemotion.data.remote.response.plan.body

data class EditNameAndDescriptionRequest(val name: String, val description: String)
