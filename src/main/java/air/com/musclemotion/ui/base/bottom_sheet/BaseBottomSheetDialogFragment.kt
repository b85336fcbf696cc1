/*
 * Gives bottom sheet dialogs a shared base that blurs the host activity's whole window while the
 * sheet's view exists, and exposes the sheet's BottomSheetBehavior. The blur is set on the
 * activity decor view in onViewCreated and cleared in onDestroyView, so the two calls must stay
 * paired. Blurring runs only on API S and above, and subclasses can opt out by overriding
 * needToUseBlurEffect.
 */
package air.com.musclemotion.ui.base.bottom_sheet

import air.com.musclemotion.strength.mobile.R

import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DimenRes
import androidx.annotation.RequiresApi

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val KEY_DISMISS = "key_dismiss"
    }

    /**
     * Null when there is no dialog or window, or when the window holds no view with the
     * design_bottom_sheet id.
     */
    val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>?
        get() = getBehavior()

    fun getDimensionPixel(@DimenRes dimenRes: Int) = resources.getDimensionPixelSize(dimenRes)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blurBehind()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cancelBlurBehind()
    }

    private fun getBehavior(): BottomSheetBehavior<FrameLayout>? =
        dialog?.window?.findViewById<FrameLayout>(
            R.id.design_bottom_sheet
        )?.let {
            BottomSheetBehavior.from(it)
        }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun getBlur(radiusX: Float, radiusY: Float) =
        RenderEffect.createBlurEffect(radiusX, radiusY, Shader.TileMode.MIRROR)

    private fun blurBehind() {
        // Returns early below API S, which keeps the RequiresApi call in getBlur from running
        // there; the 10f radii blur 10 pixels on each axis with mirrored edges.
        if (!isBlurEnabled() || !needToUseBlurEffect()) return
        getActivityDecorView()?.let {
            it.setRenderEffect(getBlur(10f, 10f))
        }
    }

    private fun cancelBlurBehind() {
        // Clears the effect without consulting needToUseBlurEffect; setting null on an unblurred
        // view just leaves it unblurred.
        if (!isBlurEnabled()) return
        getActivityDecorView()?.let {
            it.setRenderEffect(null)
        }
    }

    private fun getActivityDecorView() = activity?.window?.decorView

    /**
     * Override to return false to keep the activity behind the sheet sharp.
     */
    open fun needToUseBlurEffect(): Boolean = true

    private fun isBlurEnabled() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
