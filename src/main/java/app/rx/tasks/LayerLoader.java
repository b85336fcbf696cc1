/*
 * Defers ExerciseBodyModel.loadLayer for one Layer behind a Callable, so the load happens only
 * when call() is invoked and not at construction.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.Layer;
import air.com.musclemotion.model.ExerciseBodyModel;

import java.util.concurrent.Callable;

public final class LayerLoader implements Callable<Void> {
    public final ExerciseBodyModel model;
    public final Layer layer;

    public LayerLoader(ExerciseBodyModel model, Layer layer) {
        this.model = model;
        this.layer = layer;
    }

    @Override
    public Void call() {
        model.loadLayer(layer);
        // The callable exists only for its side effect, so it returns null.
        return null;
    }
}
