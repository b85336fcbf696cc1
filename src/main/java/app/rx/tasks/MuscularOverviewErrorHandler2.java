package app.rx.tasks;

import air.com.musclemotion.model.MuscularOverviewModel;

import io.reactivex.functions.Consumer;

public final class MuscularOverviewErrorHandler2 implements Consumer<Throwable> {
    public final MuscularOverviewModel model;

    public MuscularOverviewErrorHandler2(MuscularOverviewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Throwable throwable) {
        // Unlike the other handlers here, no follow-up task is given; null goes as the second
        // argument.
        model.handleError(throwable, null);
    }
}
