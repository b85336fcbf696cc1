/*
 * Fetches the server's content timestamps from GET cache/timestamps.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.ServerUpdateData;
import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class SyncApiManager extends BaseApiManager<ContentApiInterface> {

    public SyncApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }

    /**
     * When each kind of content last changed on the server.
     */
    public Observable<ServerUpdateData> checkSync() {
        // The Observable is returned as Retrofit built it, with no retry, caching or mapping, and
        // the request runs on subscription.
        return apiInterface.checkSync();
    }
}
