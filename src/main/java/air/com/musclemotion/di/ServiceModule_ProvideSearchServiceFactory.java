/*
 * Wraps ServiceModule.provideSearchService as a Factory<SearchService>. Module and Retrofit
 * provider are set once at construction. Every get() resolves a Retrofit and builds through the
 * module, and the static helper applies the same non-null check to callers that already hold a
 * Retrofit.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.SearchService;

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
public final class ServiceModule_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSearchServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchService get() {
    return provideSearchService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideSearchServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSearchServiceFactory(module, retrofitProvider);
  }

  /**
   * If the module returns null, the component sees a NullPointerException, not a null
   * SearchService.
   */
  public static SearchService provideSearchService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchService(retrofit));
  }
}
