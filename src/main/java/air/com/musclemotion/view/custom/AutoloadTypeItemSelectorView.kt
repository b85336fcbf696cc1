/*
 * A selector row built on CircleWorkoutAppSelectorView that adds a title line and an optional rest
 * line. It names its own layout, and in initViews it binds the two TextViews after the superclass
 * setup has run. setRestsText and setTitle then show or hide those views according to the value
 * given. Both setters need initViews to have run first, because reading a lateinit field before it
 * is set throws.
 */
package air.com.musclemotion.view.custom

import air.com.musclemotion.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

class AutoloadTypeItemSelectorView : CircleWorkoutAppSelectorView {

    private lateinit var titleView: TextView
    private lateinit var restsTextView: TextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attributeSet, defStyleAttr, defStyleRes)

    override fun getLayoutResource(): Int = R.layout.autoload_type_item_selector_view

    /**
     * Visibility is written only when it actually changes, so repeated calls with the same value
     * do nothing.
     */
    private fun setRestsViewVisibility(newVisibility: Int) {
        if (restsTextView.visibility != newVisibility) {
            restsTextView.visibility = newVisibility
        }
    }

    override fun initViews(set: AttributeSet?) {
        super.initViews(set)
        titleView = findViewById<TextView>(R.id.titleView)!!
        restsTextView = findViewById<TextView>(R.id.rest)!!
    }

    fun setRestsText(value: String?) {
        // Null or "" hides the rest line with GONE, so it takes no space; any other text shows it.
        // The text is still assigned while hidden.
        setRestsViewVisibility(if (value.isNullOrEmpty()) View.GONE else View.VISIBLE)
        restsTextView.text = value
    }

    fun setTitle(value: String?) {
        // Only null hides the title. An empty string still shows it, as ":".
        if (value == null) {
            titleView.visibility = View.GONE
        } else {
            if (titleView.visibility != View.VISIBLE) {
                titleView.visibility = View.VISIBLE
            }
            // A colon is appended, so "Rest" is shown as "Rest:".
            titleView.text = "$value:"
        }
    }
}
