/*
 * Four singleton steps numbered 1 to 4; because the class is sealed, a when over them needs no
 * else branch.
 */
package air.com.musclemotion.ui.anatomy.model

sealed class WalkthroughSteps(val stepNumber: Int) {
    object StepModes : WalkthroughSteps(1)
    object StepTapMuscle : WalkthroughSteps(2)
    object StepLearnMore : WalkthroughSteps(3)
    object StepSearchExercises : WalkthroughSteps(4)
}
