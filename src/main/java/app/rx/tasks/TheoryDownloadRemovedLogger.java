/*
 * Success callback for removing a theory video download. It writes a debug log under
 * TheoryVideoModel's name and ignores the Completable it receives; one shared instance serves
 * every caller.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.TheoryVideoModel;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class TheoryDownloadRemovedLogger implements Consumer<Completable> {
    public static final TheoryDownloadRemovedLogger instance = new TheoryDownloadRemovedLogger();

    @Override
    public final void accept(Completable c) {
        Logger.d(TheoryVideoModel.class.getSimpleName(), "removeFromDownloads(String id) - success");
    }
}
