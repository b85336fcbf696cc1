/*
 * Supplies SyncService by calling ServiceModule.provideSyncService with a Retrofit drawn from the
 * provider at call time. The factory stores no result, so reuse of one SyncService depends on the
 * component caching the value.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.data.remote.services.SyncService;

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
public final class ServiceModule_ProvideSyncServiceFactory implements Factory<SyncService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSyncServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncService get() {
    // Goes through the static helper, so get() and direct callers share one path and one null
    // check.
    return provideSyncService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideSyncServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSyncServiceFactory(module, retrofitProvider);
  }

  /**
   * Turns a null result from the module into NullPointerException.
   */
  public static SyncService provideSyncService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSyncService(retrofit));
  }
}
