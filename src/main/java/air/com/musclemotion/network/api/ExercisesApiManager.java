package air.com.musclemotion.network.api;

import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import retrofit2.Retrofit;

public class ExercisesApiManager extends BaseApiManager<ContentApiInterface> {

    public ExercisesApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }
}
