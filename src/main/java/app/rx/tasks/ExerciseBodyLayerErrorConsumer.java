package app.rx.tasks;

import air.com.musclemotion.entities.Layer;
import air.com.musclemotion.model.ExerciseBodyModel;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that passes the error to {@link ExerciseBodyModel#handleError}
 * together with a {@link LayerLoader} for the same layer.
 **/
public final class ExerciseBodyLayerErrorConsumer implements Consumer<Throwable> {

    public final ExerciseBodyModel model;

    public final Layer layer;

    public ExerciseBodyLayerErrorConsumer(ExerciseBodyModel model, Layer layer) {
        this.model = model;
        this.layer = layer;
    }

    @Override
    public void accept(Throwable throwable) {
        // The error is paired with a loader for this same layer, so handleError gets the exact
        // load that failed.
        model.handleError(throwable, new LayerLoader(model, layer));
    }
}
