/*
 * Turns ServiceModule.provideCollectionService into a Factory<CollectionService> for the
 * component. The module instance and the Retrofit provider are fixed at construction, and get()
 * resolves the Retrofit on each call, not when the factory is made.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.CollectionService;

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
public final class ServiceModule_ProvideCollectionServiceFactory implements Factory<CollectionService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCollectionServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CollectionService get() {
    return provideCollectionService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCollectionServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCollectionServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a Retrofit can skip the provider. A null from the
   * module becomes a NullPointerException here rather than a null binding.
   */
  public static CollectionService provideCollectionService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionService(retrofit));
  }
}
