/*
 * Fills three FavoritePresenter fields from held Providers: the FavoriteApiManager, the
 * MainPositiveEventsManager and the FavoritesCacheManager. injectMembers pulls one value from each
 * provider and writes them in a fixed order through static setters. Other code can also call those
 * setters to set a single field with a value it already has. The setters assign the fields
 * directly, so the fields must be reachable from this package.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavoritePresenter_MembersInjector implements MembersInjector<FavoritePresenter> {
  // Each provider is kept rather than its value, so every injectMembers call asks the binding
  // again.
  private final Provider<FavoriteApiManager> favoriteApiManagerProvider;

  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  public FavoritePresenter_MembersInjector(
      Provider<FavoriteApiManager> favoriteApiManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    this.favoriteApiManagerProvider = favoriteApiManagerProvider;
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
  }

  public static MembersInjector<FavoritePresenter> create(
      Provider<FavoriteApiManager> favoriteApiManagerProvider,
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider) {
    return new FavoritePresenter_MembersInjector(favoriteApiManagerProvider, mainPositiveEventsManagerProvider, favoritesCacheManagerProvider);
  }

  @Override
  public void injectMembers(FavoritePresenter instance) {
    // Each get() runs just before its field is written. If a provider throws, the fields before it
    // are already set and the later ones stay unset.
    injectFavoriteApiManager(instance, favoriteApiManagerProvider.get());
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.FavoritePresenter.favoriteApiManager")
  public static void injectFavoriteApiManager(FavoritePresenter instance,
      FavoriteApiManager favoriteApiManager) {
    // A plain assignment with no null check, so passing null leaves the field null.
    instance.favoriteApiManager = favoriteApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.FavoritePresenter.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(FavoritePresenter instance,
      MainPositiveEventsManager mainPositiveEventsManager) {
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.FavoritePresenter.favoritesCacheManager")
  public static void injectFavoritesCacheManager(FavoritePresenter instance,
      FavoritesCacheManager favoritesCacheManager) {
    instance.favoritesCacheManager = favoritesCacheManager;
  }
}
