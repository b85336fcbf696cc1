/*
 * Turns a ViewPager2 into a carousel where neighbouring pages peek in from the sides, and finds
 * the fragment shown on the current page. The carousel turns off clipping and installs a
 * transformer that shifts each page by its position and shrinks it vertically.
 */
package air.com.musclemotion.utils.extensions

import android.view.View

import androidx.annotation.DimenRes
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

fun ViewPager2.showCarousel(@DimenRes pageMargin: Int, @DimenRes pageOffset: Int, pageScale: Float = 0.95F) {
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 3
    val pageMarginPx = resources.getDimensionPixelOffset(pageMargin)
    val offsetPx = resources.getDimensionPixelOffset(pageOffset)
    setPageTransformer { page, position -> pageTransformer(offsetPx, pageMarginPx, this, pageScale, page, position) }
}

fun ViewPager2.findCurrentFragment(fragmentManager: FragmentManager): Fragment? {
    // Looks up the tag "f" plus the current item index; null means no fragment carries that tag.
    return fragmentManager.findFragmentByTag("f" + currentItem)
}

private fun pageTransformer(
    pageOffsetPx: Int,
    pageMarginPx: Int,
    viewPager: ViewPager2,
    scale: Float,
    page: View,
    position: Float,
) {
    page.apply {
        // Pulls pages toward the centre by twice the offset plus the margin per page; for example,
        // offset 20 px, margin 10 px and position 1 give -50 px.
        val pageOffset: Float = (-(pageOffsetPx * 2 + pageMarginPx) * position)
        if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            // In RTL the shift is negated, because following pages sit on the left.
            page.translationX = -pageOffset
        } else {
            page.translationX = pageOffset
        }
        // With scale 0.95, the height factor is 1.0 at the centre and 0.95 one page away.
        scaleY = 1 - abs(position) * (1 - scale)
    }
}
