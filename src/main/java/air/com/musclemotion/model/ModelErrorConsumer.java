/*
 * Routes a failed request to the matching model's static error callback: password reset, login,
 * the two overview loads, email sign-in, sign-up or theory video. The request arguments saved at
 * construction are replayed alongside the Throwable. The mode picks both the callback and how
 * model and payload are cast, so mode and model type must agree.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.response.LoginResponse;

import android.content.Context;

import io.reactivex.functions.Consumer;

public final class ModelErrorConsumer implements Consumer {
    public final BaseModel model;
    public final int mode;
    public final String key;
    public final Object payload;
    public final String detail;

    public ModelErrorConsumer(final BaseModel model, final String key, final Object payload, final String argument, final int mode) {
        this.mode = mode;
        this.model = model;
        this.key = key;
        this.payload = payload;
        detail = argument;
    }

    /**
     * Takes detail before payload; the stored fields end up the same as with the first
     * constructor.
     */
    public ModelErrorConsumer(final BaseModel model, final String key, final String argument, final String payload, final int mode) {
        this.mode = mode;
        this.model = model;
        this.key = key;
        detail = argument;
        this.payload = payload;
    }

    /**
     * Fixes mode 5 so the skeletal overview error path receives the Context.
     */
    public ModelErrorConsumer(final SkeletalOverviewModel model, final Context context, final String key, final String data) {
        mode = 5;
        this.model = model;
        payload = context;
        this.key = key;
        detail = data;
    }

    @Override
    public final void accept(Object data) {
        // Payload is a String for modes 0, 3 and 4 and the default, a LoginResponse for mode 1 and
        // a Context for modes 2 and 5. The argument order also differs between callbacks; mode 5,
        // for example, passes the Context before the key.
        switch (mode) {
            case 0:
                ForgotModel.onForgotRequestError((ForgotModel) model, key, detail, (String) payload, (Throwable) data);
                break;
            case 1:
                LoginModelBase.onLoginRequestError((LoginModelBase) model, key, (LoginResponse) payload, detail, (Throwable) data);
                break;
            case 2:
                MuscularOverviewModel.onOverviewLoadError((MuscularOverviewModel) model, key, (Context) payload, detail, (Throwable) data);
                break;
            case 3:
                SignInWithEmailModel.onSignInRequestError((SignInWithEmailModel) model, key, detail, (String) payload, (Throwable) data);
                break;
            case 4:
                SignUpModelBase.onSignUpRequestError((SignUpModelBase) model, key, detail, (String) payload, (Throwable) data);
                break;
            case 5:
                SkeletalOverviewModel.onOverviewLoadError((SkeletalOverviewModel) model, (Context) payload, key, detail, (Throwable) data);
                break;
            default:
                TheoryBaseVideoModel.onTheoryVideoLoadError((TheoryBaseVideoModel) model, key, detail, (String) payload, (Throwable) data);
                break;
        }
    }
}
