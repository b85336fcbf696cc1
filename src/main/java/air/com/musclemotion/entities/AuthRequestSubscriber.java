/*
 * Adapts one captured target and boolean to two callback interfaces: a Facebook Graph JSON
 * callback that forwards the response to BaseAuthModel, and an RxJava source that forwards the
 * emitter to DataFromServerPrecacheBase. The interface an instance is handed to decides how target
 * is cast.
 */
package air.com.musclemotion.entities;

import air.com.musclemotion.model.BaseAuthModel;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.json.JSONObject;

public final class AuthRequestSubscriber implements ObservableOnSubscribe, GraphRequest.GraphJSONObjectCallback {
    /**
     * Cast to BaseAuthModel in onCompleted and to DataFromServerPrecacheBase in subscribe, so it
     * must be of the type the chosen interface expects, or a ClassCastException follows.
     */
    public final Object target;
    public final boolean flag;

    public AuthRequestSubscriber(Object obj, boolean z) {
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void onCompleted(JSONObject jSONObject, GraphResponse graphResponse) {
        BaseAuthModel.onGraphResponse((BaseAuthModel) this.target, this.flag, jSONObject, graphResponse);
    }

    @Override
    public final void subscribe(ObservableEmitter observableEmitter) {
        DataFromServerPrecacheBase.emitPrecacheState((DataFromServerPrecacheBase) this.target, this.flag, observableEmitter);
    }
}
