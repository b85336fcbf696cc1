/*
 * A FrameLayout that swaps its content among several inflated button layouts according to an
 * ActionButtonState and turns taps on those buttons into ActionButtonEvent callbacks. The
 * constructors inflate a base layout and read a name attribute. setCurrentState and
 * displaySimpleButtonWithName then change the state and call notifyView, which clears all children
 * and runs the one config method that matches the state. Each config method inflates its binding,
 * adds it, and wires buttons by id to private handlers that forward a fixed event to
 * actionButtonSelectOptionListener. The plain click listener and the name are only applied when a
 * simple-name layout is built, so set them before the state changes.
 */
package air.com.musclemotion.ui.custom.plan_edit_action

import air.com.musclemotion.R
import air.com.musclemotion.databinding.CustomActionButtonFourButtonsBinding
import air.com.musclemotion.databinding.CustomActionButtonSimpleNameBinding
import air.com.musclemotion.databinding.CustomActionButtonTwoButtonsBinding
import air.com.musclemotion.databinding.CustomDeletePastDisabledCopyDeleteBinding
import air.com.musclemotion.databinding.CustomMakeCircuitDisabledMakeSupersetDisabledDeleteBinding
import air.com.musclemotion.databinding.CustomMakeCircuitMakeSupersetDeleteBinding
import air.com.musclemotion.databinding.CustomMakeCircuitMakeSupersetDeleteEditExerciseBinding
import air.com.musclemotion.databinding.CustomMakeCircuitMakeSupersetDeleteEditSetsBinding
import air.com.musclemotion.databinding.CustomPasteAndSimpleNameBinding
import air.com.musclemotion.databinding.CustomUngroupDeleteBinding
import air.com.musclemotion.databinding.CustomUngroupDeleteEditBinding
import air.com.musclemotion.databinding.CustomWorkoutDeleteActionButtonBinding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes

class PlanEditActionButton : FrameLayout {

    /**
     * Stays null until a state is set, and notifyView treats null as SimpleButtonName. Because of
     * the null start, the first setCurrentState call with any state always rebuilds the view.
     */
    private var currentState: ActionButtonState? = null
    /**
     * Read from the styled attribute at index 0 in inflateAndReadAttributes. It is null when that
     * attribute is absent, and it is only shown by the two simple-name layouts.
     */
    private var actionButtonName: String? = ""
    /**
     * This is kept here because setOnClickListener is overridden and never reaches FrameLayout. It
     * is attached only while a simple-name layout is being built, so a change has no effect until
     * the next rebuild.
     */
    private var onClickListener: View.OnClickListener? = null
    /**
     * Defaults to a no-op so the handlers can invoke it without null checks. Handlers read this
     * field at tap time, so replacing it works without rebuilding the layout.
     */
    private var actionButtonSelectOptionListener: (ActionButtonEvent) -> Unit = { _ -> }

