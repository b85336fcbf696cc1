/*
 * Runs the introduction screen. A skip marks the intro as viewed through the model and then
 * launches the app. An initial loading error closes the app. The launch flag gates navigation, so
 * onLoaded opens the app only after a skip has set it.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.IIntroductionMA;
import air.com.musclemotion.interfaces.presenter.IIntroductionPA;
import air.com.musclemotion.interfaces.view.IIntroductionVA;
import air.com.musclemotion.model.IntroductionModel;

import androidx.annotation.NonNull;

public class IntroductionPresenter extends BasePresenter
        implements IIntroductionPA.VA, IIntroductionPA.MA {

    /**
     * False until onSkipClicked sets it; while false, onLoaded does nothing.
     */
    private boolean launch;

    public IntroductionPresenter(IIntroductionVA view) {
        super(view);
    }


    @NonNull
    @Override
    public IBaseMA createModelInstance() {return new IntroductionModel(this);}


    @Override
    public void onErrorInitLoading() {
        if (getView() != null) {
            ((IIntroductionVA) getView()).closeApp();
        }
    }


    @Override
    public void onLoaded() {
        if (getView() != null && launch) {
            ((IIntroductionVA) getView()).goApp();
        }
    }


    @Override
    public void onSkipClicked() {
        if (getModel() != null) {
            ((IIntroductionMA) getModel()).setViewed();
            // Set only when a model exists, so a skip without a model neither saves the viewed
            // state nor launches.
            launch = true;
            // Reuses onLoaded, so launching still requires an attached view.
            onLoaded();
        }
    }


    @Override
    public void onViewCreated() {}
}
