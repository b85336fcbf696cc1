/*
 * Fills the single injected field of NewPopularScreenModel, its FavoritesCacheManager. On each
 * injectMembers call it takes one value from the stored provider and passes it to a static setter
 * that assigns the field directly.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.utils.FavoritesCacheManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NewPopularScreenModel_MembersInjector implements MembersInjector<NewPopularScreenModel> {
  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  public NewPopularScreenModel_MembersInjector(Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  public static MembersInjector<NewPopularScreenModel> create(Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new NewPopularScreenModel_MembersInjector(favoritesCacheManagerProvider);
  }

  @Override
  public void injectMembers(NewPopularScreenModel instance) {
    // Without this assignment favoritesCacheManager stays null, and
    // NewPopularScreenModel.refreshFavorites would throw a NullPointerException.
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.NewPopularScreenModel.favoritesCacheManager")
  public static void injectFavoritesCacheManager(NewPopularScreenModel instance, FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
