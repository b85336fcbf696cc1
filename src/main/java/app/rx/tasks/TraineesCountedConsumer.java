package app.rx.tasks;

import air.com.musclemotion.model.MainPlanModel;

import io.reactivex.functions.Consumer;

/**
 * Success callback that forwards a trainee count to the main-plan presenter through
 * traineesCounted, and skips it when no presenter is attached.
 */
public final class TraineesCountedConsumer implements Consumer<Long> {

    private final MainPlanModel model;

    public TraineesCountedConsumer(MainPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(Long number) {
        if (model.getPresenter() != null) {
            model.getPresenter().traineesCounted(number);
        }
    }
}
