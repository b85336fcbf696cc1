/*
 * Draws a row of equal-width indicator images, one per page, and marks every indicator up to the
 * current page as selected so the row reads as progress. The count comes from an attached
 * ViewPager2's adapter unless an explicit count has been set. A page-change callback redraws the
 * row on each selection. The drawable and the gap are read from XML attributes once, in the
 * constructor.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.R
import air.com.musclemotion.databinding.ViewPagerProgressIndicatorBinding
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2

class ViewPagerProgressIndicator : LinearLayout {

    @DrawableRes
    private var indicatorDrawable = -1
    /**
     * When non-null, this count replaces the adapter's item count.
     */
    private var indicatorCount: Int? = null
    private var paddingBetweenIndicators: Int = 0
    private var viewPager: ViewPager2? = null

    private val binding: ViewPagerProgressIndicatorBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
        LayoutInflater.from(context).inflate(R.layout.view_pager_progress_indicator, this, true)
        binding = ViewPagerProgressIndicatorBinding.bind(this)

        initAttrs(attrs, defStyleAttr, defStyleRes)
    }

    private fun addIndicators(indicatorsCount: Int, imageResourceId: Int, padding: Int, position: Int) {
        // The row is rebuilt from scratch on each call, so repeated page changes don't stack
        // views.
        binding.progressIndicatorLayout.removeAllViews()
        for (i in 0 until indicatorsCount) {
            // Every index up to position is selected, which fills the row; with 4 indicators at
            // position 1, indices 0 and 1 are selected and 2 and 3 are not.
            val indicatorItem = createIndicatorItem(imageResourceId, i <= position)
            // Only indicators after the first get left padding, so the gap falls between items and
            // not at the edges.
            indicatorItem.setPadding(if (i > 0) padding else 0, 0, 0, 0)
            binding.progressIndicatorLayout.addView(indicatorItem)
        }
        //make distribute size
        binding.progressIndicatorLayout.children.forEach { child ->
            if (child.layoutParams != null) {
                // Weight 1 on every child that has LinearLayout params gives each indicator an
                // equal share of the row's width.
                child.layoutParams = (child.layoutParams as? LayoutParams)?.apply {
                    weight = 1f
                }
            }
        }
    }

    private fun addViewPagerListener() {
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateIndicators(position)
            }
        })
    }

    private fun createIndicatorItem(imageResourceId: Int, isIndicatorSelected: Boolean): ImageView {
        return ImageView(context).apply {
            setImageResource(imageResourceId)
            isSelected = isIndicatorSelected
        }
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Without attributes the defaults below are never applied, so the drawable stays -1 and
        // the gap stays 0.
        if (attrs == null) return
        val typeArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerProgressIndicator, defStyleAttr, defStyleRes)
        indicatorDrawable = typeArray.getResourceId(
            R.styleable.ViewPagerProgressIndicator_ptrIndicatorDrawable,
            R.drawable.tab_selector_line
        )
        paddingBetweenIndicators = typeArray.getDimensionPixelSize(
            R.styleable.ViewPagerProgressIndicator_ptrPaddingBetweenIndicator,
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp)
        )
        typeArray.recycle()
    }

    fun attachViewPager(viewPager: ViewPager2?) {
        this.viewPager = viewPager
        // Draws the first page before any page-change event arrives.
        updateIndicators(0)
        addViewPagerListener()
    }

    fun setIndicatorsCount(indicatorCount: Int) {
        // Only stores the value; the row isn't redrawn until updateIndicators or attachViewPager
        // runs.
        this.indicatorCount = indicatorCount
    }

    fun updateIndicators(position: Int) {
        // Starts at 0 when there is no pager or adapter; the explicit count, if set, then replaces
        // it.
        var indicCount = viewPager?.adapter?.itemCount ?: 0
        indicatorCount?.apply { indicCount = this }
        // Draws only when the pager has an adapter; a pager without an adapter leaves the row
        // unchanged.
        viewPager?.adapter?.apply {
            addIndicators(
                indicatorsCount = indicCount,
                imageResourceId = indicatorDrawable,
                padding = paddingBetweenIndicators,
                position = position
            )
        }
        // With no pager, an explicit count alone is enough to draw the row.
        if (viewPager == null && indicatorCount != null) {
            addIndicators(
                indicatorsCount = indicCount,
                imageResourceId = indicatorDrawable,
                padding = paddingBetweenIndicators,
                position = position
            )
        }
    }

}
