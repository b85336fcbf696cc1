/*
 * Feeds the results of favourite-video streams into static BaseFavoriteVideoModel handlers. The
 * values include folder and favourite responses, a Completable, Boolean results, folder lists,
 * downloads and two error routes. One kind code per instance selects both the expected type and
 * the handler, so a separate instance is needed for each onNext or onError slot.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.downloads.Download;
import air.com.musclemotion.entities.response.FolderResponse;
import air.com.musclemotion.entities.response.Folders;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class FavoriteVideoConsumer implements Consumer {
    public final int kind;
    public final BaseFavoriteVideoModel model;

    public FavoriteVideoConsumer(BaseFavoriteVideoModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void accept(Object object) {
        // Kinds 0 to 7 go to static helpers. Kind 6 and the default both take a Throwable, but
        // only kind 6 goes through onError. The default calls handleError on the model directly,
        // with null as the second argument.
        switch (kind) {
            case 0:
                BaseFavoriteVideoModel.onFolderResponse(model, (FolderResponse) object);
                return;
            case 1:
                BaseFavoriteVideoModel.onFavoriteAdded(model, (FavoriteItem) object);
                return;
            case 2:
                // Response is the raw retrofit2 type here, so the cast does not check its body
                // type.
                BaseFavoriteVideoModel.onFavoriteResponse(model, (Response) object);
                return;
            case 3:
                BaseFavoriteVideoModel.onCompletableReady(model, (Completable) object);
                return;
            case 4:
                BaseFavoriteVideoModel.onBooleanResult(model, (Boolean) object);
                return;
            case 5:
                BaseFavoriteVideoModel.onFoldersLoaded(model, (Folders) object);
                return;
            case 6:
                BaseFavoriteVideoModel.onError(model, (Throwable) object);
                return;
            case 7:
                BaseFavoriteVideoModel.onDownloadLoaded(model, (Download) object);
                return;
            default:
                model.handleError((Throwable) object, null);
                return;
        }
    }
}
