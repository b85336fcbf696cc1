/*
 * Dagger factory for ContentApiManager that, unlike the sibling API factories, builds its own
 * OkHttpClient and Retrofit instead of taking a Retrofit from a provider. get() fetches the Gson
 * converter from its provider and passes it to the static provideContentApiManager, which
 * assembles client, Retrofit and manager in one pass.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.App;
import air.com.musclemotion.network.api.ContentApiManager;

import android.preference.PreferenceManager;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BaseNetModule_ProvideContentApiManagerFactory implements Factory<ContentApiManager> {
  private final BaseNetModule module;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public BaseNetModule_ProvideContentApiManagerFactory(BaseNetModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  public ContentApiManager get() {
    return provideContentApiManager(module, gsonConverterFactoryProvider.get());
  }

  public static BaseNetModule_ProvideContentApiManagerFactory create(BaseNetModule module,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new BaseNetModule_ProvideContentApiManagerFactory(module, gsonConverterFactoryProvider);
  }

  public static ContentApiManager provideContentApiManager(BaseNetModule instance,
      GsonConverterFactory gsonConverterFactory) {
    Objects.requireNonNull(instance);
    // A fresh client per call, so the timeouts and interceptor set here apply only to content
    // requests.
    OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
    TimeUnit unit = TimeUnit.SECONDS;
    // Reads and connects each give up after 15 seconds.
    builder.readTimeout(15L, unit);
    builder.connectTimeout(15L, unit);
    // The interceptor receives the module and sees every request this client sends.
    builder.addInterceptor(new ContentClientInterceptor(instance));
    // The Retrofit below reads the server preference at the moment this method runs, so a changed
    // server only reaches managers built afterwards; Retrofit rejects a base URL whose path does
    // not end in a slash.
    OkHttpClient client = builder.build();
    // The base URL can be overridden through the "sp_server" preference
    Retrofit retrofit = new Retrofit.Builder().client(client)
        .baseUrl(PreferenceManager.getDefaultSharedPreferences(App.getApp())
            .getString("sp_server", NetworkConstants.getDefaultServerUrl()))
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    return Preconditions.checkNotNull(new ContentApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
