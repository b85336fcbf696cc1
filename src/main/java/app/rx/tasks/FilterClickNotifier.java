/*
 * Runnable that reports a filter button click to the AllExercisesThumbsModel presenter, passing
 * the filter's id and its selected subfilter ids.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.model.AllExercisesThumbsModel;

public final class FilterClickNotifier implements Runnable {
  public final AllExercisesThumbsModel model;
  public final AssetsFilter filter;

  public FilterClickNotifier(AllExercisesThumbsModel model, AssetsFilter filter) {
    this.model = model;
    this.filter = filter;
  }

  @Override
  public void run() {
    AllExercisesThumbsModel model = this.model;
    AssetsFilter filter = this.filter;

    // Without a presenter the click is dropped; the filter's getters run only here, at call time.
    if (model.getPresenter() != null)
      model.getPresenter().onFilterButtonClicked(filter.getId(), filter.getSelectedSubfiltersIDs());
  }
}
