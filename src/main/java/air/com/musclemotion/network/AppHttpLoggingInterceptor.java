package air.com.musclemotion.network;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * OkHttp's logging interceptor (a final class) behind the app's own type, writing to the given
 * logger.
 */
public class AppHttpLoggingInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate;

    public AppHttpLoggingInterceptor(HttpLoggingInterceptor.Logger logger) {
        delegate = new HttpLoggingInterceptor(logger);
    }

    public void setLevel(HttpLoggingInterceptor.Level level) {
        delegate.setLevel(level);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return delegate.intercept(chain);
    }
}
