package app.rx.tasks;

import air.com.musclemotion.interfaces.presenter.IBaseAuthPA;
import air.com.musclemotion.model.BaseAuthModel;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

/**
 * {@link Consumer} that invokes {@link IBaseAuthPA.MA#tryLoginOrSignUp(String)}
 * and {@link BaseAuthModel#handleLoginResponse(Response, String)} to handle the facebook
 * auth response.
 */

public final class FacebookAuthConsumer implements Consumer<Response> {

    public final BaseAuthModel model;

    public FacebookAuthConsumer(BaseAuthModel model) {
        this.model = model;
    }

    @Override
    public void accept(Response response) {
        // The presenter hears about the facebook attempt first. The response is handled even when
        // no presenter is attached.
        if (model.getPresenter() != null) {
            ((IBaseAuthPA.MA) model.getPresenter()).tryLoginOrSignUp("facebook");
        }
        model.handleLoginResponse(response, "auth_fb");
    }
}
