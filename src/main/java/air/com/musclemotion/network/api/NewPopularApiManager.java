/*
 * Fetches the news feed from GET news, passing the requested type through unchanged.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.NewsItems;
import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class NewPopularApiManager extends BaseApiManager<ContentApiInterface> {

    public NewPopularApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }

    /**
     * The feed of type "new" or "popular".
     */
    public Observable<NewsItems> getNews(String type) {
        // The type becomes the type query parameter. For example, "popular" requests
        // news?type=popular.
        return apiInterface.getNews(type);
    }
}
