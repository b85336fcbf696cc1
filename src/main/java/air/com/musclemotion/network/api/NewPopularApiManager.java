package air.com.musclemotion.network.api;

import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import retrofit2.Retrofit;

public class NewPopularApiManager extends BaseApiManager<ContentApiInterface> {

    public NewPopularApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }
}
