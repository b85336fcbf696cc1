/*
 * Supplies the OkHttpClient binding: get() resolves SharedPreferences from its provider and hands
 * them to BaseNetModule.provideOkHttpClient, which returns the client. The static create and
 * provideOkHttpClient methods let callers wire the factory or invoke the module directly.
 */
package air.com.musclemotion.network;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class BaseNetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final BaseNetModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public BaseNetModule_ProvideOkHttpClientFactory(BaseNetModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OkHttpClient get() {
    // Preferences are fetched anew on each get(), and this class keeps no client, so each call
    // reaches the module.
    return provideOkHttpClient(module, preferencesProvider.get());
  }

  public static BaseNetModule_ProvideOkHttpClientFactory create(BaseNetModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new BaseNetModule_ProvideOkHttpClientFactory(module, preferencesProvider);
  }

  public static OkHttpClient provideOkHttpClient(BaseNetModule instance,
      SharedPreferences preferences) {
    // A null client from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
