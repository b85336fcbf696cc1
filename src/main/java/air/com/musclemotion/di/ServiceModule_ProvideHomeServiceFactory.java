/*
 * Lets the component obtain HomeService from ServiceModule. On each get() it takes a Retrofit from
 * retrofitProvider and passes it to provideHomeService. It keeps no instance, so the
 * once-per-component guarantee comes from the component's wrapping provider.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.HomeService;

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
public final class ServiceModule_ProvideHomeServiceFactory implements Factory<HomeService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideHomeServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeService get() {
    return provideHomeService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideHomeServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor; it exists as the entry point the component uses to build the
    // factory.
    return new ServiceModule_ProvideHomeServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module raises NullPointerException here.
   */
  public static HomeService provideHomeService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideHomeService(retrofit));
  }
}
