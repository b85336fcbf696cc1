/*
 * A single RxJava Consumer class that serves 26 callbacks, picking one by the caseId given at
 * construction. Each branch casts the emitted value to the type its target expects and passes it
 * to a static handler in the app's presenters, services and utilities, or in the Firebase in-app
 * messaging classes. Despite the class name, several branches receive ordinary results rather than
 * errors. Pairing a caseId with a value of the wrong type fails with ClassCastException at the
 * cast.
 */
package air.com.musclemotion;

import air.com.musclemotion.presenter.ClientEditPresenter;
import air.com.musclemotion.presenter.FavoritePresenter;
import air.com.musclemotion.presenter.TheorySubSubChapterPresenter;
import air.com.musclemotion.service.sockets.BaseEventServiceImpl;
import air.com.musclemotion.utils.BannerManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    /**
     * This id is fixed for the life of the instance, so one instance always routes to the same
     * handler.
     */
    public final int caseId;

    public ErrorConsumer(int i) {
        this.caseId = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                App.onRxError((Throwable) obj);
                return;
            case 1:
                ClientEditPresenter.runWorkoutsLoadedError((Throwable) obj);
                return;
            case 2:
                FavoritePresenter.handleFavoritesError((Throwable) obj);
                return;
            // Case 3 receives a Completable, not a Throwable.
            case 3:
                FavoritePresenter.onFavoritesCompletable((Completable) obj);
                return;
            case 4:
                FavoritePresenter.handleFavoriteChangeError((Throwable) obj);
                return;
            case 5:
                TheorySubSubChapterPresenter.handleContentError((Throwable) obj);
                return;
            case 6:
                TheorySubSubChapterPresenter.handleFavoriteError((Throwable) obj);
                return;
            case 7:
                BaseEventServiceImpl.handleSocketError((Throwable) obj);
                return;
            case 8:
                BannerManager.handleBannerError((Throwable) obj);
                return;
            // Cases 9 and 11 pass obj on uncast, so any type reaches those handlers.
            case 9:
                FavoritesCacheManager.onAddResult(obj);
                return;
            case 10:
                FavoritesCacheManager.handleAddError((Throwable) obj);
                return;
            case 11:
                FavoritesCacheManager.onRemoveResult(obj);
                return;
            case 12:
                FavoritesCacheManager.handleRemoveError((Throwable) obj);
                return;
            case 13:
                FavoritesCacheManager.handleLoadError((Throwable) obj);
                return;
            case 14:
                FavoritesCacheManager.handleSyncError((Throwable) obj);
                return;
            // Cases 15 and 16 pass the Throwable to the one-letter static methods of
            // DisplayCallbacksImpl.
            case 15:
                DisplayCallbacksImpl.b((Throwable) obj);
                return;
            case 16:
                DisplayCallbacksImpl.d((Throwable) obj);
                return;
            // Cases 17 and 22 expect a FetchEligibleCampaignsResponse.
            case 17:
                InAppMessageStreamManager.r((FetchEligibleCampaignsResponse) obj);
                return;
            case 18:
                InAppMessageStreamManager.j((Throwable) obj);
                return;
            case 19:
                InAppMessageStreamManager.p((Throwable) obj);
                return;
            // Case 20 expects a Boolean, and case 24 below expects a String.
            case 20:
                InAppMessageStreamManager.z((Boolean) obj);
                return;
            case 21:
                InAppMessageStreamManager.v((Throwable) obj);
                return;
            case 22:
                InAppMessageStreamManager.g((FetchEligibleCampaignsResponse) obj);
                return;
            case 23:
                InAppMessageStreamManager.y((Throwable) obj);
                return;
            case 24:
                InAppMessageStreamManager.i((String) obj);
                return;
            // Every id outside 0–24, including negative ones, ends here and treats obj as a
            // Throwable.
            default:
                InAppMessageStreamManager.x((Throwable) obj);
                return;
        }
    }
}
