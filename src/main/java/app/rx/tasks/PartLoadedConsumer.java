/*
 * Success consumer that passes a loaded PartCJ to the origin/insertion presenter via partLoaded,
 * and only when a presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.PartCJ;
import air.com.musclemotion.model.OriginInsertionModel;

import io.reactivex.functions.Consumer;

public final class PartLoadedConsumer implements Consumer<PartCJ> {

    private final OriginInsertionModel model;

    public PartLoadedConsumer(OriginInsertionModel model) {
        this.model = model;
    }

    @Override
    public void accept(PartCJ part) {
        if (model.getPresenter() != null) {
            model.getPresenter().partLoaded(part);
        }
    }
}
