/*
 * Hands out TheoryApiManager instances through Dagger's Factory interface: get() resolves a
 * Retrofit from the injected provider and passes it to BaseNetModule.provideTheoryApiManager. The
 * static create and provideTheoryApiManager methods let callers build the factory or call the
 * module without one.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.TheoryApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseNetModule_ProvideTheoryApiManagerFactory implements Factory<TheoryApiManager> {
  private final BaseNetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BaseNetModule_ProvideTheoryApiManagerFactory(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TheoryApiManager get() {
    // Nothing is cached here, so every call resolves Retrofit again and calls the module again.
    return provideTheoryApiManager(module, retrofitProvider.get());
  }

  public static BaseNetModule_ProvideTheoryApiManagerFactory create(BaseNetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BaseNetModule_ProvideTheoryApiManagerFactory(module, retrofitProvider);
  }

  public static TheoryApiManager provideTheoryApiManager(BaseNetModule instance,
      Retrofit retrofit) {
    // A null result from the module throws NullPointerException at once.
    return Preconditions.checkNotNull(instance.provideTheoryApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
