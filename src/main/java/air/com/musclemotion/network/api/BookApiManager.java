package air.com.musclemotion.network.api;

import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import retrofit2.Retrofit;

public class BookApiManager extends BaseApiManager<ContentApiInterface> {

    public BookApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }
}
