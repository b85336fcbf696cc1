/*
 * Assembles the Retrofit binding from the GsonConverterFactory, the unqualified OkHttpClient and
 * SharedPreferences, passing all three to NetworkModule.provideRetrofit. It joins the Gson chain
 * with the HTTP-client chain. Every ServiceModule factory in this package then builds its service
 * from the Retrofit it returns, so a change to these inputs reaches the anatomy, auth, book and
 * Fenvivia services alike.
 */
package air.com.musclemotion.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Retrofit get() {
    // Calling get() resolves the converter first, then the client, then the preferences. Resolving
    // the client in turn draws on its own Context, preferences and logger providers, so one get()
    // here can reach the preferences provider more than once.
    return provideRetrofit(module, gsonConverterFactoryProvider.get(), okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, gsonConverterFactoryProvider, okHttpClientProvider, preferencesProvider);
  }

  /**
   * A caller that already has the converter, client and preferences can build through the module
   * here without any providers.
   */
  public static Retrofit provideRetrofit(NetworkModule instance,
      GsonConverterFactory gsonConverterFactory, OkHttpClient okHttpClient,
      SharedPreferences preferences) {
    // A null Retrofit from the module throws, so service factories never receive null from this
    // method.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(gsonConverterFactory, okHttpClient, preferences));
  }
}
