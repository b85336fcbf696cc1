/*
 * Hands an AutoloadWithNames arriving from an RxJava stream to the presenter of the AutoLoadsModel
 * given at construction. It does nothing when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AutoloadWithNames;
import air.com.musclemotion.interfaces.presenter.IAutoLoadsPA;
import air.com.musclemotion.model.AutoLoadsModel;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that invokes {@link IAutoLoadsPA.MA#autoloadWithNamesLoaded(AutoloadWithNames)}
 * to convey the loaded {@link AutoloadWithNames}.
 */

public final class AutoLoadsWithNamesConsumer implements Consumer<AutoloadWithNames> {

    public final AutoLoadsModel model;

    public AutoLoadsWithNamesConsumer(AutoLoadsModel model) {
        this.model = model;
    }

    @Override
    public void accept(AutoloadWithNames autoloadWithNames) {
        // The null check means a result arriving after the presenter is gone is silently dropped.
        if (model.getPresenter() != null) {
            model.getPresenter().autoloadWithNamesLoaded(autoloadWithNames);
        }
    }
}