    /**
     * The context is declared nullable, but a null context throws here at the !! before any layout
     * is inflated.
     */
    constructor(context: Context?) : super(context!!) {
        inflateAndReadAttributes(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        inflateAndReadAttributes(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        inflateAndReadAttributes(attrs)
    }

    /**
     * Every call starts from scratch. removeAllViews drops the base layout and the previous
     * state's views, so the findViewById calls in the config methods only find ids in the newly
     * added layout.
     */
    private fun notifyView() {
        if (currentState == null) {
            currentState = ActionButtonState.SimpleButtonName
        }
        removeAllViews()
        when (currentState) {
            ActionButtonState.SimpleButtonName -> configSimpleButtonNameViews()
            ActionButtonState.SimpleButtonNameAndPast -> configPasteAndSimpleButtonNameViews()
            ActionButtonState.DeletePastDisabledCopyEditButtons -> configDeletePasteDisabledCopyEditButtonsView()
            ActionButtonState.DeletePastCopyEditButtons -> configFourButtonsView()
            ActionButtonState.DeleteEditExerciseButton -> configDeleteEditExerciseButtonsView()
            ActionButtonState.DeleteEditWorkoutButtons -> configDeleteEditWorkoutButtonsView()
            ActionButtonState.DeleteButton -> configDeleteButtonsView()
            ActionButtonState.MakeCircuitMakeSupersetDeleteButtons -> configMakeCircuitMakeSupersetDeleteButtonsView()
            ActionButtonState.MakeCircuitDisabledMakeSupersetDisabledDeleteButtons -> configMakeCircuitDisabledMakeSupersetDisabledDeleteButtonsView()
            ActionButtonState.MakeCircuitMakeSupersetDeleteEditExerciseButtons -> configMakeCircuitMakeSupersetDeleteEditExerciseButtons()
            ActionButtonState.MakeCircuitMakeSupersetDeleteEditSetsButtons -> configMakeCircuitMakeSupersetDeleteEditSetsButtons()
            ActionButtonState.DeleteEditRest -> configDeleteEditRestButtonsView()
            ActionButtonState.UngroupDelete -> configUngroupDeleteButtonsView()
            ActionButtonState.UngroupDeleteEditSuperset -> configUngroupDeleteEditSuperset()
            ActionButtonState.UngroupDeleteEditCircuit -> configUngroupDeleteEditCircuit()
            else -> {}
        }
    }

    private fun configSimpleButtonNameViews() {
        // Inflated with attachToParent false and then added by hand, so the binding root is the
        // child that the init helpers search.
        val binding = CustomActionButtonSimpleNameBinding.inflate(LayoutInflater.from(context),
                this, false)
        addView(binding.root)
        binding.actionYellowButton.text = actionButtonName
        binding.actionYellowButton.setOnClickListener(onClickListener)
    }

    private fun configPasteAndSimpleButtonNameViews() {
        val binding = CustomPasteAndSimpleNameBinding.inflate(LayoutInflater.from(context), this,
                false)
        addView(binding.root)
        binding.actionYellowButton.text = actionButtonName
        // Here the tap target is the click area rather than the yellow label itself, unlike
        // configSimpleButtonNameViews.
        binding.actionButtonClickArea.setOnClickListener(onClickListener)

        initPasteButton()
    }

    private fun configFourButtonsView() {
        val binding = CustomActionButtonFourButtonsBinding.inflate(LayoutInflater.from(context),
                this, false)
        addView(binding.root)

        initDeleteButton()
        initPasteButton()
        initCopyButton()
        initEditButton()
    }

    /**
     * No paste listener is set in this state, so ActionButtonEvent.Paste cannot come from this
     * layout.
     */
    private fun configDeletePasteDisabledCopyEditButtonsView() {
        val binding = CustomDeletePastDisabledCopyDeleteBinding.inflate(LayoutInflater.from(context),
                this, false)
        addView(binding.root)

        initDeleteButton()
        initCopyButton()
        initEditButton()
    }

    private fun configDeleteEditExerciseButtonsView() {
        initDeleteEditButtonsView(R.string.edit_exercise)
    }

    private fun configDeleteEditRestButtonsView() {
        initDeleteEditButtonsView(R.string.edit_rest)
    }

    private fun configDeleteEditWorkoutButtonsView() {
        initDeleteEditButtonsView(R.string.edit_workout)
    }

    /**
     * Shared by the exercise, rest and workout states; only the edit label text differs between
     * them.
     */
    private fun initDeleteEditButtonsView(@StringRes editButtonText: Int) {
        val binding = CustomActionButtonTwoButtonsBinding.inflate(LayoutInflater.from(context),
                this, false)
        addView(binding.root)
        binding.editButtonName.setText(editButtonText)
        initEditButton()
        initDeleteButton()
    }

    private fun configDeleteButtonsView() {
        val binding = CustomWorkoutDeleteActionButtonBinding.inflate(LayoutInflater.from(context), this,
                false)
        addView(binding.root)

        initDeleteButton()
    }

    private fun configMakeCircuitMakeSupersetDeleteButtonsView() {
        CustomMakeCircuitMakeSupersetDeleteBinding.inflate(LayoutInflater.from(context), this,
                false).apply {
            addView(root)
            // makeCircuitBtn is reached through the binding, but makeSupersetBtn below is looked
            // up by id with !!, which throws if this layout lacks it.
            makeCircuitBtn.setOnClickListener(::onMakeCircuitClicked)
        }
        findViewById<View>(R.id.makeSupersetBtn)!!.setOnClickListener(::onMakeSupersetClicked)
        initDeleteButton()
    }

    /**
     * Only delete is wired. Taps on the circuit and superset buttons in this layout produce no
     * event.
     */
    private fun configMakeCircuitDisabledMakeSupersetDisabledDeleteButtonsView() {
        val binding = CustomMakeCircuitDisabledMakeSupersetDisabledDeleteBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        initDeleteButton()
    }

    private fun configMakeCircuitMakeSupersetDeleteEditSetsButtons() {
        val binding = CustomMakeCircuitMakeSupersetDeleteEditSetsBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        // Here the lookups use ?. instead of !!, so a missing button is skipped silently rather
        // than throwing.
        findViewById<View>(R.id.makeCircuitBtn)?.setOnClickListener(::onMakeCircuitClicked)
        findViewById<View>(R.id.makeSupersetBtn)?.setOnClickListener(::onMakeSupersetClicked)

        initEditButton()
        initDeleteButton()
    }

    private fun configMakeCircuitMakeSupersetDeleteEditExerciseButtons() {
        val binding = CustomMakeCircuitMakeSupersetDeleteEditExerciseBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        findViewById<View>(R.id.makeCircuitBtn)?.setOnClickListener(::onMakeCircuitClicked)
        findViewById<View>(R.id.makeSupersetBtn)?.setOnClickListener(::onMakeSupersetClicked)

        initEditButton()
        initDeleteButton()
    }

    private fun configUngroupDeleteButtonsView() {
        val binding = CustomUngroupDeleteBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        initUngroupButton()
        initDeleteButton()
    }

    private fun configUngroupDeleteEditSuperset() {
        configUngroupDeleteEditButtonsView(R.string.edit_superset)
    }

    private fun configUngroupDeleteEditCircuit() {
        configUngroupDeleteEditButtonsView(R.string.edit_circuit)
    }

    /**
     * Shared by the superset and circuit states, which differ only in the edit label passed in.
     */
    private fun configUngroupDeleteEditButtonsView(@StringRes nameEditButton: Int) {
        val binding = CustomUngroupDeleteEditBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        binding.editButtonName.setText(nameEditButton)
        initUngroupButton()
        initDeleteButton()
        initEditButton()
    }

    /**
     * Each init helper looks up an id in the current layout with !!, so calling one from a config
     * whose layout lacks that id throws a NullPointerException. Each config calls only the helpers
     * for its own buttons.
     */
    private fun initUngroupButton() {
        findViewById<View>(R.id.ungroupBtn)!!.setOnClickListener(::onUngroupClicked)
    }

    private fun initEditButton() {
        findViewById<View>(R.id.editBtn)!!.setOnClickListener(::onEditClicked)
    }

    private fun initCopyButton() {
        findViewById<View>(R.id.copyBtn)!!.setOnClickListener(::onCopyClicked)
    }

    private fun initPasteButton() {
        findViewById<View>(R.id.pasteBtn)!!.setOnClickListener(::onPasteClicked)
    }

    private fun initDeleteButton() {
        findViewById<View>(R.id.deleteBtn)!!.setOnClickListener(::onDeleteClicked)
    }

    /**
     * Only stores the listener. A tap on the frame itself fires nothing, and the stored listener
     * goes to the yellow button or click area on the next simple-name build.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        this.onClickListener = onClickListener
    }


    /**
     * Setting the same state again is ignored, so the layout is not rebuilt and a click listener
     * set since the last build is not applied.
     */
    fun setCurrentState(currentState: ActionButtonState) {
        if (this.currentState != currentState) {
            this.currentState = currentState
            notifyView()
        }
    }

    /**
     * Behaves the same as setCurrentState(ActionButtonState.SimpleButtonName).
     */
    fun displaySimpleButtonWithName() {
        if (currentState != ActionButtonState.SimpleButtonName) {
            currentState = ActionButtonState.SimpleButtonName
            notifyView()
        }
    }

    /**
     * Public, so a second call would inflate another base layout into this view because
     * attachToRoot is true. recycle returns the TypedArray after the name is read; a missing
     * attribute leaves the name null, replacing its empty-string default.
     */
    fun inflateAndReadAttributes(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.custom_plan_edit_action_button, this, true)
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.PlanEditActionButton, 0, 0)
            actionButtonName = typedArray.getString(0)
            typedArray.recycle()
        }
    }

    fun setActionButtonSelectOptionListener(actionButtonSelectOptionListener: (ActionButtonEvent) -> Unit) {
        this.actionButtonSelectOptionListener = actionButtonSelectOptionListener
    }

    /**
     * Requires the current layout to contain editButtonName, editButtonNameOne, setImageOne and
     * setImageTwo, otherwise the first missing one throws. These changes last only until
     * notifyView inflates a fresh layout.
     */
    fun renameButtons(setNameButtonOne: String?,
                      setNameButtonTwo: String?,
                      setImageButtonOne: Int,
                      setImageButtonTwo: Int) {
        findViewById<TextView>(R.id.editButtonName)!!.text = setNameButtonOne
        findViewById<TextView>(R.id.editButtonNameOne)!!.text = setNameButtonTwo
        findViewById<ImageView>(R.id.setImageOne)!!.setImageResource(setImageButtonOne)
        findViewById<ImageView>(R.id.setImageTwo)!!.setImageResource(setImageButtonTwo)
    }

    /**
     * The view parameter is unused; it exists so this function reference matches
     * View.OnClickListener.
     */
    private fun onPasteClicked(view: View) {
        actionButtonSelectOptionListener.invoke(ActionButtonEvent.Paste)
    }

    private fun onCopyClicked(view: View) {
        actionButtonSelectOptionListener.invoke(ActionButtonEvent.Copy)
    }

    private fun onMakeCircuitClicked(view: View) {
        actionButtonSelectOptionListener.invoke(ActionButtonEvent.MakeCircuit)
    }

    private fun onMakeSupersetClicked(view: View) {
        actionButtonSelectOptionListener.invoke(ActionButtonEvent.MakeSuperset)
    }

    private fun onEditClicked(view: View) {
        actionButtonSelectOptionListener.invoke(ActionButtonEvent.Edit)
    }

    private fun onUngroupClicked(view: View) {
        actionButtonSelectOptionListener.invoke(ActionButtonEvent.Ungroup)
    }

    private fun onDeleteClicked(view: View) {
        actionButtonSelectOptionListener.invoke(ActionButtonEvent.Delete)
    }
}
