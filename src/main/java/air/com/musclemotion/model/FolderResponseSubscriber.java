/*
 * Lets MyFoldersModel build an Observable around one folder response. The emit is deferred until
 * something subscribes.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.response.FolderResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Wraps one FolderResponse. Index 1 emits it as a saved folder, and any other index as an updated
 * folder.
 */
public final class FolderResponseSubscriber implements ObservableOnSubscribe {

    public final int caseIndex;
    public final FolderResponse response;

    public FolderResponseSubscriber(FolderResponse response, int caseIndex) {
        this.caseIndex = caseIndex;
        // Stored as given and passed unchanged to the static emitter; this class never reads it.
        this.response = response;
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        // Both branches pass the same response and emitter; only the MyFoldersModel method
        // differs.
        switch (this.caseIndex) {
            case 1:
                MyFoldersModel.emitSavedFolder(this.response, observableEmitter);
                return;
            default:
                MyFoldersModel.emitUpdatedFolder(this.response, observableEmitter);
                return;
        }
    }
}
