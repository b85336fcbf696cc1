/*
 * Emits a filtered or searched view of a list when the Observable is subscribed. The constructor
 * used picks the routine, since the order of its parameters sets the mode.
 */
package air.com.musclemotion.model;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class SearchListSubscriber implements ObservableOnSubscribe {
    public final List items;
    public final int mode;
    public final String key;

    /**
     * Key then list gives mode 1, the BaseSearchModel search path.
     */
    public SearchListSubscriber(final String key, final List items) {
        mode = 1;
        this.key = key;
        this.items = items;
    }

    /**
     * List then key gives mode 0, the TheorySubChapterModel$2 filter path.
     */
    public SearchListSubscriber(final List items, final String key) {
        mode = 0;
        this.items = items;
        this.key = key;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (mode) {
            case 0:
                TheorySubChapterModel$2.emitFilteredItems(key, items, emitter);
                break;
            default:
                BaseSearchModel.emitSearchResults(key, items, emitter);
                break;
        }
    }
}
