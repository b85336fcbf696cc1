/*
 * Bridges ServiceModule.provideFaqService to the component as a Factory<FaqService>. get() fetches
 * the Retrofit dependency, calls the module and returns its non-null result. Nothing is memoised
 * here, so repeated get() calls reach the module each time unless the component caches the
 * factory's output.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.FaqService;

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
public final class ServiceModule_ProvideFaqServiceFactory implements Factory<FaqService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideFaqServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FaqService get() {
    return provideFaqService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideFaqServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideFaqServiceFactory(module, retrofitProvider);
  }

  /**
   * Rejects a null service with NullPointerException before the result leaves the factory.
   */
  public static FaqService provideFaqService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFaqService(retrofit));
  }
}
