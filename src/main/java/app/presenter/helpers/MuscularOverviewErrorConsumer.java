/*
 * Error handler that forwards a failure to the presenter as an AppError carrying the throwable's
 * message.
 */
package app.presenter.helpers;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.presenter.MuscularOverviewPresenter;

import io.reactivex.functions.Consumer;

public final class MuscularOverviewErrorConsumer implements Consumer<Throwable> {

    private final MuscularOverviewPresenter presenter;

    public MuscularOverviewErrorConsumer(MuscularOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // A throwable without a message, such as a bare NullPointerException, falls back to the
        // fixed text about loading parts.
        String messageToLog = throwable.getMessage() != null
                ? throwable.getMessage()
                : "Error during loading parts";
        presenter.onError(new AppError(messageToLog));
    }
}
