/*
 * Handles a server reply to a sign-in through the "google" provider by notifying the presenter and
 * then handing the response to the model.
 */
package app.rx.tasks;

import air.com.musclemotion.interfaces.presenter.IBaseAuthPA;
import air.com.musclemotion.model.BaseAuthModel;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class GoogleAuthResponseConsumer implements Consumer<Response> {
    public final BaseAuthModel model;

    public GoogleAuthResponseConsumer(BaseAuthModel model) {
        this.model = model;
    }

    @Override
    public void accept(Response serverResponse) {
        if (model.getPresenter() != null) {
            ((IBaseAuthPA.MA) model.getPresenter()).tryLoginOrSignUp("google");
        }
        // This call runs even when the presenter is null; only the presenter notification is
        // skipped.
        model.handleLoginResponse(serverResponse, "auth_google");
    }
}
