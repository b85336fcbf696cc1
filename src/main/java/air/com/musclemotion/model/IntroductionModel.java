package air.com.musclemotion.model;

import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.interfaces.model.IIntroductionMA;
import air.com.musclemotion.interfaces.presenter.IIntroductionPA;
import air.com.musclemotion.network.api.AuthApiManager;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Model of the introduction screen: remembers that the introduction was seen, so the splash
 * screen skips it next time.
 */
public class IntroductionModel extends BaseModel<IIntroductionPA.MA> implements IIntroductionMA {

    @Inject
    public SharedPreferences preferences;
    @Inject
    public Gson gson;
    @Inject
    public AuthApiManager apiManager;

    public IntroductionModel(IIntroductionPA.MA presenter) {
        super(presenter);
        AppComponent component = injector();
        if (component != null) component.inject(this);
    }

    @Override
    public void setViewed() {
        preferences.edit().putBoolean("sp_tutorial", true).apply();
    }
}
