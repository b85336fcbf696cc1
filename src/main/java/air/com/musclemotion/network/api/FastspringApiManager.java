/*
 * Holds a Retrofit-created ContentApiInterface but has no request methods of its own; callers
 * reach it through getApi().
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import retrofit2.Retrofit;

public class FastspringApiManager extends BaseApiManager<ContentApiInterface> {

    public FastspringApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }
}
