/*
 * Hands a MyDownloadsModel either its loaded downloads list or the Completable produced by a
 * removal.
 */
package air.com.musclemotion.model;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class MyDownloadsConsumer implements Consumer {

    public final int caseIndex;
    public final MyDownloadsModel model;

    public MyDownloadsConsumer(MyDownloadsModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 expects a List. Any other index casts the item to Completable, so the upstream
        // must emit Completable values as items.
        switch (this.caseIndex) {
            case 0:
                MyDownloadsModel.onDownloadsLoaded(this.model, (List) obj);
                return;
            default:
                MyDownloadsModel.onDownloadsRemoved(this.model, (Completable) obj);
                return;
        }
    }
}
