package air.com.musclemotion.network.api;

import retrofit2.Retrofit;

/**
 * Base of the old API managers: each holds the Retrofit implementation of its service interface.
 */
public abstract class BaseApiManager<T> {

    protected final T apiInterface;

    public BaseApiManager(Retrofit retrofit, Class<T> service) {
        apiInterface = retrofit.create(service);
    }

    public T getApi() {
        return apiInterface;
    }
}
