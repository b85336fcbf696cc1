/*
 * Forwards a loaded AutoloadWithNames to the model's presenter and drops the value when the
 * presenter is null, so a result that arrives after the presenter is gone is ignored.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AutoloadWithNames;
import air.com.musclemotion.model.AddNewLoadsModel;

import io.reactivex.functions.Consumer;

public final class AutoloadNamesConsumer implements Consumer<AutoloadWithNames> {
    public final AddNewLoadsModel model;

    public AutoloadNamesConsumer(AddNewLoadsModel model) {
        this.model = model;
    }

    @Override
    public void accept(AutoloadWithNames autoloadWithNames) {
        if (model.getPresenter() != null) {
            model.getPresenter().autoloadWithNamesLoaded(autoloadWithNames);
        }
    }
}
