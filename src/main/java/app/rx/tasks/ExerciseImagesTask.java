package app.rx.tasks;

import air.com.musclemotion.model.ExerciseBodyModel;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Calls loadImages with the areas, layer, item and id fixed at construction. The list of areas is
 * held by reference and is not copied here.
 */
public final class ExerciseImagesTask
    implements Callable<Object> {

  public final ExerciseBodyModel model;
  public final List areas;
  public final int layer;
  public final int item;
  public final String id;

  public ExerciseImagesTask(final ExerciseBodyModel model, final List areas,
                            final int layer, final int item, final String id) {
    this.model = model;
    this.areas = areas;
    this.layer = layer;
    this.item = item;
    this.id = id;
  }

  @Override
  public Object call() {
    this.model.loadImages(this.areas, this.layer, this.item, this.id);
    return null;
  }
}
