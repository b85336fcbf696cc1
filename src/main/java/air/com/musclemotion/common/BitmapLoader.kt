/*
 * Glide fetches each image into a Bitmap on the IO dispatcher. The two list loaders pair every
 * loaded bitmap with its domain item, so callers get only the items whose image arrived, in input
 * order.
 */
package air.com.musclemotion.common

import air.com.musclemotion.domain.model.anatomy.AnatomyAreaDomain
import air.com.musclemotion.domain.model.anatomy.BoneClickableDomain
import air.com.musclemotion.ui.anatomy.bones.overview.bone.model.BitmapClickable
import air.com.musclemotion.ui.anatomy.model.BitmapArea

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the anatomy screens' clickable-area images as bitmaps (through Glide's caches) off the
 * main thread. An image that fails to load is left out.
 */
class BitmapLoader(private val context: Context) {

    suspend fun load(url: String?): Bitmap? = withContext(Dispatchers.IO) {
        // A null or empty url skips Glide and yields null, which the list loaders drop.
        if (url.isNullOrEmpty()) return@withContext null
        try {
            // submit().get() blocks this IO thread until Glide delivers the bitmap or fails; a
            // failure throws into the catch below.
            Glide.with(context).asBitmap().load(url).submit().get()
        } catch (e: Exception) {
            Logger.e(TAG, "load($url) -> ${e.message}", e)
            null
        }
    }

    /**
     * Images load one after another; with three areas where the second fails, two BitmapAreas come
     * back, for the first and the third.
     */
    suspend fun loadBitmap(areas: List<AnatomyAreaDomain>): List<BitmapArea> =
        areas.mapNotNull { area -> load(area.areaImage)?.let { BitmapArea(it, area) } }

    suspend fun loadBitmapBone(clickables: List<BoneClickableDomain>): List<BitmapClickable> =
        clickables.mapNotNull { clickable -> load(clickable.imageUrl)?.let { BitmapClickable(it, clickable) } }

    companion object {
        private const val TAG = "BitmapLoader"
    }
}
