/*
 * Dagger factory for FavoritesCacheManager, one level above the Retrofit-based factories: it
 * depends on a FavoriteApiManager provider rather than on Retrofit directly. get() obtains the API
 * manager and passes it with the stored module to the static provideFavoritesCacheManager, which
 * wraps it in a new cache manager.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.FavoriteApiManager;
import air.com.musclemotion.utils.FavoritesCacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseNetModule_ProvideFavoritesCacheManagerFactory implements Factory<FavoritesCacheManager> {
  private final BaseNetModule module;

  private final Provider<FavoriteApiManager> favoriteApiManagerProvider;

  public BaseNetModule_ProvideFavoritesCacheManagerFactory(BaseNetModule module,
      Provider<FavoriteApiManager> favoriteApiManagerProvider) {
    this.module = module;
    this.favoriteApiManagerProvider = favoriteApiManagerProvider;
  }

  public FavoritesCacheManager get() {
    // The API manager is requested on every call, so each cache manager may get its own API
    // manager unless that provider returns a shared one.
    return provideFavoritesCacheManager(module, favoriteApiManagerProvider.get());
  }

  public static BaseNetModule_ProvideFavoritesCacheManagerFactory create(BaseNetModule module,
      Provider<FavoriteApiManager> favoriteApiManagerProvider) {
    return new BaseNetModule_ProvideFavoritesCacheManagerFactory(module, favoriteApiManagerProvider);
  }

  public static FavoritesCacheManager provideFavoritesCacheManager(BaseNetModule instance,
      FavoriteApiManager favoriteApiManager) {
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new FavoritesCacheManager(favoriteApiManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
