package app.rx.tasks;

import air.com.musclemotion.model.BaseFavoriteVideoModel;

import io.reactivex.functions.Consumer;

/**
 * Keeps every argument of the favorite request so an identical AddToFavoriteCall can be built on
 * failure.
 */
public final class FavoriteErrorHandler implements Consumer<Throwable> {
    public final BaseFavoriteVideoModel model;
    public final String videoId;
    public final String videoName;
    public final String videoPath;
    public final String videoKind;

    public FavoriteErrorHandler(BaseFavoriteVideoModel model, String videoId, String videoName, String videoPath, String videoKind) {
        this.model = model;
        this.videoId = videoId;
        this.videoName = videoName;
        this.videoPath = videoPath;
        this.videoKind = videoKind;
    }

    @Override
    public void accept(Throwable throwable) {
        // The rebuilt call goes to handleError along with the error.
        model.handleError(throwable, new AddToFavoriteCall(model, videoId, videoName, videoPath, videoKind));
    }
}
