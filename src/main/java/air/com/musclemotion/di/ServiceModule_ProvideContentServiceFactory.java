/*
 * Provides ContentService to the graph by delegating to ServiceModule with a Retrofit taken from
 * retrofitProvider; this factory caches nothing itself.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.ContentService;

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
public final class ServiceModule_ProvideContentServiceFactory implements Factory<ContentService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideContentServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContentService get() {
    // Asks retrofitProvider again on every call. If that provider is scoped, every ContentService
    // built here shares one Retrofit; otherwise each gets its own.
    return provideContentService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideContentServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideContentServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException instead of returning null when provideContentService yields null.
   */
  public static ContentService provideContentService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideContentService(retrofit));
  }
}
