/*
 * Finishes one primitive's fade-in when its animator ends. If entity data is present, it installs
 * a copy of that entity's material with the shared emissive color. Either way, it then calls
 * helper.updateEntityInstanceVisibility with true for the primitive. Only the listener built for
 * the last primitive passes name to onFinished. The start, repeat and cancel callbacks do nothing.
 */
package air.com.musclemotion.ui.anatomy.utils

import air.com.musclemotion.ui.anatomy.utils.core.EntityData
import android.animation.Animator
import com.google.android.filament.MaterialInstance

class FadeInEntityEndListener(
    private val entity: EntityData?,
    private val helper: FilamentHelper,
    private val entityInstance: Int,
    private val primitiveIndex: Int,
    private val primitiveCount: Int,
    private val onFinished: ((entityName: String) -> Unit)?,
    private val name: String,
    private val emphasize: Boolean
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (entity != null) {
            helper.renderableManager.let { manager ->
                val materialInstance = MaterialInstance.duplicate(
                    entity.materialInstance,
                    entity.materialInstance.name
                )
                materialInstance.setParameter(
                    "emissiveFactor",
                    FilamentHelper.emissiveColor.r,
                    FilamentHelper.emissiveColor.g,
                    FilamentHelper.emissiveColor.b,
                    if (emphasize) FilamentHelper.emissiveColor.a else 0f
                )
                manager.setMaterialInstanceAt(
                    entityInstance,
                    primitiveIndex,
                    materialInstance
                )
            }
        }
        helper.updateEntityInstanceVisibility(
            entityInstance,
            primitiveIndex,
            true,
            false
        )
        // Example: with primitiveCount 3, only the listener for primitive 2 calls onFinished; a
        // primitiveCount of 0 never matches any index.
        if (primitiveIndex == primitiveCount - 1) {
            onFinished?.invoke(name)
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}
}
