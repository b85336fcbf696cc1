package air.com.musclemotion.network.api;

import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import retrofit2.Retrofit;

public class TheoryApiManager extends BaseApiManager<ContentApiInterface> {

    public TheoryApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }
}
