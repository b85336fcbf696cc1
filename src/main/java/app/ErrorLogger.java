/*
 * Passes each Throwable it receives to Logger.e, labelled with the App class's simple name and the
 * message "BaseError", so it can serve as an RxJava error consumer.
 */
package app;

import air.com.musclemotion.App;
import air.com.musclemotion.common.Logger;

import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer<Throwable> {

    public final App app;

    public ErrorLogger(App app) {
        this.app = app;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        App context = app;
        Logger.e(App.class.getSimpleName(), "BaseError", throwable);
    }
}
