/*
 * Model calls to load favorite chapters and favorites, and to remove one item from favorites on
 * the server.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

import io.reactivex.annotations.NonNull;

public interface IFavoritesMA extends IBaseMA {

    void loadFavoriteChapters(Context context);

    void loadFavorites();

    void removeFromFavoritesOnServer(String itemId, String itemType, String topicId, String topicType);
}
