/*
 * Feeds TheoryService into the graph: get() takes a Retrofit from retrofitProvider and asks the
 * stored ServiceModule to build the service. Nothing is cached here; the @Singleton marker in the
 * metadata only takes effect once the component adds its own caching.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.TheoryService;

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
public final class ServiceModule_ProvideTheoryServiceFactory implements Factory<TheoryService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideTheoryServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TheoryService get() {
    // The Retrofit is looked up per call rather than at construction, so creating the factory
    // never forces the Retrofit binding to be built.
    return provideTheoryService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideTheoryServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideTheoryServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if provideTheoryService returns null.
   */
  public static TheoryService provideTheoryService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTheoryService(retrofit));
  }
}
