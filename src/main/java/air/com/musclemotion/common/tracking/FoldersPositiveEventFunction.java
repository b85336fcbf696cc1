/*
 * Works as an RxJava function from Folders to a source. Each apply looks the experience's event up
 * again through the manager, checks that it is present and active, then scans the folders for one
 * large enough.
 */
package air.com.musclemotion.common.tracking;

import air.com.musclemotion.entities.PositiveEvent;
import air.com.musclemotion.entities.response.Folders;
import air.com.musclemotion.model.ExerciseFolder;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Emits once when one of the user's folders holds at least the event's number of videos; a
 * missing or inactive event ends the stream with an error.
 */
public final class FoldersPositiveEventFunction implements Function<Folders, ObservableSource<Completable>> {

    private final BasePositiveEventsManager manager;
    private final PositiveExperience experience;

    public FoldersPositiveEventFunction(BasePositiveEventsManager manager, PositiveExperience experience) {
        this.manager = manager;
        this.experience = experience;
    }

    @Override
    public ObservableSource<Completable> apply(Folders folders) throws Exception {
        PositiveEvent positiveEvent = manager.getPositiveEvent(experience.getKey());
        if (positiveEvent == null || !positiveEvent.active) {
            return Observable.error(new Exception(positiveEvent == null ? "positiveEvent == null" : "Not active"));
        }
        if (folders.getFolders() != null) {
            for (ExerciseFolder folder : folders.getFolders()) {
                // With an event videos value of 5, a folder of 5 files matches; folders whose file
                // list is null are skipped.
                if (folder.getFiles() != null && folder.getFiles().size() >= positiveEvent.getVideos()) {
                    // Returns at the first match, so at most one item is emitted per Folders
                    // value.
                    return Observable.just(Completable.complete());
                }
            }
        }
        // When no folder reaches the threshold, or the folder list is null, the source completes
        // without an item.
        return Observable.empty();
    }
}
