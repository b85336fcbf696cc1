/*
 * Circle selector with an extra info icon and its own layout, which forwards clicks on the icon to
 * an optional TiptoolClickListener. The icon is bound in initViews during the base constructor, so
 * showInfoView and hideInfoView work right after construction.
 */
package air.com.musclemotion.ui.custom.workout_selector

import air.com.musclemotion.R

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class CircleWorkoutTiptoolAppSelectorView : CircleWorkoutAppSelectorView {

    /**
     * Lateinit with no initializer, so the view assigned in initViews from the superclass
     * constructor survives this class's own initialization.
     */
    private lateinit var infoView: ImageView

    private var tiptoolClickListener: TiptoolClickListener? = null

    fun setTiptoolClickListener(listener: TiptoolClickListener?) {
        tiptoolClickListener = listener
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    override fun initViews(attributeSet: AttributeSet?) {
        super.initViews(attributeSet)
        infoView = findViewById<ImageView>(R.id.infoView)!!
        // The listener is read at click time, so one set later through setTiptoolClickListener
        // still receives clicks. With none set, clicks do nothing.
        infoView.setOnClickListener {
            tiptoolClickListener?.onTiptoolClicked()
        }
    }

    fun showInfoView() {
        infoView.visibility = VISIBLE
    }

    fun hideInfoView() {
        infoView.visibility = GONE
    }

    override fun getLayoutRes(): Int {
        return R.layout.custom_selector_view_tiptool
    }

    interface TiptoolClickListener {
        fun onTiptoolClicked()
    }
}
