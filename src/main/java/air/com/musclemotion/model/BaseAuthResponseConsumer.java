/*
 * Receives a Retrofit Response from an RxJava stream and passes it, with the flag captured at
 * construction, to one of two BaseAuthModel handlers picked by kind.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class BaseAuthResponseConsumer implements Consumer {
    // Selects which model callback receives the value.
    public final int kind;
    public final BaseAuthModel model;
    public final boolean flag;

    public BaseAuthResponseConsumer(BaseAuthModel model, boolean flag, int kind) {
        this.kind = kind;
        this.model = model;
        this.flag = flag;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0:
                // The cast requires the emitted value to be a Response; a value of another type
                // throws ClassCastException before any handler runs.
                BaseAuthModel.onAuthResponse(model, flag, (Response) o);
                return;
            // Every kind other than 0 goes to the social handler.
            default:
                BaseAuthModel.onSocialAuthResponse(model, flag, (Response) o);
                return;
        }
    }
}
