/*
 * Logs any stream error under the BaseSearchModel class name. The class holds no state, so one
 * shared instance is used.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.BaseSearchModel;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} that write error to log.
 */

public final class SearchErrorLogger implements Consumer<Throwable> {

    public static final SearchErrorLogger instance = new SearchErrorLogger();

    @Override
    public void accept(Throwable throwable) {
        // The fixed method text is logged with each error, whichever stream reports it.
        Logger.e(BaseSearchModel.class.getSimpleName(),
                "prepareTabsButtons(SparseArray<List<VideoItem>> videos)", throwable);
    }
}
