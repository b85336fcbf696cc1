/*
 * Pairs an Android Bitmap with a BoneClickableDomain area in one value.
 */
package air.com.musclemotion.ui.anatomy.bones.overview.bone.model

import air.com.musclemotion.domain.model.anatomy.BoneClickableDomain
import android.graphics.Bitmap

data class BitmapClickable(val bitmap: Bitmap, val area: BoneClickableDomain)
