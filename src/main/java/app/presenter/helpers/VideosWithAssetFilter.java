/*
 * Observable source that emits a new list holding only the videos whose asset URL is non-empty.
 * The videos keep their original order, and the input list is left untouched.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.Video;

import android.text.TextUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class VideosWithAssetFilter implements ObservableOnSubscribe<List<Video>> {

    private final List<Video> videos;

    public VideosWithAssetFilter(List<Video> videos) {
        this.videos = videos;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Video>> oe) throws Exception {
        List<Video> videos = this.videos;
        List<Video> result = new ArrayList<>();
        for (Video video : videos) {
            // TextUtils.isEmpty treats null and the empty string alike, so either one drops the
            // video.
            if (!TextUtils.isEmpty(video.getAssetUrl())) {
                result.add(video);
            }
        }
        oe.onNext(result);
        oe.onComplete();
    }
}
