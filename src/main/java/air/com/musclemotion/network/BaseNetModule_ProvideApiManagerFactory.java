/*
 * Dagger factory for AuthApiManager: get() pulls a Retrofit from the injected provider and passes
 * it, with the stored module, to the static provideApiManager, which wraps it in a new manager.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.AuthApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvideApiManagerFactory implements Factory<AuthApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public AuthApiManager get() {
    // The provider is queried on every get(), so whether managers share one Retrofit depends on
    // how that provider is scoped.
    return provideApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideApiManagerFactory(module, retrofitProvider);
  }

  public static AuthApiManager provideApiManager(BaseNetModule instance, Retrofit retrofit) {
    // Only a null check; the module plays no other part.
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new AuthApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
