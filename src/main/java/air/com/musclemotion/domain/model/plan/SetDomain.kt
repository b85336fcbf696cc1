/*
 * Describes one set: reps is always given, while each other measure may be null.
 */
package air.com.musclemotion.domain.model.plan

data class SetDomain(
    val rest: Int?,
    val reps: Int,
    val load: Float?,
    val time: Int?,
    val distance: Int?,
    val text: String?
)
