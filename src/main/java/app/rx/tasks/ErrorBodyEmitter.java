/*
 * Observable source that never emits items: on subscribe it reads the Retrofit response's error
 * body as text and signals it as the message of a plain Throwable.
 */
package app.rx.tasks;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;

import retrofit2.Response;

public final class ErrorBodyEmitter implements ObservableOnSubscribe<Object> {
    public final Response<?> response;

    public ErrorBodyEmitter(Response<?> response) {
        this.response = response;
    }

    @Override
    public void subscribe(ObservableEmitter<Object> e) throws IOException {
        e.onError(new Throwable(response.errorBody().string()));
    }
}
