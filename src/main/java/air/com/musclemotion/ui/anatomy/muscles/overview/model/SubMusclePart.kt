/*
 * Describes one sub-muscle part: its origin, insertion, image URLs, list of actions, and a
 * nullable thumbnail, paid flag and general info.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.model

data class SubMusclePart(
    val id: String,
    val name: String,
    val origin: String,
    val insertion: String,
    val imageUrl: String,
    val overlayImageUrl: String,
    val thumbImageUrl: String?,
    val isPaid: Boolean?,
    val actions: List<SubMuscleAction>,
    val generalInfo: String?
)
