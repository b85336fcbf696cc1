package app.rx.tasks;

import air.com.musclemotion.model.TheoryScreenModel;

import java.util.concurrent.Callable;

/**
 * Runs loadData for the stored key when called. The null return carries no meaning.
 */
public final class TheoryDataTask implements Callable<Object> {

  public final TheoryScreenModel model;

  public final String key;

  public TheoryDataTask(final TheoryScreenModel model, final String key) {
    this.model = model;
    this.key = key;
  }

  @Override
  public Object call() {
    this.model.loadData(key);
    return null;
  }
}
