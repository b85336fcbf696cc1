package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseLanguageMA;
import air.com.musclemotion.interfaces.presenter.IWelcomePA;
import air.com.musclemotion.interfaces.view.IWelcomeVA;
import air.com.musclemotion.model.WelcomeModel;

import androidx.annotation.NonNull;

/**
 * Presenter of the welcome screen: shows the saved or device language; the texts follow a
 * language change.
 */
public class WelcomePresenter extends BaseLanguagePresenter<IWelcomeVA, IBaseLanguageMA>
        implements IWelcomePA.VA, IWelcomePA.MA {

    public WelcomePresenter(@NonNull IWelcomeVA view) {
        super(view);
    }

    @Override
    public IBaseLanguageMA createModelInstance() {
        return new WelcomeModel(this);
    }

    @Override
    public void onViewCreated() {
        loadLanguage();
    }
}
