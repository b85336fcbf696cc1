/*
 * Immutable record of one joint action, holding its muscle previews, its videos and its display
 * flags.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.subjoint.model

/**
 * All fields are val, so flags change through copy; only isNeedUpdateVideosViewPager defaults to
 * true.
 */
data class SubJointAction(
    val id: String,
    val name: String,
    val thumbnailImageUrl: String?,
    val muscles: List<SubMusclePreview>,
    val videos: List<SubJointActionVideo>,
    val comingsoon: Boolean,
    val isSaved: Boolean = false,
    val isSelected: Boolean = false,
    val isExpanded: Boolean = false,
    val isMusclesExpanded: Boolean = false,
    val isNeedUpdateVideosViewPager: Boolean = true
)
