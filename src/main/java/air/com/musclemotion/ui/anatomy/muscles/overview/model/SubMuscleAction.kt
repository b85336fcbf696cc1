/*
 * Immutable action of a sub-muscle with its videos; the four flags default to false, so they can
 * be omitted at construction.
 */
package air.com.musclemotion.ui.anatomy.muscles.overview.model

data class SubMuscleAction(
    val id: String,
    val name: String,
    val videos: List<SubMuscleActionVideo>,
    val comingsoon: Boolean,
    val isSaved: Boolean = false,
    val isExpanded: Boolean = false,
    val showExpandIcon: Boolean = false,
    val isNeedUpdateVideosViewPager: Boolean = false
)
