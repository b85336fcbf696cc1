package app.rx.tasks;

import air.com.musclemotion.model.ExerciseBodyModel;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Calls loadImages with the list, start index, count and category fixed at construction. The list
 * is held by reference and is not copied here.
 */
public final class ExerciseImagesTask
    implements Callable<Object> {

  public final ExerciseBodyModel model;
  public final List images;
  public final int startIndex;
  public final int count;
  public final String category;

  public ExerciseImagesTask(final ExerciseBodyModel model, final List muscleList,
                            final int startPosition, final int itemCount, final String title) {
    this.model = model;
    this.images = muscleList;
    this.startIndex = startPosition;
    this.count = itemCount;
    this.category = title;
  }

  @Override
  public Object call() {
    this.model.loadImages(this.images, this.startIndex, this.count, this.category);
    return null;
  }
}
