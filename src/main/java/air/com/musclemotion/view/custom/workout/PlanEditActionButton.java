/*
 * Builds a compound action button whose child layout is rebuilt for each ActionButtonState. The
 * constructors inflate a starting layout and read the button name from XML. Each call to
 * setCurrentState or displaySimpleButtonWithName with a new state goes through notifyView, which
 * drops all children, inflates the layout for that state and wires its buttons. The sub-buttons
 * report taps as ActionButtonEvent values through ActionButtonSelectOptionListener. The yellow
 * name button instead uses the OnClickListener stored by the overridden setOnClickListener.
 */
package air.com.musclemotion.view.custom.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.entities.workout.ActionButtonEvent;
import air.com.musclemotion.entities.workout.ActionButtonState;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

public class PlanEditActionButton extends FrameLayout {

    /**
     * Label for the yellow name button, taken from the first attribute of the PlanEditActionButton
     * styleable. It stays empty when the view is built without attributes.
     */
    private String actionButtonName = "";
    /**
     * Starts as null, so no state layout is shown until the first state change. It is compared in
     * the setters, so setting the same state twice does not rebuild the views.
     */
    private ActionButtonState currentState;
    private ActionButtonSelectOptionListener actionButtonSelectOptionListener;
    /**
     * Kept here rather than passed to FrameLayout, and applied only when a simple-name layout is
     * built. A listener set after that layout is shown takes effect only after the state changes
     * again.
     */
    private View.OnClickListener onClickListener;

    public interface ActionButtonSelectOptionListener {
        void eventGenerated(ActionButtonEvent actionButtonEvent);
    }

    public PlanEditActionButton(@NonNull Context context) {
        super(context);
        loadAttributes(null);
    }

