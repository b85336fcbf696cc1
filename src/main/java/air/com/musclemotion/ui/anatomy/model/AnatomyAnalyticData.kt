/*
 * Records what a user did in one anatomy viewing session: time spent, flags for controls touched,
 * and sets of the modes, muscle layers and learn-more items viewed.
 */
package air.com.musclemotion.ui.anatomy.model

/**
 * Every property defaults to zero, false or an empty set, so an instance can be built with no
 * arguments.
 */
data class AnatomyAnalyticData(
    //View Duration
    val sessionTime: Int = 0,
    //UI
    val switchedModes: Boolean = false,
    val modesViewed: Set<String> = setOf(),
    val switchedMuscleLayers: Boolean = false,
    val muscleLayersViewed: Set<Int> = setOf(),
    val refreshClicked: Boolean = false,
    val muscleClicked: Boolean = false,
    val boneClicked: Boolean = false,
    val jointClicked: Boolean = false,
    val fullScreenClicked: Boolean = false,
    val homeViewClicked: Boolean = false,

    //Model
    val undoClicked: Boolean = false,
    val redoClicked: Boolean = false,
    val isolateClicked: Boolean = false,
    val hideClicked: Boolean = false,
    val anglesViewClicked: Boolean = false,
    val learnMoreClicked: Set<String> = setOf(),
    val exercisesClicked: Boolean = false
)
