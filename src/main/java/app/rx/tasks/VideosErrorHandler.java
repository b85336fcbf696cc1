/*
 * Error callback that hands any failure to the folder videos model's handleError with no follow-up
 * task supplied.
 */
package app.rx.tasks;

import air.com.musclemotion.model.FolderVideosListModel;

import io.reactivex.functions.Consumer;

public final class VideosErrorHandler implements Consumer<Throwable> {
    public final FolderVideosListModel model;

    public VideosErrorHandler(FolderVideosListModel model) {
        this.model = model;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, null);
    }
}
