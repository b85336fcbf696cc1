/*
 * Shows one workout set as a row of tappable value fields (repetitions, loads, time, distance)
 * plus a notes input, and forwards taps and note edits to a SetItemsEditListener. A caller passes
 * the set to setSetEntity, sets the show flags and the listener, then calls displayViews, which
 * reads the stored set and flags to fill values, unit labels and visibility. The notes field is
 * filled in setSetEntity, not in displayViews.
 */
package air.com.musclemotion.ui.custom

import air.com.musclemotion.R
import air.com.musclemotion.databinding.CustomSetItemBinding
import air.com.musclemotion.ui.workout.plan.bottomsheet.model.WorkoutSet
import air.com.musclemotion.utils.helpers.converter.convertDistanceForDisplay
import air.com.musclemotion.utils.helpers.converter.convertMetersToMilesInMeters
import air.com.musclemotion.utils.helpers.converter.kilogramsOrPoundsDesignation
import air.com.musclemotion.utils.helpers.converter.kilogramsToPoundsConversionForDisplay
import air.com.musclemotion.utils.helpers.converter.kilometersOrMilesDesignation
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class SetItemsView : ConstraintLayout {

    private lateinit var binding: CustomSetItemBinding
    private var editClickListener: SetItemsEditListener? = null
    /**
     * Source of the values for displayViews and the baseline the text watcher compares notes
     * against; while null, displayViews shows "0" in every value field.
     */
    private var setEntity: WorkoutSet? = null

    /**
     * These flags take effect only when displayViews runs, so changing one later needs another
     * displayViews call; repetitions and loads start visible, the rest hidden.
     */
    var showDistanceView = false
    var showNotesView = false
    var showTimeView = false

    var showRepetitionsView = true
    var showLoadsView = true

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Called from every constructor so binding is ready before any other method uses it; the
     * inflated layout is attached to this view as its child.
     */
    private fun initView() {
        val inflater = LayoutInflater.from(context)
        binding = CustomSetItemBinding.inflate(inflater, this, true)
    }

    fun displayViews() {
        binding.repetitionView.setValue((setEntity?.reps ?: 0).toString())
        // Each click lambda reads editClickListener at tap time, so the listener may be set before
        // or after this call; with none set, taps do nothing.
        binding.repetitionView.setOnClickListener {
            editClickListener?.onRepetitionEditClicked()
        }

        // A null load shows "0" without conversion; a present kilogram value is converted for
        // display with isLoadsPicker set before being turned into text.
        setEntity?.load?.let {
            binding.loadsView.setValue(
                kilogramsToPoundsConversionForDisplay(
                    kilograms = it,
                    isLoadsPicker = true,
                    context = context
                ).toString()
            )
        } ?: binding.loadsView.setValue("0")
        binding.loadsView.setOnClickListener {
            editClickListener?.onLoadsEditClicked()
        }
        // The unit labels are rebuilt on every call from the designation the context resolves,
        // keeping them in step with the converted values.
        binding.loadsName.text = context.getString(
            R.string.loads_with_kg,
            context.getString(kilogramsOrPoundsDesignation(context))
        )
        binding.distanceName.text = context.getString(
            R.string.distance_in_km,
            context.getString(kilometersOrMilesDesignation(context))
        )

        binding.timeView.setValue((setEntity?.time ?: 0).toString())
        binding.timeView.setOnClickListener {
            editClickListener?.onTimeEditClicked()
        }

        // Distance is stored in meters and passes through the miles conversion, then the display
        // formatter; null shows "0".
        setEntity?.distance?.let {
            binding.distanceView.setValue(
                convertDistanceForDisplay(
                    convertMetersToMilesInMeters(
                        it,
                        context,
                    )
                )
            )
        } ?: binding.distanceView.setValue("0")
        binding.distanceView.setOnClickListener {
            editClickListener?.onDistanceEditClicked()
        }

        // Visibility is applied last, so hidden fields still receive values and click handlers.
        binding.repetitionsLayout.visibility = if (showRepetitionsView) View.VISIBLE else View.GONE
        binding.loadsLayout.visibility = if (showLoadsView) View.VISIBLE else View.GONE
        binding.timeLayout.visibility = if (showTimeView) View.VISIBLE else View.GONE
        binding.distanceLayout.visibility = if (showDistanceView) View.VISIBLE else View.GONE
        binding.textInput.visibility = if (showNotesView) View.VISIBLE else View.GONE
    }

    fun setEditClickListener(listener: SetItemsEditListener) {
        editClickListener = listener
    }

    fun setSetEntity(setEntity: WorkoutSet) {
        // Detach the watcher so setting the text does not count as a user edit
        binding.textInput.removeTextChangedListener(textWatcher)
        // The set is stored before the watcher is reattached, so later edits are compared against
        // this set's text.
        this.setEntity = setEntity
        binding.textInput.setText(this.setEntity?.text ?: "")
        binding.textInput.addTextChangedListener(textWatcher)

    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Reports the whole current text whenever it differs from the set's stored text; with
            // no stored text, only non-empty input counts. The stored text is not updated here, so
            // with stored "abc", typing "abcd" reports "abcd", while deleting back to "abc"
            // reports nothing.
            if ((setEntity?.text == null && s.isNotEmpty()) || (setEntity?.text != null && s.toString() != setEntity?.text)) {
                editClickListener?.onTextEditClicked(s.toString())
            }
        }
    }

}
