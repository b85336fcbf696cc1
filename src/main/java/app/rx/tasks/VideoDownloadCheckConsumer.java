/*
 * Forwards the Boolean result of a downloaded-or-not check to the TheoryBaseVideoModel's presenter
 * through checkedIsDownloaded, skipping it when no presenter is attached.
 */
package app.rx.tasks;

import air.com.musclemotion.model.TheoryBaseVideoModel;

import io.reactivex.functions.Consumer;

public final class VideoDownloadCheckConsumer implements Consumer {
    public final TheoryBaseVideoModel model;

    public VideoDownloadCheckConsumer(TheoryBaseVideoModel model) {
        this.model = model;
    }

    @Override
    public final void accept(Object param) {
        Boolean isDownloaded = (Boolean) param;
        if (model.getPresenter() != null) {
            model.getPresenter().checkedIsDownloaded(isDownloaded);
        }
    }
}
