/*
 * Success callback for removing an exercise download. It only writes a debug log tagged with
 * BaseExercisePlayerModel's name and ignores the Completable it receives; one shared instance is
 * reused.
 */
package app.rx.tasks;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.model.BaseExercisePlayerModel;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class DownloadRemovedLogger implements Consumer<Completable> {
    public static final DownloadRemovedLogger instance = new DownloadRemovedLogger();

    @Override
    public final void accept(Completable c) {
        Logger.d(BaseExercisePlayerModel.class.getSimpleName(), "removeFromDownloads(String id) - success");
    }
}
