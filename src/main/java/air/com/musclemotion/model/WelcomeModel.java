package air.com.musclemotion.model;

import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.interfaces.presenter.IBaseLanguagePA;

/**
 * Model of the welcome screen: only the language handling of BaseLanguageModel.
 */
public class WelcomeModel extends BaseLanguageModel<IBaseLanguagePA.MA> {

    public WelcomeModel(IBaseLanguagePA.MA presenter) {
        super(presenter);
        AppComponent component = injector();
        if (component != null) component.inject(this);
    }
}
