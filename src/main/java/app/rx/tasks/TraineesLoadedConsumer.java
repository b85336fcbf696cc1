package app.rx.tasks;

import air.com.musclemotion.model.ChooseStartingDayClientsToPlanModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Success callback that passes a loaded raw List of trainees to the starting-day presenter through
 * traineesLoaded.
 */
public final class TraineesLoadedConsumer implements Consumer<List> {

    private final ChooseStartingDayClientsToPlanModel model;

    public TraineesLoadedConsumer(ChooseStartingDayClientsToPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(List items) {
        // When the model has no presenter, the results are discarded instead of raising a
        // NullPointerException.
        if (model.getPresenter() != null) {
            model.getPresenter().traineesLoaded(items);
        }
    }
}
