/*
 * Delivers an AutoLoadEntity from an RxJava stream to the EditSetsModel's presenter through
 * autoLoadLoaded. It does nothing when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AutoLoadEntity;
import air.com.musclemotion.model.EditSetsModel;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that invokes {@link air.com.musclemotion.interfaces.presenter.IEditSetsPA.MA#autoLoadLoaded(AutoLoadEntity)}
 * with the loaded auto load.
 **/

public final class EditSetsAutoLoadConsumer implements Consumer<AutoLoadEntity> {

    public final EditSetsModel model;

    public EditSetsAutoLoadConsumer(EditSetsModel model) {
        this.model = model;
    }

    @Override
    public void accept(AutoLoadEntity autoload) {
        // A missing presenter makes the loaded value be dropped rather than throw.
        if (model.getPresenter() != null) {
            model.getPresenter().autoLoadLoaded(autoload);
        }
    }
}
