/*
 * Forwards a loaded list of targets to the choose-target presenter's targetsLoaded after casting
 * the raw item to a List. The list is dropped when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.ChooseTargetModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ChooseTargetLoadedConsumer implements Consumer {

    public final ChooseTargetModel model;

    public ChooseTargetLoadedConsumer(ChooseTargetModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        if (model.getPresenter() != null) {
            model.getPresenter().targetsLoaded(list);
        }
    }
}
