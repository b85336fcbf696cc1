/*
 * Sends a request failure to one of four models' static error callbacks, replaying the key and
 * payload stored at construction. The mode picks the callback and how model and payload are cast.
 */
package air.com.musclemotion.model;

import android.content.Context;

import io.reactivex.functions.Consumer;

import retrofit2.Response;

public final class ModelResponseErrorConsumer implements Consumer {
    public final BaseModel model;
    public final int mode;
    public final String key;
    public final Object payload;

    public ModelResponseErrorConsumer(final BaseModel model, final String key, final Object payload, final int mode) {
        this.mode = mode;
        this.model = model;
        this.key = key;
        this.payload = payload;
    }

    /**
     * Fixes mode 1 and stores the Retrofit Response as payload for BaseAuthModel's error callback.
     */
    public ModelResponseErrorConsumer(final BaseAuthModel model, final Response response, final String key) {
        mode = 1;
        this.model = model;
        payload = response;
        this.key = key;
    }

    @Override
    public final void accept(Object data) {
        // Payload is a String for mode 0 and for the default login path, a Response for mode 1 and
        // a Context for mode 2; any mode above 2 goes to LoginModelBase.
        switch (mode) {
            case 0:
                AddPlanNameAndDescriptionModel.onPlanSaveError((AddPlanNameAndDescriptionModel) model, key, (String) payload, (Throwable) data);
                break;
            case 1:
                BaseAuthModel.onAuthResponseError((BaseAuthModel) model, (Response) payload, key, (Throwable) data);
                break;
            case 2:
                ByModelExercisesModel.onExercisesLoadError((ByModelExercisesModel) model, (Context) payload, key, (Throwable) data);
                break;
            default:
                LoginModelBase.onLoginError((LoginModelBase) model, key, (String) payload, (Throwable) data);
                break;
        }
    }
}
