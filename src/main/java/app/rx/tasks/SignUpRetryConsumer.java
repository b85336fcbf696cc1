package app.rx.tasks;

import air.com.musclemotion.model.SignUpModelBase;

import io.reactivex.functions.Consumer;

/**
 * On error the model receives a SignUpCall holding the same email, password and name, so the
 * sign-up can be attempted again.
 */
public final class SignUpRetryConsumer implements Consumer<Throwable> {

    private final SignUpModelBase model;
    private final String email;
    private final String password;
    private final String name;

    public SignUpRetryConsumer(SignUpModelBase model, String email, String password, String name) {
        this.model = model;
        this.email = email;
        this.password = password;
        this.name = name;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, new SignUpCall(this.model, this.email, this.password, this.name));
    }
}
