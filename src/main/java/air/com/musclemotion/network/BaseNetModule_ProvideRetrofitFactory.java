/*
 * Dagger factory for Retrofit, built from a GsonConverterFactory and an OkHttpClient. get()
 * resolves both providers and passes them to the static provideRetrofit, which calls the module
 * and throws a NullPointerException on a null result. NetModule's manager providers receive the
 * Retrofit built here, and every API manager creates its service interface from it.
 */
package air.com.musclemotion.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplies the Retrofit by delegating to the module's own provideRetrofit.
 */
public final class BaseNetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final BaseNetModule module;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The constructor stores the providers without calling them, so neither the converter nor the
   * client is built until get().
   */
  public BaseNetModule_ProvideRetrofitFactory(BaseNetModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public Retrofit get() {
    // Java evaluates arguments left to right, so the converter provider is asked before the client
    // provider on every call.
    return provideRetrofit(module, gsonConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static BaseNetModule_ProvideRetrofitFactory create(BaseNetModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new BaseNetModule_ProvideRetrofitFactory(module, gsonConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(BaseNetModule instance,
      GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient) {
    // A null Retrofit from the module turns into a NullPointerException here, not later in a
    // manager constructor.
    return Preconditions.checkNotNull(instance.provideRetrofit(gsonConverterFactory, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
