package air.com.musclemotion.network.api;

import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import retrofit2.Retrofit;

public class SkeletalApiManager extends BaseApiManager<ContentApiInterface> {

    public SkeletalApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }
}
