package air.com.musclemotion.network.api;

import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import retrofit2.Retrofit;

public class MuscularApiManager extends BaseApiManager<ContentApiInterface> {

    public MuscularApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }
}
