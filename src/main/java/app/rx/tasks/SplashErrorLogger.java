/*
 * Logs a fixed message about the paid-status check under the BaseSplashModel tag; the throwable is
 * ignored, and the single stateless instance can be shared.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.BaseSplashModel;

import io.reactivex.functions.Consumer;

public final class SplashErrorLogger implements Consumer<Throwable> {
    public static final SplashErrorLogger instance = new SplashErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        Logger.e(BaseSplashModel.class.getSimpleName(), " processCheckPaid(Response<LoginResponse> serverResponse) -> error");
    }
}
