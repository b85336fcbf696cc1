/*
 * Sets the dependency fields of a BaseFavoritesModel from five providers. injectMembers first
 * fills two fields declared higher in the class chain through the static setters of
 * PullToRefreshModel_MembersInjector. It then sets this class's own favorites cache and API
 * fields, and last runs injectPreferences. Each provider's get is called once per injection pass.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.DataManager;
import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.network.api.SyncApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseFavoritesModel_MembersInjector implements MembersInjector<BaseFavoritesModel> {
  /**
   * The first two providers feed setters of PullToRefreshModel_MembersInjector, not methods of
   * this class.
   */
  private final Provider<SyncApiManager> syncApiManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<FavoritesCacheManager> favoritesCacheManagerProvider;

  private final Provider<FavoriteApiManager> favoriteApiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Providers are only stored here; none is called until injectMembers runs.
   */
  public BaseFavoritesModel_MembersInjector(Provider<SyncApiManager> syncApiManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider,
      Provider<FavoriteApiManager> favoriteApiManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.syncApiManagerProvider = syncApiManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.favoritesCacheManagerProvider = favoritesCacheManagerProvider;
    this.favoriteApiManagerProvider = favoriteApiManagerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static factory that passes its five providers straight to the constructor in the same order.
   */
  public static MembersInjector<BaseFavoritesModel> create(
      Provider<SyncApiManager> syncApiManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<FavoritesCacheManager> favoritesCacheManagerProvider,
      Provider<FavoriteApiManager> favoriteApiManagerProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new BaseFavoritesModel_MembersInjector(syncApiManagerProvider, dataManagerProvider, favoritesCacheManagerProvider, favoriteApiManagerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BaseFavoritesModel instance) {
    // The two values for the parent types are applied first, so they are already in place when
    // this class's own fields are assigned.
    PullToRefreshModel_MembersInjector.injectSetSyncApiManager(instance, syncApiManagerProvider.get());
    PullToRefreshModel_MembersInjector.injectSetDataManager(instance, dataManagerProvider.get());
    injectFavoritesCacheManager(instance, favoritesCacheManagerProvider.get());
    injectFavoriteApiManager(instance, favoriteApiManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoritesModel.favoritesCacheManager")
  public static void injectFavoritesCacheManager(BaseFavoritesModel instance,
      FavoritesCacheManager favoritesCacheManager) {
    // Plain assignment into the field declared on BaseFavoritesModel; null is stored as given.
    instance.favoritesCacheManager = favoritesCacheManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoritesModel.favoriteApiManager")
  public static void injectFavoriteApiManager(BaseFavoritesModel instance,
      FavoriteApiManager favoriteApiManager) {
    instance.favoriteApiManager = favoriteApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseFavoritesModel.preferences")
  public static void injectPreferences(BaseFavoritesModel instance,
      SharedPreferences preferences) {
    // Only checks that instance is not null, throwing NullPointerException if it is. The
    // preferences argument is not written anywhere, so this call leaves the model's fields as they
    // were.
    Objects.requireNonNull(instance);
  }
}
