package app.rx.tasks;

import air.com.musclemotion.model.TheoryScreenModel;

import java.util.concurrent.Callable;

/**
 * Runs loadData for the stored id when called. The null return carries no meaning.
 */
public final class TheoryDataTask implements Callable<Object> {

  public final TheoryScreenModel model;

  public final String dataId;

  public TheoryDataTask(final TheoryScreenModel model, final String dataId) {
    this.model = model;
    this.dataId = dataId;
  }

  @Override
  public Object call() {
    this.model.loadData(dataId);
    return null;
  }
}
