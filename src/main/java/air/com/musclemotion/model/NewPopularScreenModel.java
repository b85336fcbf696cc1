package air.com.musclemotion.model;

import air.com.musclemotion.di.AppComponent;
import air.com.musclemotion.interfaces.model.INewPopularScreenMA;
import air.com.musclemotion.interfaces.presenter.INewPopularScreenPA;
import air.com.musclemotion.utils.FavoritesCacheManager;

import javax.inject.Inject;

/**
 * Model of the new and popular home screen: the home-screen checks, and the favorites cache
 * refreshed from the server when the screen opens.
 */
public class NewPopularScreenModel extends HomeScreenModel<INewPopularScreenPA.MA> implements INewPopularScreenMA {

    @Inject
    public FavoritesCacheManager favoritesCacheManager;

    public NewPopularScreenModel(INewPopularScreenPA.MA presenter) {
        super(presenter);
        AppComponent component = injector();
        if (component != null) component.inject(this);
    }

    @Override
    public void refreshFavorites() {
        favoritesCacheManager.refreshFavorites();
    }
}
