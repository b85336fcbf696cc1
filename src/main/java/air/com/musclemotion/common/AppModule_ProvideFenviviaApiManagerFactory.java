/*
 * Provides FenviviaApiManager. get() takes a Retrofit from its provider and passes it to the
 * static provideFenviviaApiManager, which wraps it in a manager. Whether callers share that
 * manager depends on how the factory is scoped where it is used.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.network.api.FenviviaApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a new FenviviaApiManager on every get() from the shared Retrofit, with no caching inside this
 * factory.
 */
public final class AppModule_ProvideFenviviaApiManagerFactory implements Factory<FenviviaApiManager> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideFenviviaApiManagerFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FenviviaApiManager get() {
    // Asks the Retrofit provider for an instance on each call.
    return provideFenviviaApiManager(module, retrofitProvider.get());
  }

  public static AppModule_ProvideFenviviaApiManagerFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideFenviviaApiManagerFactory(module, retrofitProvider);
  }

  public static FenviviaApiManager provideFenviviaApiManager(AppModule instance, Retrofit retrofit) {
    // The module is not otherwise used here, but a null module still fails at this point with
    // NullPointerException.
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new FenviviaApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
