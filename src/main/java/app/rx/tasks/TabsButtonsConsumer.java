/*
 * Forwards the list of created tab buttons to the search presenter's tabsButtonsCreated after
 * casting the raw item. The list is dropped if no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.BaseSearchModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class TabsButtonsConsumer implements Consumer {

    public final BaseSearchModel model;

    public TabsButtonsConsumer(BaseSearchModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object o) {
        List list = (List) o;
        if (model.getPresenter() != null) {
            model.getPresenter().tabsButtonsCreated(list);
        }
    }
}
