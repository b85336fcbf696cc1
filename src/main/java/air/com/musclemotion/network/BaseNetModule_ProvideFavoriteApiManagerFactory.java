/*
 * Dagger factory for FavoriteApiManager: get() takes a Retrofit from the provider and passes it
 * with the stored module to the static provideFavoriteApiManager, which builds a new manager on
 * that Retrofit.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.FavoriteApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvideFavoriteApiManagerFactory implements Factory<FavoriteApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideFavoriteApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call yields a separate manager, even when the provider returns the same Retrofit every
   * time.
   */
  public FavoriteApiManager get() {
    return provideFavoriteApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideFavoriteApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideFavoriteApiManagerFactory(module, retrofitProvider);
  }

  public static FavoriteApiManager provideFavoriteApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    // A null module fails here with NullPointerException before any manager is made.
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new FavoriteApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
