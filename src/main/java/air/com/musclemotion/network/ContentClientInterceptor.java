/*
 * OkHttp interceptor that rewrites each outgoing request through BaseNetModule.addRefererHeader
 * before passing it on.
 */
package air.com.musclemotion.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the module's content headers to every content request.
 */
public class ContentClientInterceptor implements Interceptor {

    private final BaseNetModule module;

    public ContentClientInterceptor(BaseNetModule module) {
        this.module = module;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // newBuilder copies the original request, so the original is left unchanged. Only the
        // rebuilt copy goes down the chain, and its response is returned untouched.
        return chain.proceed(module.addRefererHeader(chain.request().newBuilder()).build());
    }
}
