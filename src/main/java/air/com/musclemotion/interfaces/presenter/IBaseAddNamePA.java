/*
 * Shared naming-step contract: the view reports name edits, next and tutorial-close actions, and
 * the model reports whether the tutorial was shown.
 */
package air.com.musclemotion.interfaces.presenter;

public interface IBaseAddNamePA extends IBasePA {

    interface VA extends IBasePA.VA {
        void planNameChanged(String text);
        void onNextClicked();
        void onCloseTutorialSelected();
    }

    interface MA extends IBasePA.MA {
        void tutorialShowingResult(boolean isShown);
    }
}
