/*
 * Binds FenviviaApiManager for injection from NetModule rather than BaseNetModule; the module
 * receives the Retrofit instance drawn from retrofitProvider. The static create builds the
 * factory, and the static provide method calls the module without one.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.network.api.FenviviaApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for FenviviaApiManager; get() resolves Retrofit first, then asks the module for a
 * new result on every call.
 */
public final class NetModule_ProvideFenviviaApiManagerFactory implements Factory<FenviviaApiManager> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideFenviviaApiManagerFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FenviviaApiManager get() {
    return provideFenviviaApiManager(module, retrofitProvider.get());
  }

  public static NetModule_ProvideFenviviaApiManagerFactory create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideFenviviaApiManagerFactory(module, retrofitProvider);
  }

  public static FenviviaApiManager provideFenviviaApiManager(NetModule instance,
      Retrofit retrofit) {
    // checkNotNull turns a null manager into an immediate NullPointerException, so injection sites
    // never receive null.
    return Preconditions.checkNotNull(instance.provideFenviviaApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
