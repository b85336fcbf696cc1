/*
 * Callback that finishes authentication by passing the captured LoginResponse and token to
 * BaseAuthModel.onSuccessAuth; the Completable argument is ignored.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.response.LoginResponse;
import air.com.musclemotion.model.BaseAuthModel;
import air.com.musclemotion.utils.AppUtils;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer implements Consumer<Completable> {

    private final BaseAuthModel model;
    private final LoginResponse loginResponse;
    private final String token;

    public LoginSuccessConsumer(BaseAuthModel model, LoginResponse loginResponse, String token) {
        this.model = model;
        this.loginResponse = loginResponse;
        this.token = token;
    }

    @Override
    public void accept(Completable ignore) {
        // The language is read from preferences under the sp_language key; when none is stored,
        // AppUtils.getDefaultLanguage() is used. It is passed as the first argument.
        model.onSuccessAuth(model.preferences.getString("sp_language", AppUtils.getDefaultLanguage()), loginResponse, token);
    }
}
