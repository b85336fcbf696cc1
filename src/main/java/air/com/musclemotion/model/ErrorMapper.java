/*
 * Maps a Throwable from an RxJava stream to a replacement value by delegating to a static method
 * on one of three models, selected by kind.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Function;

public final class ErrorMapper implements Function {
    // Selects which model maps the error.
    public final int kind;

    public ErrorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // The instance holds no model, so each case calls a static method with the error alone.
        switch (kind) {
            case 0:
                return BaseAuthModel.mapAuthError((Throwable) o);
            case 1:
                return SignInWithEmailModel.ignoreSignUpError((Throwable) o);
            default:
                return SignUpModelBase.ignoreSignUpError((Throwable) o);
        }
    }
}
