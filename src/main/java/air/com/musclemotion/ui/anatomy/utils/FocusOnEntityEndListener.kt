/*
 * When the focus animation ends, calls onFinished and then stores a snapshot of the entity's
 * center and the model's current world transform in the helper.
 */
package air.com.musclemotion.ui.anatomy.utils

import air.com.musclemotion.ui.anatomy.model.ModelRotationTransformationSnapshot
import android.animation.Animator

class FocusOnEntityEndListener(
    private val onFinished: (() -> Unit)?,
    private val helper: FilamentHelper,
    private val entityInstance: Int
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        onFinished?.invoke()
        // This is assigned after onFinished runs, so that callback still sees the previous
        // snapshot.
        helper.currentTransformationEntity = ModelRotationTransformationSnapshot(
            helper.getEntityCenter(entityInstance),
            helper.getModelCurrentWorldTransform()
        )
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
