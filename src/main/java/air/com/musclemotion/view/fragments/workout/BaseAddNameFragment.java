/*
 * Provides the shared screen for entering a plan name: a title, a name field with a hint, a next
 * button and a tutorial overlay, all driven by a presenter of type VA. onViewCreated looks up the
 * views, attaches the name watcher and click listeners, and then attaches itself to the presenter
 * and tells it the view exists. Subclasses supply the titles and the hint. Click listeners reach
 * the private handlers through the static bridge methods, and enableNextButton and displayTutorial
 * are the view methods this class implements from IBaseAddNameVA.
 */
package air.com.musclemotion.view.fragments.workout;

import air.com.musclemotion.R;
import air.com.musclemotion.common.AppError;
import air.com.musclemotion.interfaces.presenter.IBaseAddNamePA;
import air.com.musclemotion.interfaces.view.IBaseAddNameVA;
import air.com.musclemotion.interfaces.workout.IBasePlanListener;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public abstract class BaseAddNameFragment<VA extends IBaseAddNamePA.VA> extends BaseEventActivityListenerToolbarFragment<VA, IBasePlanListener> implements IBaseAddNameVA {
    public static final int defaultIndex;
    public TextView actionButton;
    /**
     * Assigned in onViewCreated before setHint is called, which lets subclass setHint
     * implementations use it; it is null before that point.
     */
    public EditText nameInput;
    private View tutorialView;
    /**
     * Sends the whole current name text to the presenter on every change; edits made while no
     * presenter is attached are not reported.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (BaseAddNameFragment.this.getPresenter() != null) {
                ((IBaseAddNamePA.VA) BaseAddNameFragment.this.getPresenter()).planNameChanged(charSequence.toString());
            }
        }
    };

    static {
        defaultIndex = 0;
    }

    private void focusAndShowKeyboard() {
        this.nameInput.requestFocus();
        // getActivity is not null-checked, so this must run only while the fragment is attached.
        // The null check covers the case where no input method service is returned.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService("input_method");
        if (inputMethodManager != null) {
            // The arguments are SHOW_FORCED and HIDE_IMPLICIT_ONLY. Because this call toggles, a
            // keyboard that is already showing may be hidden instead of shown.
            inputMethodManager.toggleSoftInput(2, 1);
        }
    }

    private void hideTutorial(View view) {
        // Only fades the overlay's alpha to 0 and leaves its visibility unchanged. The presenter
        // is notified at once, without waiting for the animation to finish.
        this.tutorialView.animate().alpha(0.0f);
        if (getPresenter() != null) {
            ((IBaseAddNamePA.VA) getPresenter()).onCloseTutorialSelected();
        }
    }

    private void notifyNextClicked(View view) {
        if (getPresenter() != null) {
            ((IBaseAddNamePA.VA) getPresenter()).onNextClicked();
        }
    }

    @Override
    public void displayTutorial() {
        // 0 is View.VISIBLE. The confirm button's listener is set each time the tutorial is shown,
        // and it needs getView to be non-null. Type 0 here and type 1 on actionButton tell the two
        // clicks apart inside BaseAddNameClickListener.
        this.tutorialView.setVisibility(0);
        getView().findViewById(R.id.confirmBtn).setOnClickListener(new BaseAddNameClickListener(this, 0));
    }

    @Override
    public void enableNextButton(boolean enabled) {
        // Setting focusable and clickable together with enabled keeps a disabled button from
        // taking focus or clicks.
        this.actionButton.setEnabled(enabled);
        this.actionButton.setFocusable(enabled);
        this.actionButton.setClickable(enabled);
    }

    public abstract String getScreenTitle();

    public abstract String getToolbarTitle();

    public abstract String getTutorialTitle();

    @Override
    public int getLayoutResId() {
        return R.layout.add_name_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the focus request and the keyboard call until the name input's message
        // queue runs them, after onResume returns.
        this.nameInput.post(this::focusAndShowKeyboard);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Views are looked up before setHint runs, because setHint implementations use nameInput.
        setToolbarTitle(getToolbarTitle());
        ((TextView) view.findViewById(R.id.titleView)).setText(getScreenTitle());
        this.tutorialView = view.findViewById(R.id.tutorialView);
        ((TextView) this.tutorialView.findViewById(R.id.tutorialTitle)).setText(getTutorialTitle());
        this.nameInput = (EditText) view.findViewById(R.id.name_input);
        this.nameInput.addTextChangedListener(this.textWatcher);
        setHint();
        this.actionButton = (TextView) view.findViewById(R.id.actionButton);
        this.actionButton.setOnClickListener(new BaseAddNameClickListener(this, 1));
        // setView and onViewCreated run last, after every view and listener exists, so any call
        // the presenter makes back into this view finds them set. Without a presenter the screen
        // still shows, but name edits and next clicks reach nothing.
        if (getPresenter() != null) {
            ((IBaseAddNamePA.VA) getPresenter()).setView(this);
            ((IBaseAddNamePA.VA) getPresenter()).onViewCreated();
        }
    }

    /**
     * These static bridges let BaseAddNameClickListener reach the private handlers; showKeyboard
     * runs the same code as the posted call in onResume.
     */
    public static void handleNextClick(BaseAddNameFragment fragment, View view) {
        fragment.notifyNextClicked(view);
    }

    public static void showKeyboard(BaseAddNameFragment fragment) {
        fragment.focusAndShowKeyboard();
    }

    public static void handleTutorialClose(BaseAddNameFragment fragment, View view) {
        fragment.hideTutorial(view);
    }

    /**
     * Errors passed to this screen are ignored; nothing is shown to the user.
     */
    @Override
    public void showError(@Nullable AppError appError) {
    }

    /**
     * Called from onViewCreated once nameInput is set; implementations set the hint on the name
     * field.
     */
    public abstract void setHint();
}
