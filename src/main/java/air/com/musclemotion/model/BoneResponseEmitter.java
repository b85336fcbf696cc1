package air.com.musclemotion.model;

import io.reactivex.ObservableEmitter;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Hands on a bone answer from the server: its body when it succeeded, else the HTTP error.
 */
public final class BoneResponseEmitter {

    public static void emitBoneResponse(Response response, ObservableEmitter emitter) {
        if (response.isSuccessful() && response.body() != null) {
            emitter.onNext(response.body());
            emitter.onComplete();
        } else {
            emitter.onError(new HttpException(response));
        }
    }
}
