/*
 * Logs a search-filtering error and asks the presenter to unlock the UI, so a failed filter is
 * followed by unlockUI on the presenter. The unlock is skipped if no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.BaseSearchModel;

import io.reactivex.functions.Consumer;

public final class SearchErrorHandler implements Consumer {
  public final BaseSearchModel model;

  @Override
  public final void accept(Object throwable) {
    BaseSearchModel model = this.model;
    Throwable error = (Throwable) throwable;
    {
      // The log entry names filterCachedVideos as the failing operation, tagged with the
      // BaseSearchModel class name.
      Logger.e(
          BaseSearchModel.class.getSimpleName(),
          "filterCachedVideos(String filterText, SparseArray<List<VideoItem>> cachedVideos)",
          error);
      if (model.getPresenter() != null) {
        model.getPresenter().unlockUI();
      }
    }
  }

  public SearchErrorHandler(BaseSearchModel model) {
    this.model = model;
  }
}