    public PlanEditActionButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public PlanEditActionButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    public PlanEditActionButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(attrs);
    }

    /**
     * Inflates the starting layout into this frame and reads the name attribute. The TypedArray is
     * recycled at once because only one string is needed from it.
     */
    public void loadAttributes(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.plan_edit_action_button, this, true);
        if (attrs != null) {
            TypedArray array =
                    getContext().obtainStyledAttributes(attrs, R.styleable.PlanEditActionButton, 0, 0);
            actionButtonName = array.getString(0);
            array.recycle();
        }
    }

    /**
     * Display the simple yellow button showing the button name
     */
    public void displaySimpleButtonWithName() {
        // Skips the rebuild when the simple state is already shown, so repeated calls are cheap.
        if (currentState != ActionButtonState.SimpleButtonName) {
            currentState = ActionButtonState.SimpleButtonName;
            notifyView();
        }
    }

    /**
     * Writes into whichever views with these ids are attached right now. It only works while a
     * state layout containing all four ids is shown, and the next state change discards these
     * texts and images.
     */
    public void renameButtons(String buttonOne, String buttonTwo, int imageOne, int imageTwo) {
        ((TextView) findViewById(R.id.editButtonName)).setText(buttonOne);
        ((TextView) findViewById(R.id.editButtonNameOne)).setText(buttonTwo);
        ((ImageView) findViewById(R.id.setImageOne)).setImageResource(imageOne);
        ((ImageView) findViewById(R.id.setImageTwo)).setImageResource(imageTwo);
    }

    /**
     * Each click lambda reads this field when it runs, not when it is wired, so the listener can
     * be set or replaced at any time.
     */
    public void setActionButtonSelectOptionListener(ActionButtonSelectOptionListener listener) {
        actionButtonSelectOptionListener = listener;
    }

    /**
     * Set the state of the buttons
     *
     * @param actionButtonState the state to be displayed
     */
    public void setCurrentState(ActionButtonState actionButtonState) {
        if (currentState != actionButtonState) {
            currentState = actionButtonState;
            notifyView();
        }
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        onClickListener = l;
    }

    /**
     * A null state falls back to SimpleButtonName, so setCurrentState(null) still shows a valid
     * layout. removeAllViews runs before each config method, so findViewById in that method only
     * sees the freshly inflated layout.
     */
    private void notifyView() {
        if (currentState == null) {
            currentState = ActionButtonState.SimpleButtonName;
        }
        removeAllViews();
        switch (currentState) {
            case SimpleButtonName:
                configSimpleButtonNameViews();
                break;
            case SimpleButtonNameAndPast:
                configPasteAndSimpleButtonNameViews();
                break;
            case DeletePastCopyEditButtons:
                configFourButtonsView();
                break;
            case DeletePastDisabledCopyEditButtons:
                configDeletePasteDisabledCopyEditButtonsView();
                break;
            case DeleteEditWorkoutButtons:
                configDeleteEditWorkoutButtonsView();
                break;
            case MakeCircuitMakeSupersetDeleteEditExerciseButtons:
                configMakeCircuitMakeSupersetDeleteEditExerciseButtons();
                break;
            case MakeCircuitMakeSupersetDeleteEditSetsButtons:
                configMakeCircuitMakeSupersetDeleteEditSetsButtons();
                break;
            case MakeCircuitDisabledMakeSupersetDisabledDeleteButtons:
                configMakeCircuitDisabledMakeSupersetDisabledDeleteButtonsView();
                break;
            case MakeCircuitMakeSupersetDeleteButtons:
                configMakeCircuitMakeSupersetDeleteButtonsView();
                break;
            case DeleteEditRest:
                configDeleteEditRestButtonsView();
                break;
            case DeleteEditExerciseButton:
                configDeleteEditExerciseButtonsView();
                break;
            case DeleteButton:
                configDeleteButtonsView();
                break;
            case UngroupDelete:
                configUngroupDeleteButtonsView();
                break;
            case UngroupDeleteEditSuperset:
                configUngroupDeleteEditSuperset();
                break;
            case UngroupDeleteEditCircuit:
                configUngroupDeleteEditCircuit();
                break;
        }
    }

    private void configSimpleButtonNameViews() {
        // Inflated with attachToRoot false and then added, so the new layout becomes the only
        // child of this frame.
        addView(LayoutInflater.from(getContext())
                .inflate(R.layout.action_button_simple_name, this, false));
        TextView actionButton = findViewById(R.id.actionYellowButton);
        actionButton.setText(actionButtonName);
        // Uses the stored click listener here instead of an ActionButtonEvent, so this button is
        // the one way that listener is reached.
        actionButton.setOnClickListener(onClickListener);
    }

    private void configPasteAndSimpleButtonNameViews() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.paste_and_simple_text,
                this,
                false));
        ((TextView) findViewById(R.id.actionYellowButton)).setText(actionButtonName);
        // The click area, not the yellow label, receives the stored listener in this layout.
        findViewById(R.id.actionButtonClickArea).setOnClickListener(onClickListener);
        initPasteButton();
    }

    private void configFourButtonsView() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.action_button_four_buttons,
                this,
                false));
        initDeleteButton();
        initPasteButton();
        initCopyButton();
        initEditButton();
    }

    /**
     * This layout's paste button gets no listener here, so tapping it emits no event.
     */
    private void configDeletePasteDisabledCopyEditButtonsView() {
        addView(LayoutInflater.from(getContext())
                .inflate(R.layout.delete_past_disabled_copy_edit, this, false));
        initDeleteButton();
        initCopyButton();
        initEditButton();
    }

    private void configDeleteEditWorkoutButtonsView() {
        initDeleteEditButtonsView(R.string.edit_workout);
    }


    /**
     * Only edit and delete are wired here. Any make-circuit or make-superset controls in this
     * layout emit no events from this class.
     */
    private void configMakeCircuitMakeSupersetDeleteEditExerciseButtons() {
        addView(LayoutInflater.from(getContext())
                .inflate(R.layout.make_circuit_make_superset_delete_edit_exercise, this, false));
        initEditButton();
        initDeleteButton();
    }

    private void configMakeCircuitMakeSupersetDeleteEditSetsButtons() {
        addView(LayoutInflater.from(getContext())
                .inflate(R.layout.make_circuit_make_superset_delete_edit_sets, this, false));
        initEditButton();
        initDeleteButton();
    }

    private void configMakeCircuitDisabledMakeSupersetDisabledDeleteButtonsView() {
        addView(LayoutInflater.from(getContext())
                .inflate(R.layout.make_circuit_disabled_make_superset_disabled_delete, this, false));
        initDeleteButton();
    }

    private void configMakeCircuitMakeSupersetDeleteButtonsView() {
        addView(LayoutInflater.from(getContext())
                .inflate(R.layout.make_circuit_make_superset_delete, this, false));
        // This state is the only one that emits MakeCircuit and MakeSuperset.
        findViewById(R.id.makeCircuitBtn).setOnClickListener(v -> {
            if (actionButtonSelectOptionListener != null) {
                actionButtonSelectOptionListener.eventGenerated(ActionButtonEvent.MakeCircuit);
            }
        });
        findViewById(R.id.makeSupersetBtn).setOnClickListener(v -> {
            if (actionButtonSelectOptionListener != null) {
                actionButtonSelectOptionListener.eventGenerated(ActionButtonEvent.MakeSuperset);
            }
        });
        initDeleteButton();
    }

    private void configDeleteButtonsView() {
        addView(LayoutInflater.from(getContext())
                .inflate(R.layout.workout_delete_action_btn, this, false));
        initDeleteButton();
    }

    private void configDeleteEditRestButtonsView() {
        initDeleteEditButtonsView(R.string.edit_rest);
    }

    private void configDeleteEditExerciseButtonsView() {
        initDeleteEditButtonsView(R.string.edit_exercise);
    }

    /**
     * Shared by the rest, exercise and workout states. They all use the same two-button layout and
     * differ only in the edit label's string resource.
     */
    private void initDeleteEditButtonsView(@StringRes int editStringRes) {
        addView(LayoutInflater.from(getContext())
                .inflate(R.layout.action_button_two_buttons, this, false));
        ((TextView) findViewById(R.id.editButtonName)).setText(editStringRes);
        initEditButton();
        initDeleteButton();
    }

    private void configUngroupDeleteButtonsView() {
        addView(LayoutInflater.from(getContext())
                .inflate(R.layout.ungroup_delete, this, false));
        initUngroupButton();
        initDeleteButton();
    }

    private void configUngroupDeleteEditSuperset() {
        configUngroupDeleteEditButtonsView(R.string.edit_superset);
    }

    private void configUngroupDeleteEditCircuit() {
        configUngroupDeleteEditButtonsView(R.string.edit_circuit);
    }

    /**
     * Shared by the superset and circuit states, which differ only in the edit label.
     */
    private void configUngroupDeleteEditButtonsView(@StringRes int editName) {
        addView(LayoutInflater.from(getContext())
                .inflate(R.layout.ungroup_delete_edit, this, false));
        ((TextView) findViewById(R.id.editButtonName)).setText(editName);
        initUngroupButton();
        initDeleteButton();
        initEditButton();
    }

    /**
     * Listeners
     */

    private void initCopyButton() {
        // Each init method assumes its id exists in the layout just inflated. The config methods
        // call only the ones their layout provides.
        findViewById(R.id.copyBtn).setOnClickListener(v -> {
            if (actionButtonSelectOptionListener != null) {
                actionButtonSelectOptionListener.eventGenerated(ActionButtonEvent.Copy);
            }
        });
    }

    private void initEditButton() {
        findViewById(R.id.editBtn).setOnClickListener(v -> {
            if (actionButtonSelectOptionListener != null) {
                actionButtonSelectOptionListener.eventGenerated(ActionButtonEvent.Edit);
            }
        });
    }

    private void initDeleteButton() {
        findViewById(R.id.deleteBtn).setOnClickListener(v -> {
            if (actionButtonSelectOptionListener != null) {
                actionButtonSelectOptionListener.eventGenerated(ActionButtonEvent.Delete);
            }
        });
    }

    private void initUngroupButton() {
        findViewById(R.id.ungroupBtn).setOnClickListener(v -> {
            if (actionButtonSelectOptionListener != null) {
                actionButtonSelectOptionListener.eventGenerated(ActionButtonEvent.Ungroup);
            }
        });
    }

    private void initPasteButton() {
        findViewById(R.id.pasteBtn).setOnClickListener(v -> {
            if (actionButtonSelectOptionListener != null) {
                actionButtonSelectOptionListener.eventGenerated(ActionButtonEvent.Paste);
            }
        });
    }
}
