/*
 * Hands out NewPopularApiManager instances through Dagger's Factory interface: get() resolves a
 * Retrofit from the injected provider and passes it to BaseNetModule.provideNewPopularApiManager.
 * The static create and provideNewPopularApiManager methods let callers build the factory or call
 * the module without one.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.NewPopularApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvideNewPopularApiManagerFactory implements Factory<NewPopularApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideNewPopularApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewPopularApiManager get() {
    // Nothing is cached here, so every call resolves Retrofit again and calls the module again.
    return provideNewPopularApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideNewPopularApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideNewPopularApiManagerFactory(module, retrofitProvider);
  }

  public static NewPopularApiManager provideNewPopularApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    // A null result from the module throws NullPointerException at once.
    return Preconditions.checkNotNull(instance.provideNewPopularApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
