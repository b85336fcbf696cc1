/*
 * Routes the outcomes of profile load, update and save streams to BaseProfileModel, one instance
 * per stream and outcome.
 */
package air.com.musclemotion.model;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class ProfileModelConsumer implements Consumer {

    public final int caseIndex;
    public final BaseProfileModel model;

    public ProfileModelConsumer(BaseProfileModel baseProfileModel, int i) {
        this.caseIndex = i;
        this.model = baseProfileModel;
    }

    @Override
    public final void accept(Object obj) {
        // Indices 0, 1 and 4 are error paths that take a Throwable. Indices 2 and 5 or higher take
        // a Retrofit Response, and 3 takes a Completable. A value of the wrong type makes the cast
        // throw.
        switch (this.caseIndex) {
            case 0:
                BaseProfileModel.onProfileLoadError(this.model, (Throwable) obj);
                return;
            case 1:
                BaseProfileModel.onProfileUpdateError(this.model, (Throwable) obj);
                return;
            case 2:
                BaseProfileModel.onProfileResponse(this.model, (Response) obj);
                return;
            case 3:
                BaseProfileModel.onProfileCompletable(this.model, (Completable) obj);
                return;
            case 4:
                BaseProfileModel.onProfileSaveError(this.model, (Throwable) obj);
                return;
            default:
                BaseProfileModel.onProfileSaveResponse(this.model, (Response) obj);
                return;
        }
    }
}
