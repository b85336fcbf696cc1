/*
 * Hands out MuscularApiManager instances through Dagger's Factory interface: get() resolves a
 * Retrofit from the injected provider and passes it to BaseNetModule.provideMuscularApiManager.
 * The static create and provideMuscularApiManager methods let callers build the factory or call
 * the module without one.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.MuscularApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvideMuscularApiManagerFactory implements Factory<MuscularApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideMuscularApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MuscularApiManager get() {
    // Nothing is cached here, so every call resolves Retrofit again and calls the module again.
    return provideMuscularApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideMuscularApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideMuscularApiManagerFactory(module, retrofitProvider);
  }

  public static MuscularApiManager provideMuscularApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    // A null result from the module throws NullPointerException at once.
    return Preconditions.checkNotNull(instance.provideMuscularApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
