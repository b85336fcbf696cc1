/*
 * Creates FastspringService through ServiceModule, using whatever Retrofit the graph binds. The
 * factory stores only the module and the Retrofit provider; the service itself is built anew on
 * each get().
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.FastspringService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideFastspringServiceFactory implements Factory<FastspringService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideFastspringServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FastspringService get() {
    // The Retrofit comes from the provider at call time, so a Retrofit binding that changes
    // between calls changes what the next service is built on.
    return provideFastspringService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideFastspringServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideFastspringServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module's provideFastspringService returns null, so callers
   * never receive a null service.
   */
  public static FastspringService provideFastspringService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFastspringService(retrofit));
  }
}
