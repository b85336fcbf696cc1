/*
 * Adds Filament helpers: one walks the viewer's asset entities and hands each renderable's first
 * material to a callback, and two switch or report a cheaper rendering mode on a View.
 * setOptimization writes each options object back after changing it. isOptimizationEnabled is true
 * as soon as any single low setting is present, so a View with only FXAA turned off already counts
 * as optimized.
 */
package air.com.musclemotion.ui.anatomy.utils.extension

import air.com.musclemotion.ui.anatomy.utils.core.FilamentModelViewer

import com.google.android.filament.MaterialInstance
import com.google.android.filament.View

inline fun FilamentModelViewer.assetEntitiesForEach(action: (Int, Int, MaterialInstance, Int) -> Unit) {
    val renderableManager = engine.renderableManager

    // Does nothing when no asset is loaded, and entities with zero primitives are skipped.
    asset?.entities?.forEach { entity ->
        val renderableInstance = renderableManager.getInstance(entity)

        val primitivesCount = renderableManager.getPrimitiveCount(renderableInstance)
        if (primitivesCount > 0) {
            // Only primitive 0's material is passed, with the count so the callback can reach the
            // others.
            val materialInstance = renderableManager.getMaterialInstanceAt(renderableInstance, 0)

            action(entity, renderableInstance, materialInstance, primitivesCount)
        }
    }
}

val View.isOptimizationEnabled: Boolean
    get() = renderQuality.hdrColorBuffer == View.QualityLevel.LOW
            || antiAliasing == View.AntiAliasing.NONE
            || dynamicResolutionOptions.enabled && dynamicResolutionOptions.quality == View.QualityLevel.LOW

fun View.setOptimization(isEnabled: Boolean) {
    if (isEnabled) {
        // Assigning the changed object back is what applies the new setting to the View.
        renderQuality = renderQuality.apply {
            hdrColorBuffer = View.QualityLevel.LOW
        }

        multiSampleAntiAliasingOptions = multiSampleAntiAliasingOptions.apply {
            enabled = false
        }

        antiAliasing = View.AntiAliasing.NONE

        dynamicResolutionOptions = dynamicResolutionOptions.apply {
            enabled = true
            quality = View.QualityLevel.LOW
        }
    } else {
        renderQuality = renderQuality.apply {
            hdrColorBuffer = View.QualityLevel.HIGH
        }

        dynamicResolutionOptions = dynamicResolutionOptions.apply {
            enabled = false
        }

        multiSampleAntiAliasingOptions = multiSampleAntiAliasingOptions.apply {
            enabled = false
        }

        // Disabling restores a high HDR buffer and FXAA, while MSAA stays off in both branches.
        antiAliasing = View.AntiAliasing.FXAA
    }
}
