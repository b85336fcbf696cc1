/*
 * Forwards a loaded list of types to the ChooseTypeModel's presenter through typesLoaded. The list
 * is dropped without notice when no presenter is attached at the moment it arrives.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ChooseTypeModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ChooseTypeLoadedConsumer implements Consumer {
    public final ChooseTypeModel model;

    public ChooseTypeLoadedConsumer(ChooseTypeModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object param) {
        List types = (List) param;
        if (model.getPresenter() != null) {
            model.getPresenter().typesLoaded(types);
        }
    }
}
