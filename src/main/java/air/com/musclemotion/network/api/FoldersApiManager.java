package air.com.musclemotion.network.api;

import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import retrofit2.Retrofit;

public class FoldersApiManager extends BaseApiManager<ContentApiInterface> {

    public FoldersApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }
}
