package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.IFavoritesListPA;

/**
 * The favorites of one category page: the favorites list model, filtered by the page's chapter.
 */
public class FavoritesByCategoryModel extends FavoritesListModel {

    public FavoritesByCategoryModel(IFavoritesListPA.MA presenter) {
        super(presenter);
    }
}
