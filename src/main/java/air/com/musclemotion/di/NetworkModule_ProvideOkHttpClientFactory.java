/*
 * Builds the unqualified OkHttpClient from the application Context, SharedPreferences and Logger
 * via NetworkModule.provideOkHttpClient. The Retrofit factory takes this client, while the
 * separate ContentOkHttpClient binding is qualified and is not used there. The three inputs stay
 * as providers until get() runs, and then all three are resolved for one module call.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.common.Logger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Logger> loggerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<Context> appContextProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolution runs Context, then preferences, then logger, following Java's left-to-right
    // argument order. A failure in an earlier provider stops the later ones from being called.
    return provideOkHttpClient(module, appContextProvider.get(), preferencesProvider.get(), loggerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<Context> appContextProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Logger> loggerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, appContextProvider, preferencesProvider, loggerProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, Context appContext,
      SharedPreferences preferences, Logger logger) {
    // A null client from the module is turned into an exception, so the Retrofit factory never
    // receives null from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(appContext, preferences, logger));
  }
}
