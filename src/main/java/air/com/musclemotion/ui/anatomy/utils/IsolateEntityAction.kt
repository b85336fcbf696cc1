/*
 * Runs over every primitive of one renderable, moving it into isolation when isolate is true and
 * into the blended state otherwise, and skipping the entity given as isolatedEntity. For each
 * primitive it picks a material and skips primitives the user has hidden. It then sets the
 * double-sided and depth-write flags and installs the material. Finally it sets the layer mask to
 * 1 (layer 0 only) or 0 (no layers), or fades bones, according to anatomy mode and the entity
 * name.
 */
package air.com.musclemotion.ui.anatomy.utils

import air.com.musclemotion.ui.anatomy.model.AnatomyMode
import com.google.android.filament.MaterialInstance

private class IsolateEntityAction(
    private val isolatedEntity: Int?,
    private val helper: FilamentHelper,
    private val isolate: Boolean,
    private val anatomyMode: AnatomyMode
) : (Int, Int, MaterialInstance, Int) -> Unit {
    override fun invoke(
        entity: Int,
        renderableInstance: Int,
        materialInstance: MaterialInstance,
        primitiveCount: Int
    ) {
        // A null isolatedEntity means every entity is processed; otherwise the isolated entity's
        // own primitives are left untouched.
        if (isolatedEntity == null || (entity != isolatedEntity)) {
            repeat(primitiveCount) { primitive ->
                val currentMaterialInstance = helper.renderableManager.getMaterialInstanceAt(
                    renderableInstance,
                    primitive
                )
                // With isolate false, falls back from the blend material to the default material
                // to the current one, so materialToSet is never null.
                var materialToSet = if (!isolate) {
                    helper.getBlendMaterial(currentMaterialInstance)
                        ?: helper.getDefaultEntityMaterialInstance(
                            renderableInstance,
                            primitive
                        )
                        ?: currentMaterialInstance
                } else {
                    // With isolate true, the default material is restored if one exists; otherwise
                    // the current material is kept.
                    helper.getDefaultEntityMaterialInstance(renderableInstance, primitive)
                        ?: currentMaterialInstance
                }
                // A primitive with no entry in defaultEntitiesData is treated as not hidden by the
                // user.
                val entityData = helper.defaultEntitiesData.find {
                    it.entityInstance == renderableInstance && it.primitive == primitive
                }
                if (entityData == null || !entityData.isHiddenByUser) {
                    // Double-sided only when isolate is true; depth writes are turned off in the
                    // false case and are not turned back on here.
                    materialToSet.setDoubleSided(isolate)
                    if (!isolate) {
                        materialToSet.setDepthWrite(false)
                    }
                    helper.renderableManager.setMaterialInstanceAt(
                        renderableInstance,
                        primitive,
                        materialToSet
                    )
                    val name = helper.getEntityName(entity)
                    // Only visible primitives with entity data, in the isolate case, can get mask
                    // 1; every other case falls to the else branch.
                    if (isolate && entityData != null && entityData.isVisible) {
                        // Example: in BONE mode a bone gets mask 1 while a non-bone keeps its
                        // current mask; JOINT mode accepts joints and bones; MUSCLE mode accepts
                        // any name that is not a joint.
                        if (anatomyMode == AnatomyMode.BONE && AnatomyUtil.isBone(name)) {
                            helper.renderableManager.setLayerMask(
                                renderableInstance,
                                0xff,
                                1
                            )
                        } else if (anatomyMode == AnatomyMode.JOINT) {
                            if (AnatomyUtil.isJoint(name) || AnatomyUtil.isBone(name)) {
                                helper.renderableManager.setLayerMask(
                                    renderableInstance,
                                    0xff,
                                    1
                                )
                            }
                        } else if (anatomyMode == AnatomyMode.MUSCLE && !AnatomyUtil.isJoint(name)) {
                            helper.renderableManager.setLayerMask(
                                renderableInstance,
                                0xff,
                                1
                            )
                        }
                    } else {
                        // Bones keep their layers but get base color alpha 0.1; any other name
                        // gets mask 0, leaving it in no layer.
                        if (AnatomyUtil.isBone(name)) {
                            materialToSet.setParameter("baseColorFactor", 1f, 1f, 1f, 0.1f)
                        } else {
                            helper.renderableManager.setLayerMask(
                                renderableInstance,
                                0xff,
                                0
                            )
                        }
                    }
                }
            }
        }
    }
}
