/*
 * Provides FastspringApiManager. get() takes a Retrofit from its provider and passes it to the
 * static provideFastspringApiManager, which wraps it in a manager. Whether callers share that
 * manager depends on how the factory is scoped where it is used.
 */
package air.com.musclemotion.common;

import air.com.musclemotion.network.api.FastspringApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds a new FastspringApiManager on every get() from the shared Retrofit, with no caching inside this
 * factory.
 */
public final class AppModule_ProvideFastspringApiManagerFactory implements Factory<FastspringApiManager> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideFastspringApiManagerFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FastspringApiManager get() {
    // Asks the Retrofit provider for an instance on each call.
    return provideFastspringApiManager(module, retrofitProvider.get());
  }

  public static AppModule_ProvideFastspringApiManagerFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideFastspringApiManagerFactory(module, retrofitProvider);
  }

  public static FastspringApiManager provideFastspringApiManager(AppModule instance, Retrofit retrofit) {
    // The module is not otherwise used here, but a null module still fails at this point with
    // NullPointerException.
    Objects.requireNonNull(instance);
    return Preconditions.checkNotNull(new FastspringApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
