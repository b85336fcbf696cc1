/*
 * Error handler for exercise video streams. It drops the received throwable and passes a newly
 * built AppError to the presenter's onError, so neither the cause's message nor its type reaches
 * the presenter.
 */
package app.presenter.helpers;

import air.com.musclemotion.common.AppError;
import air.com.musclemotion.presenter.BaseExercisesVideosPresenter;

import io.reactivex.functions.Consumer;

public final class BaseExercisesErrorConsumer implements Consumer<Throwable> {
    public BaseExercisesErrorConsumer(BaseExercisesVideosPresenter presenter) {
        this.presenter = presenter;
    }

    private final BaseExercisesVideosPresenter presenter;

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.onError(new AppError(""));
    }
}
