/*
 * Observable source that finds the position of the video with a given id in a list and emits it
 * once.
 */
package app.presenter.helpers;

import air.com.musclemotion.entities.Video;

import android.text.TextUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class VideoIndexSource implements ObservableOnSubscribe<Integer> {

    private final String videoId;

    private final List<Video> videos;

    public VideoIndexSource(String videoId, List<Video> videos) {
        this.videoId = videoId;
        this.videos = videos;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> observableEmitter) throws Exception {
        String videoId = this.videoId;
        List<Video> videos = this.videos;
        // Zero is the fallback for an empty or null id and for an id not in the list, so a miss
        // looks the same as a match on the first video.
        int currentIndex = 0;
        if (!TextUtils.isEmpty(videoId)) {
            for (int i = 0; i < videos.size(); i++) {
                String currentId = videos.get(i).getId();
                // The first match wins: for ids a, b, c and videoId c, the index is 2. Each video
                // checked before the match must have a non-null id.
                if (currentId.equals(videoId)) {
                    currentIndex = i;
                    break;
                }
            }
        }
        observableEmitter.onNext(currentIndex);
        observableEmitter.onComplete();
    }
}
