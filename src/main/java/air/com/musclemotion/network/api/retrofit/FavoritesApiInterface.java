/*
 * Declares the Retrofit endpoints for a user's favorites: listing them, checking whether an asset
 * is a favorite, adding one and removing one. Each operation also has an overload that takes a
 * section as well as a chapter. Every call returns an RxJava Observable. The status and removal
 * calls wrap their result in a Response, so callers get the HTTP status code along with the parsed
 * Favorite body; the list and add calls emit only the parsed body.
 */
package air.com.musclemotion.network.api.retrofit;

import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.response.Favorite;
import air.com.musclemotion.entities.response.FavoritesListData;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface FavoritesApiInterface {

    /**
     * Listing, adding and removing all use this one relative path and differ only by HTTP method.
     */
    String BASE_SEGMENT = "favorites";

    @GET(BASE_SEGMENT)
    Observable<FavoritesListData> getList();

    /**
     * Sends the chapter as a query parameter, giving a request such as "favorites?chapter=X".
     * Retrofit drops a query parameter whose value is null, so passing null here sends the same
     * request as the no-argument overload.
     */
    @GET(BASE_SEGMENT)
    Observable<FavoritesListData> getList(@Query("chapter") String chapter);

    @GET(BASE_SEGMENT)
    Observable<FavoritesListData> getList(@Query("chapter") String chapter, @Query("section") String section);

    /**
     * Because the result is a Response, non-2xx replies are emitted as values and do not become
     * errors. Only transport or conversion failures reach onError.
     */
    @GET("favorites_status")
    Observable<Response<Favorite>> isFavorite(@Query("chapter") String chapter,
                                              @Query("asset_id") String assetId);

    @GET("favorites_status")
    Observable<Response<Favorite>> isFavorite(@Query("chapter") String chapter,
                                              @Query("section") String section,
                                              @Query("asset_id") String assetId);

    /**
     * The three identifiers are sent as an application/x-www-form-urlencoded body, not as query
     * parameters.
     */
    @FormUrlEncoded
    @POST(BASE_SEGMENT)
    Observable<FavoriteItem> addFavorite(@Field("chapter") String chapter,
                                         @Field("asset_id") String assetId,
                                         @Field("item_id") String itemId);

    @FormUrlEncoded
    @POST(BASE_SEGMENT)
    Observable<FavoriteItem> addFavorite(@Field("chapter") String chapter,
                                         @Field("section") String section,
                                         @Field("asset_id") String assetId,
                                         @Field("item_id") String itemId);

    /**
     * A DELETE carries no body here, so the same identifiers used by addFavorite travel in the
     * query string.
     */
    @DELETE(BASE_SEGMENT)
    Observable<Response<Favorite>> removeFavorite(@Query("chapter") String chapter,
                                                  @Query("asset_id") String assetId,
                                                  @Query("item_id") String itemId);

    @DELETE(BASE_SEGMENT)
    Observable<Response<Favorite>> removeFavorite(@Query("chapter") String chapter,
                                                  @Query("section") String section,
                                                  @Query("asset_id") String assetId,
                                                  @Query("item_id") String itemId);
}
