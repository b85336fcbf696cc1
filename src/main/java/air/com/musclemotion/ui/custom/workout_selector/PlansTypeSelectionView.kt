/*
 * Inflates a layout with two selector views into this horizontal row and keeps one string state
 * that decides which selector is marked selected. A tap goes through selectPlansType, which stores
 * the state, restyles both selectors and then tells the listener. changePlansState sets the state
 * from code and only restyles. Every constructor runs initView, so both selector views are
 * assigned before any state change reaches configPlansViews.
 */
package air.com.musclemotion.ui.custom.workout_selector

import air.com.musclemotion.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

/**
 * Two-way switch between "mm_plans" and "my_plans", defaulting to "mm_plans".
 */
class PlansTypeSelectionView : LinearLayout {

    private lateinit var mmSelector: View
    private lateinit var mySelector: View

    /**
     * Starts as "mm_plans", so a new view shows the mm selector selected; changePlansState can
     * store any string, including one configPlansViews does not match.
     */
    private var currentPlansState = "mm_plans"

    private var plansTypeChangeListener: PlansTypeChangeListener? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    interface PlansTypeChangeListener {
        fun plansTypeChanged(selectedPlansType: String?)
    }

    /**
     * An unrecognised state leaves both selectors as they were.
     */
    private fun configPlansViews() {
        when (currentPlansState) {
            "mm_plans" -> {
                mySelector.isSelected = false
                mmSelector.isSelected = true
            }
            "my_plans" -> {
                mmSelector.isSelected = false
                mySelector.isSelected = true
            }
        }
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.plans_type_selection_view, this, true)
        orientation = HORIZONTAL

        // The !! throws if the inflated layout lacks this id; both selectors must be assigned
        // before configPlansViews runs, or the lateinit read throws.
        mmSelector = findViewById<View>(R.id.mm_plans_selector)!!
        mmSelector.setOnClickListener { selectPlansType("mm_plans") }

        mySelector = findViewById<View>(R.id.my_plans_selector)!!
        mySelector.setOnClickListener { selectPlansType("my_plans") }

        configPlansViews()
    }

    /**
     * Notifies only on an actual change. Tapping the selector that is already active does nothing.
     */
    private fun selectPlansType(plansType: String) {
        if (currentPlansState != plansType) {
            currentPlansState = plansType
            configPlansViews()
            // The listener gets the new state only after both selectors are restyled; with no
            // listener set, the change stays silent.
            plansTypeChangeListener?.plansTypeChanged(currentPlansState)
        }
    }

    /**
     * Programmatic setter: it does not notify the listener.
     */
    fun changePlansState(planState: String) {
        currentPlansState = planState
        configPlansViews()
    }

    fun setPlansTypeChangeListener(listener: PlansTypeChangeListener?) {
        plansTypeChangeListener = listener
    }
}
