/*
 * Lets an implementer expose the integer id of one onboarding question.
 */
package air.com.musclemotion.ui.onboarding.callback

interface OnboardingQuestionCallback {
    val questionId: Int
}
