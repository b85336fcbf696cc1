/*
 * Unwraps the favorites array of a server answer. The list is null if the key is missing and empty
 * if the array is empty.
 */
package air.com.musclemotion.entities.response;

import air.com.musclemotion.entities.FavoriteItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's favorites.
 */
public class FavoritesListData {

    @SerializedName("favorites")
    private List<FavoriteItem> favorites;

    public List<FavoriteItem> getFavorites() {
        return favorites;
    }
}
