/*
 * Dagger factory for FoldersApiManager: get() draws a Retrofit from the provider and forwards it,
 * with the stored module, to the static provideFoldersApiManager, which returns a new manager
 * wrapping that Retrofit.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.FoldersApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvideFoldersApiManagerFactory implements Factory<FoldersApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideFoldersApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public FoldersApiManager get() {
    return provideFoldersApiManager(module, retrofitProvider.get());
  }

  /**
   * Only stores its arguments; a null provider would surface as a NullPointerException on the
   * first get().
   */
  public static BaseNetModule_ProvideFoldersApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideFoldersApiManagerFactory(module, retrofitProvider);
  }

  public static FoldersApiManager provideFoldersApiManager(BaseNetModule instance, Retrofit retrofit) {
    // A null module is rejected; otherwise only the Retrofit matters.
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new FoldersApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
