/*
 * Delivers a list of TypeEntity from an RxJava stream to the MyLoadsModel's presenter through
 * typesLoaded. It does nothing when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.TypeEntity;
import air.com.musclemotion.interfaces.presenter.IMyLoadsPA;
import air.com.musclemotion.model.MyLoadsModel;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * {@link Consumer} that invokes {@link IMyLoadsPA.MA#typesLoaded(List)}
 * with loaded types
 */

public final class TypesLoadedConsumer implements Consumer<List<TypeEntity>> {

    public final MyLoadsModel model;

    public TypesLoadedConsumer(MyLoadsModel model) {
        this.model = model;
    }

    @Override
    public void accept(List<TypeEntity> typeEntities) {
        // A missing presenter makes the list be dropped rather than throw.
        if (model.getPresenter() != null) {
            model.getPresenter().typesLoaded(typeEntities);
        }
    }
}
