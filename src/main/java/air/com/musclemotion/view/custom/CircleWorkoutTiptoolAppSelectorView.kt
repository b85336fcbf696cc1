/*
 * A selector variant that adds an info icon, and a tap on that icon is forwarded to an optional
 * TiptoolClickListener. The icon is bound in initViews after the superclass setup. hideInfoView
 * and showInfoView toggle the icon, so they need initViews to have run first.
 */
package air.com.musclemotion.view.custom

import air.com.musclemotion.R
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class CircleWorkoutTiptoolAppSelectorView : CircleWorkoutAppSelectorView {

    private lateinit var infoView: ImageView

    override fun getLayoutResource(): Int = R.layout.workout_app_selector_view_tiptool

    /**
     * The listener is read at tap time, so it may be set or replaced after setup. While it is
     * null, taps on the icon do nothing.
     */
    var tiptoolClickListener: TiptoolClickListener? = null

    interface TiptoolClickListener {
        fun onTiptoolClicked()
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attributeSet, defStyleAttr, defStyleRes)

    override fun initViews(set: AttributeSet?) {
        super.initViews(set)
        infoView = findViewById<ImageView>(R.id.infoView)!!
        infoView.setOnClickListener {
            tiptoolClickListener?.onTiptoolClicked()
        }
    }

    fun hideInfoView() {
        // GONE rather than INVISIBLE, so the icon's space collapses too.
        infoView.visibility = GONE
    }

    fun showInfoView() {
        infoView.visibility = VISIBLE
    }
}
