/*
 * Produces the FenviviaService binding by passing the Retrofit binding to
 * ServiceModule.provideFenviviaService. It follows the same route as the anatomy, auth and book
 * services, so it shares their base configuration from the Retrofit factory.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.FenviviaService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * FenviviaService is created from the shared unqualified Retrofit. It does not get a client of its
 * own from this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ServiceModule_ProvideFenviviaServiceFactory implements Factory<FenviviaService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideFenviviaServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FenviviaService get() {
    // Retrofit is resolved before the module is called. A failure anywhere in the network chain
    // therefore surfaces from this call, and no service is held here between calls.
    return provideFenviviaService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideFenviviaServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideFenviviaServiceFactory(module, retrofitProvider);
  }

  public static FenviviaService provideFenviviaService(ServiceModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so no null FenviviaService is
    // handed out through this method.
    return Preconditions.checkNotNullFromProvides(instance.provideFenviviaService(retrofit));
  }
}
