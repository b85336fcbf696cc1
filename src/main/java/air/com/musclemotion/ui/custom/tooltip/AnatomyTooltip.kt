/*
 * Shows a full-window popup holding a walkthrough card, places the card next to an anchor view by
 * translating its root layout, and can add a pointing arrow and a dimming overlay with a hole over
 * the anchor. The constructor inflates the layout and creates the popup once. Each showTooltip
 * call measures the card at a fixed width and computes screen coordinates from the anchor
 * rectangle, position, alignment and margins. It then either shows the popup or, if the popup is
 * already showing, animates the card to the new spot. The arrow is rebuilt on every call, and the
 * overlay stays as the activity's decor-view foreground until dismiss clears it.
 */
package air.com.musclemotion.ui.custom.tooltip

import air.com.musclemotion.R
import air.com.musclemotion.databinding.Layout3dModelWalkthroughBinding
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * arrowTopRes serves TOP and BOTTOM and arrowLeftRes serves LEFT and RIGHT; if either is null, no
 * arrow is shown for any position.
 */
class AnatomyTooltip(
    private val activity: Activity,
    layoutResId: Int,
    @param:DrawableRes private var arrowTopRes: Int? = null,
    @param:DrawableRes private var arrowLeftRes: Int? = null
) {

    /**
     * The last anchor passed to showTooltip; showOverlay reads it to place the hole.
     */
    private var anchorView: View? = null

    /**
     * The arrow currently in the root layout, kept so that the next showArrow can remove it before
     * adding a new one.
     */
    private var arrowView: ImageView? = null

    private var popupWindow: PopupWindow
    private lateinit var binding: Layout3dModelWalkthroughBinding


    init {
        val inflater = LayoutInflater.from(activity)
        // Inflated without a parent, so the root's XML layout params are not applied; the popup
        // window decides the content size.
        val contentView = inflater.inflate(layoutResId, null)
        // The given layout must contain the views this binding expects, or bind fails.
        binding = Layout3dModelWalkthroughBinding.bind(contentView)

        // The popup fills the window, and the card is moved inside it by translation rather than
        // by popup coordinates.
        popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )

        // The transparent background keeps everything around the card visible; focusability is
        // turned off here even though the constructor passed true.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = false
        popupWindow.isFocusable = false
    }

    /**
     * WRAP_CONTENT becomes an UNSPECIFIED spec, so the view measures freely; any other value
     * becomes an EXACTLY spec of that many pixels.
     */
    private fun measureContentSize(
        contentView: View,
        width: Int,
        height: Int
    ): Pair<Int, Int> {
        val widthSpec = when (width) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            else -> View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        }
        val heightSpec = when (height) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            else -> View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        }

        contentView.measure(widthSpec, heightSpec)
        return Pair(contentView.measuredWidth, contentView.measuredHeight)
    }

    private fun showArrow(
        position: TooltipPosition,
        arrowOffset: Float
    ) {
        binding.rootLayout.removeView(arrowView)
        // Both drawables are required; if either is missing, the old arrow is still removed and
        // nothing replaces it.
        val arrowLeftId = arrowLeftRes ?: return
        val arrowTopId = arrowTopRes ?: return
        val arrowDrawable = ContextCompat.getDrawable(
            activity,
            if (position == TooltipPosition.TOP||position==TooltipPosition.BOTTOM) arrowTopId else arrowLeftId
        )
        arrowView = ImageView(activity).apply {
            setImageDrawable(arrowDrawable)
        }
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        when (position) {
            // The card sits above the anchor, so the arrow goes on its bottom edge, turned to
            // point down. The left margin is the root width times the offset, for example 434 px ×
            // 0.5 = 217 px. Padding of the arrow height minus 5 px keeps the content clear of the
            // arrow.
            TooltipPosition.TOP -> {
                layoutParams.gravity = Gravity.BOTTOM or Gravity.LEFT
                layoutParams.setMargins(
                    (binding.rootLayout.width*arrowOffset).toInt(), layoutParams.topMargin,
                    layoutParams.rightMargin, layoutParams.bottomMargin
                )
                arrowView?.rotation=180f
                binding.contentLayout.updatePadding(bottom =(arrowDrawable?.intrinsicHeight ?: 0)-5)
            }
            TooltipPosition.BOTTOM -> {
                layoutParams.gravity = Gravity.TOP or Gravity.LEFT
                layoutParams.setMargins(
                    (binding.rootLayout.width*arrowOffset).toInt(), layoutParams.topMargin,
                    layoutParams.rightMargin, layoutParams.bottomMargin
                )
                arrowView?.rotation=0f
                binding.contentLayout.updatePadding(top =(arrowDrawable?.intrinsicHeight ?: 0)-5)
            }

            TooltipPosition.LEFT -> {
                // The card sits left of the anchor, so the arrow goes on its right edge, turned to
                // point right, and the top margin is the root height times the offset.
                layoutParams.gravity = Gravity.TOP or Gravity.RIGHT
                layoutParams.setMargins(
                    layoutParams.leftMargin, (binding.rootLayout.height*arrowOffset).toInt(),
                    layoutParams.rightMargin, layoutParams.bottomMargin
                )
                arrowView?.rotation=180f
                binding.contentLayout.updatePadding(right =(arrowDrawable?.intrinsicWidth ?: 0)-5)

            }

            TooltipPosition.RIGHT -> {
                layoutParams.gravity = Gravity.TOP or Gravity.LEFT
                layoutParams.setMargins(
                    layoutParams.leftMargin, (binding.rootLayout.height*arrowOffset).toInt(),
                    layoutParams.rightMargin, layoutParams.bottomMargin
                )
                arrowView?.rotation=0f
                binding.contentLayout.updatePadding(left =(arrowDrawable?.intrinsicWidth ?: 0)-5)
            }
            else -> {
                // do nothing
            }
        }

        // Index 0 puts the arrow behind the other children, so the content drawn over it hides the
        // 5 px overlap.
        binding.rootLayout.addView(arrowView,0,layoutParams)

    }

    private fun showOverlay() {
        val dummyView = anchorView ?: return
        val anatomyOverlayDrawable = AnatomyOverlayDrawable(
            targetView = dummyView,
            overlayColor = ContextCompat.getColor(activity, R.color.walkthrough_overlay)
        )
        activity.window.decorView.foreground=null
        // Replaces any earlier overlay, whose hole was tied to the previous anchor.
        activity.window.decorView.foreground = anatomyOverlayDrawable
        activity.window.decorView.isContextClickable = false
    }

    fun dismiss() {
        popupWindow.dismiss()
        // Removes the overlay that showOverlay set; any other decor-view foreground is cleared as
        // well.
        activity.window.decorView.foreground=null
    }
    fun showTooltip(
        anchorView: View,
        position: TooltipPosition,
        showOverlay: Boolean = true,
        showArrow: Boolean = true,
        arrowOffset: Float = 0.5f,
        animateFromCurrentPositionToNew: Boolean = true,
        margins: Margins = Margins(0, 0, 0, 0),
        inCenter: Boolean = false,
        alignPosition: TooltipAlignPosition? = null
    ) {

        this.anchorView=anchorView
        // The status bar height is subtracted from the final y, which treats the popup's origin as
        // lying that far below the screen top.
        val windowInsets = ViewCompat.getRootWindowInsets(anchorView)
        val systemBarInsets = windowInsets?.getInsets(WindowInsetsCompat.Type.systemBars())
        val statusBarHeight = systemBarInsets?.top ?: 0

        // The card always measures at the fixed dimension width and at whatever height its content
        // needs.
        val (tooltipWidth, tooltipHeight) = measureContentSize(
            binding.rootLayout,
            width = activity.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._217sdp),
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val previousLocation = IntArray(2)
        binding.rootLayout.getLocationOnScreen(previousLocation)
        // The current translation is the start point when the card animates from its old spot.
        val oldX = binding.rootLayout.translationX
        val oldY = binding.rootLayout.translationY
        val anchorRect = Rect(
            location[0],
            location[1],
            location[0] + anchorView.width,
            location[1] + anchorView.height
        )
        val x: Int
        val y: Int

        when (position) {
            // Without inCenter, the card's left edge is at the anchor's horizontal centre. For
            // example, an anchor at (100,500)-(300,600) and a card 200 px high give x = 200 and y
            // = 300. With inCenter, the card is centred on the anchor.
            TooltipPosition.TOP -> {
                x = anchorRect.centerX() - (if (inCenter) tooltipWidth / 2 else 0)
                y = if (inCenter) {
                    anchorRect.centerY() - tooltipHeight / 2
                } else {
                    anchorRect.top - tooltipHeight
                }
            }

            TooltipPosition.BOTTOM -> {
                x = anchorRect.centerX() - (if (inCenter) tooltipWidth / 2 else 0)
                y = if (inCenter) {
                    anchorRect.centerY() - tooltipHeight / 2
                } else {
                    anchorRect.bottom
                }
            }

            // If not inCenter, the right edge is at the anchor's left and the top edge is at the
            // anchor's vertical center.
            TooltipPosition.LEFT -> {
                x = if (inCenter) {
                    anchorRect.centerX() - tooltipWidth / 2
                } else {
                    anchorRect.left - tooltipWidth
                }
                y = anchorRect.centerY() - if (inCenter) {
                    tooltipHeight / 2
                } else {
                    0
                }
            }

            TooltipPosition.RIGHT -> {
                x = if (inCenter) {
                    anchorRect.centerX() - tooltipWidth / 2
                } else {
                    anchorRect.right
                }
                y = anchorRect.centerY() - if (inCenter) {
                    tooltipHeight / 2
                } else {
                    0
                }
            }

            else -> {
                x = 0
                y = 0
            }
        }

        val finalX: Int
        val finalY: Int

        // LEFT or RIGHT alignment replaces only x, and TOP or BOTTOM replaces only y; the other
        // axis keeps the value computed from the position.
        if (alignPosition != null) {
            val alignX = when (alignPosition) {
                TooltipAlignPosition.LEFT -> anchorRect.left
                TooltipAlignPosition.RIGHT -> anchorRect.right - tooltipWidth
                else -> x
            }

            val alignY = when (alignPosition) {
                TooltipAlignPosition.TOP -> anchorRect.top
                TooltipAlignPosition.BOTTOM -> anchorRect.bottom - tooltipHeight
                else -> y
            }

            finalX = alignX
            finalY = alignY
        } else {
            finalX = x
            finalY = y
        }


        // Left and top margins push the card right and down, and right and bottom margins push it
        // left and up. For example, x = 200 with left 10 and right 4 gives 206.
        val toX = (finalX + margins.left - margins.right).toFloat()
        val toY = (finalY + margins.top - margins.bottom - statusBarHeight).toFloat()

        // Animation happens only when the popup is already showing; otherwise the popup is shown
        // and the card jumps straight to its place.
        if (animateFromCurrentPositionToNew && popupWindow.isShowing) {

            val animationDuration =  500L

            val animableXPos = ObjectAnimator.ofFloat(binding.rootLayout, "translationX", oldX, toX).apply {
                duration=animationDuration
            }
            val animableYPos = ObjectAnimator.ofFloat(binding.rootLayout, "translationY", oldY, toY).apply {
                duration=animationDuration
            }

            val animatorSet = AnimatorSet().apply {
                playTogether(animableXPos, animableYPos) }
            animatorSet.start()

        } else {
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
            binding.rootLayout.translationX = toX
            binding.rootLayout.translationY = toY
        }

        if (showArrow) {
            // A height of 0 means the root is not laid out yet, so the arrow waits until after
            // layout, when its margins can use real sizes.
            if (binding.rootLayout.height == 0) {
                binding.rootLayout.post {
                    this.showArrow(position, arrowOffset)
                }
            } else {
                this.showArrow(position, arrowOffset)
            }
        }
        if (showOverlay) {
            this.showOverlay()
        }
    }

    fun getHeight(): Int {
        // Returns 0 until the root has been laid out.
        return binding.rootLayout.height
    }

    fun getViewBinding(): Layout3dModelWalkthroughBinding {
        return binding
    }
}
