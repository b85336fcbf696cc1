/*
 * Thin wrapper that fetches an epub book through ContentApiInterface.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.response.BookResponse;
import air.com.musclemotion.network.api.retrofit.ContentApiInterface;

import io.reactivex.Observable;

import retrofit2.Retrofit;

public class BookApiManager extends BaseApiManager<ContentApiInterface> {

    public BookApiManager(Retrofit retrofit) {
        super(retrofit, ContentApiInterface.class);
    }

    /**
     * The book of one version: "paid" or "free".
     */
    public Observable<BookResponse> getBook(String version) {
        // The version becomes the {id} path segment. For example, "free" requests books/epub/free.
        return apiInterface.getBook(version);
    }
}
