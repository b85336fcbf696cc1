/*
 * Splits search results into two lists by sub-type, theory first and exercises second. It emits
 * them together as one two-element list, then completes.
 */
package app.rx.tasks;

import air.com.musclemotion.entities.SearchVideoItem;
import air.com.musclemotion.entities.VideoItem;

import android.text.TextUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class VideoItemSplitter implements ObservableOnSubscribe<List<List<VideoItem>>> {
    public final List<SearchVideoItem> videos;

    public VideoItemSplitter(List<SearchVideoItem> videos) {
        this.videos = videos;
    }

    @Override
    public final void subscribe(ObservableEmitter<List<List<VideoItem>>> e) {
        List<List<VideoItem>> result = new ArrayList<>();
        List<VideoItem> theory = new ArrayList<>();
        List<VideoItem> exercises = new ArrayList<>();

        for (VideoItem video : videos) {
            // Items with a null or empty sub-type are skipped, which also keeps a null string out
            // of the switch.
            if (!TextUtils.isEmpty(video.getSubType())) {
                // Matching is exact and case-sensitive, and any other sub-type is left out; inputs
                // theory, exercise and other give [[theory], [exercise]].
                switch (video.getSubType()) {
                    case "theory":
                        theory.add(video);
                        break;
                    case "exercise":
                        exercises.add(video);
                        break;
                }
            }
        }

        // Both lists are always added, even when empty, so index 0 is always theory and index 1 is
        // always exercises.
        result.add(theory);
        result.add(exercises);
        e.onNext(result);
        e.onComplete();
    }
}
