/*
 * A model whose one extra call refreshes favorites.
 */
package air.com.musclemotion.interfaces.model;

public interface INewPopularScreenMA extends IBaseMA {

    void refreshFavorites();
}
