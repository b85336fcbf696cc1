/*
 * Hands out SyncApiManager instances through Dagger's Factory interface: get() resolves a Retrofit
 * from the injected provider and passes it to BaseNetModule.provideSyncApiManager. The static
 * create and provideSyncApiManager methods let callers build the factory or call the module
 * without one.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.SyncApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvideSyncApiManagerFactory implements Factory<SyncApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideSyncApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncApiManager get() {
    // Nothing is cached here; each call resolves Retrofit and calls the module again.
    return provideSyncApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideSyncApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideSyncApiManagerFactory(module, retrofitProvider);
  }

  public static SyncApiManager provideSyncApiManager(BaseNetModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException at once.
    return Preconditions.checkNotNull(instance.provideSyncApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
