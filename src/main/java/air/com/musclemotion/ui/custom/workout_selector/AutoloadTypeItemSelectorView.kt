/*
 * Adds a title label and an optional rests line to the circle selector, using its own layout. Both
 * TextViews are looked up in initViews, which the base class calls from its constructor, so the
 * setters work as soon as the view is constructed.
 */
package air.com.musclemotion.ui.custom.workout_selector

import air.com.musclemotion.R

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class AutoloadTypeItemSelectorView : CircleWorkoutAppSelectorView {

    /**
     * Lateinit with no initializer, so the value set in initViews during the superclass
     * constructor is not overwritten afterwards.
     */
    private lateinit var titleView: TextView
    private lateinit var restsTextView: TextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    private fun setRestsViewVisibility(visibility: Int) {
        if (restsTextView.visibility != visibility) {
            restsTextView.visibility = visibility
        }
    }

    override fun initViews(attributeSet: AttributeSet?) {
        super.initViews(attributeSet)
        titleView = findViewById<TextView>(R.id.titleView)!!
        restsTextView = findViewById<TextView>(R.id.rest)!!
    }

    override fun getLayoutRes(): Int {
        return R.layout.custom_auto_load_type_selector
    }

    fun setRestsText(rests: String?) {
        setRestsViewVisibility(if (rests.isNullOrEmpty()) GONE else VISIBLE)
        restsTextView.text = rests
    }

    fun setTitle(title: String?) {
        if (title == null) {
            titleView.visibility = GONE
        } else {
            if (titleView.visibility != VISIBLE) {
                titleView.visibility = VISIBLE
            }
            // A colon is appended, so "Sets" shows as "Sets:". An empty title is still shown, as
            // ":".
            titleView.text = "$title:"
        }
    }

}
