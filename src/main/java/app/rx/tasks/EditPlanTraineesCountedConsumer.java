/*
 * Passes a counted number of trainees from a stream to the presenter of an EditPlanModel; the
 * value is dropped when the model has no presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.model.EditPlanModel;

import io.reactivex.functions.Consumer;

public final class EditPlanTraineesCountedConsumer implements Consumer<Long> {

    public final EditPlanModel model;

    public EditPlanTraineesCountedConsumer(EditPlanModel model) {
        this.model = model;
    }

    @Override
    public void accept(Long traineesCount) {
        validatePresenter(traineesCount);
    }

    private void validatePresenter(Long traineesCount) {
        if (model.presenter != null)
            model.presenter.traineesCounted(traineesCount);
    }
}
