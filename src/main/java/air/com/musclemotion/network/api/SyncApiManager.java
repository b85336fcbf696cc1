package air.com.musclemotion.network.api;

import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import retrofit2.Retrofit;

public class SyncApiManager extends BaseApiManager<ContentApiInterface> {

    public SyncApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }
}
