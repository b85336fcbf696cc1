/*
 * Delivers sign-up results to SignUpModelBase: kind 0 expects a Retrofit Response, kind 1 a
 * Completable from guest syncing, and any other kind a Throwable from guest login.
 */
package air.com.musclemotion.model;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class SignUpResponseConsumer implements Consumer {
    // Selects which model callback receives the value.
    public final int kind;
    public final SignUpModelBase base;

    public SignUpResponseConsumer(SignUpModelBase base, int kind) {
        this.kind = kind;
        this.base = base;
    }

    @Override
    public final void accept(Object o) {
        // The stored base is passed first to every handler. A value of the wrong type for the kind
        // throws ClassCastException before any handler runs.
        switch (kind) {
            case 0:
                SignUpModelBase.onSignUpComplete(base, (Response) o);
                return;
            case 1:
                SignUpModelBase.onGuestSyncComplete(base, (Completable) o);
                return;
            default:
                SignUpModelBase.onGuestLoginError(base, (Throwable) o);
                return;
        }
    }
}
