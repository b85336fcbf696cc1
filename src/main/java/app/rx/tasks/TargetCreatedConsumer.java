/*
 * Success callback for creating a target: forwards the created TargetEntity to the model's
 * presenter through targetCreated, and does nothing when the model has no presenter.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.TargetEntity;
import air.com.musclemotion.model.AddNewTargetModel;

import io.reactivex.functions.Consumer;

public final class TargetCreatedConsumer implements Consumer<TargetEntity> {
    public final AddNewTargetModel model;

    public TargetCreatedConsumer(AddNewTargetModel model) {
        this.model = model;
    }

    @Override
    public void accept(TargetEntity targetEntity) {
        AddNewTargetModel model = this.model;
        if (model.getPresenter() != null) {
            model.getPresenter().targetCreated(targetEntity);
        }
    }
}
