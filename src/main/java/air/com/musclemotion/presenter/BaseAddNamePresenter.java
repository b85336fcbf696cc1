/*
 * Base presenter for name-entry screens. It enables Next only while the entered name has non-blank
 * text and passes the name to the description screen. On view creation it asks the model whether
 * the tutorial was shown and displays it if not; closing it marks it shown.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseAddNameMA;
import air.com.musclemotion.interfaces.presenter.IBaseAddNamePA;
import air.com.musclemotion.interfaces.view.IBaseAddNameVA;

import androidx.annotation.NonNull;

public abstract class BaseAddNamePresenter<VA extends IBaseAddNameVA, MA extends IBaseAddNameMA>
        extends BasePresenter<VA, MA> implements IBaseAddNamePA.MA, IBaseAddNamePA.VA{

    public String planName;

    public BaseAddNamePresenter(@NonNull VA view) {
        super(view);
    }

    private void updateNextButton() {
        if (getView() != null) {
            // Whitespace is ignored here: "  " trims to length 0, so Next stays disabled.
            getView().enableNextButton(planName != null && planName.trim().length() > 0);
        }
    }

    @Override
    public void onCloseTutorialSelected() {
        if (getModel() != null) {
            getModel().makeTutorialShown();
        }
    }

    @Override
    public void onNextClicked() {
        // Only null is checked, so the name is passed on untrimmed, exactly as typed.
        if (getView() != null && planName != null) {
            getView().launchDescriptionScreen(planName);
        }
    }

    @Override
    public void onViewCreated() {
        updateNextButton();

        if (getModel() != null) {
            getModel().checkIsTutorialWasShown();
        }
    }

    @Override
    public void planNameChanged(String planName) {
        this.planName = planName;
        updateNextButton();
    }

    @Override
    public void tutorialShowingResult(boolean shown) {
        // The tutorial appears only when the model reports it was not shown yet.
        if (!shown) {
            if (getView() != null) {
                getView().displayTutorial();
            }
        }
    }
}
