/*
 * Hands out SkeletalApiManager instances through Dagger's Factory interface: get() resolves a
 * Retrofit from the injected provider and passes it to BaseNetModule.provideSkeletalApiManager.
 * The static create and provideSkeletalApiManager methods let callers build the factory or call
 * the module without one.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.SkeletalApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvideSkeletalApiManagerFactory implements Factory<SkeletalApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideSkeletalApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SkeletalApiManager get() {
    // Nothing is cached here, so every call resolves Retrofit again and calls the module again.
    return provideSkeletalApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideSkeletalApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideSkeletalApiManagerFactory(module, retrofitProvider);
  }

  public static SkeletalApiManager provideSkeletalApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    // A null result from the module throws NullPointerException at once.
    return Preconditions.checkNotNull(instance.provideSkeletalApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
