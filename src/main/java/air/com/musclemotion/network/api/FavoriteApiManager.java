/*
 * Chooses which favorites endpoint overload to call based on which ids are present.
 * TextUtils.isEmpty treats null and "" alike, so either value for planId selects the variant
 * without a plan, and a non-empty one is sent along. Each result is the interface's stream,
 * returned unchanged.
 */
package air.com.musclemotion.network.api;

import air.com.musclemotion.entities.FavoriteItem;
import air.com.musclemotion.entities.response.Favorite;
import air.com.musclemotion.entities.response.FavoritesListData;
import air.com.musclemotion.network.api.retrofit.FavoritesApiInterface;

import android.text.TextUtils;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.Retrofit;

public class FavoriteApiManager extends BaseApiManager<FavoritesApiInterface> {

    public FavoriteApiManager(Retrofit retrofit) {
        super(retrofit, FavoritesApiInterface.class);
    }

    /**
     * An empty videoId fetches the full list and ignores planId. Only when a videoId is given does
     * planId choose between the video-only query and the video-plus-plan query.
     */
    public Observable<FavoritesListData> getFavorites(String videoId, String planId) {
        if (TextUtils.isEmpty(videoId)) {
            return apiInterface.getList();
        } else {
            if (TextUtils.isEmpty(planId)) {
                return apiInterface.getList(videoId);
            } else {
                return apiInterface.getList(videoId, planId);
            }
        }
    }

    /**
     * videoId, workout_items_id and section are forwarded whether or not they are empty; only
     * planId picks the overload, and removeFavorite and isFavorite follow the same rule.
     */
    public Observable<FavoriteItem> addFavorite(String videoId, String planId, String workout_items_id, String section) {
        if (TextUtils.isEmpty(planId)) {
            return apiInterface.addFavorite(videoId, workout_items_id, section);
        } else {
            return apiInterface.addFavorite(videoId, planId, workout_items_id, section);
        }
    }

    public Observable<Response<Favorite>> removeFavorite(String videoId, String planId, String workout_items_id, String section) {
        if (TextUtils.isEmpty(planId)) {
            return apiInterface.removeFavorite(videoId, workout_items_id, section);
        } else {
            return apiInterface.removeFavorite(videoId, planId, workout_items_id, section);
        }
    }

    public Observable<Response<Favorite>> isFavorite(String videoId, String planId, String workout_items_id) {
        if (TextUtils.isEmpty(planId)) {
            return apiInterface.isFavorite(videoId, workout_items_id);
        } else {
            return apiInterface.isFavorite(videoId, planId, workout_items_id);
        }
    }
}
