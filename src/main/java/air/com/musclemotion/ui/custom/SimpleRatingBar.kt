/*
 * Draws a row of clickable image items whose count, image and spacing come from XML attributes,
 * and keeps the chosen rating as the number of activated items. Construction inflates the layout,
 * then init reads the attributes and builds the items. Each item's click handler updates
 * activation across the row, recomputes rating and then notifies the callback set with
 * setOnRatingClickListener.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.R
import air.com.musclemotion.databinding.SimpleRatingBarBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.allViews

class SimpleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = SimpleRatingBarBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.simple_rating_bar, this, true)
    )
    private var ratingClickListener: ((Int) -> Unit)? = null
    /**
     * Starts at 0 and changes only through item clicks.
     */
    var rating = 0
        private set


    init {
        initAttrs(attrs, defStyleAttr, defStyleRes)
    }


    /**
     * i is the item's index in the row; clicking it activates items 0..i and deactivates the rest.
     * With five items, clicking the third (i = 2) leaves three activated, so rating becomes 3
     * before the callback runs.
     */
    private fun createRatingItem(i: Int, ratingItemResourceId: Int): ImageView {
        return ImageView(context).apply {
            setImageResource(ratingItemResourceId)
            isActivated = false
            setOnClickListener {
                for (index in 0 until binding.ratingLayout.childCount) {
                    binding.ratingLayout.getChildAt(index).isActivated = index <= i
                }
                rating = binding.ratingLayout.allViews.filter { it.isActivated }.toList().size
                ratingClickListener?.invoke(rating)
            }
        }
    }

    private fun initAttrs(attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // Without attributes, as when built in code, no items are created, since initRatings is
        // private and only called from here.
        attrs ?: return
        val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingBar, defStyleAttr, defStyleRes)
        // A missing ratingCount defaults to 0, which leaves the row empty.
        val ratingCount = a.getInt(R.styleable.SimpleRatingBar_ratingCount, 0)
        val ratingItemResourceId = a.getResourceId(R.styleable.SimpleRatingBar_ratingItemSelector, R.drawable.ic_star_none)
        val ratingItemPadding = a.getDimensionPixelSize(R.styleable.SimpleRatingBar_ratingItemPadding, 0)
        initRatings(ratingCount, ratingItemResourceId, ratingItemPadding)
        a.recycle()
    }

    private fun initRatings(ratingCount: Int, ratingItemResourceId: Int, ratingItemPadding: Int) {
        // Existing children are cleared first so the row holds exactly ratingCount items.
        binding.ratingLayout.removeAllViews()
        for (i in 0 until ratingCount) {
            binding.ratingLayout.addView(createRatingItem(i, ratingItemResourceId).apply {
                // Only items after the first get left padding, so the spacing falls between items
                // and not before the row.
                setPadding(if (i > 0) ratingItemPadding else 0, 0, 0, 0)
            })
        }
    }

    fun setOnRatingClickListener(listener: ((Int) -> Unit)?) {
        this.ratingClickListener = listener
    }

}
