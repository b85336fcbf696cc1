/*
 * Supplies the WebSocketClient by passing SharedPreferences and a Logger to
 * NetworkModule.provideWebSocketClient. Unlike the HTTP bindings, it takes no Context, no
 * OkHttpClient and no Retrofit here, so it is independent of the Retrofit chain. Both inputs are
 * resolved only when get() runs.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.service.WebSocketClient;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideWebSocketClientFactory implements Factory<WebSocketClient> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Logger> loggerProvider;

  public NetworkModule_ProvideWebSocketClientFactory(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WebSocketClient get() {
    // The preferences are resolved before the logger on each call, and every call ends in a new
    // module call.
    return provideWebSocketClient(module, preferencesProvider.get(), loggerProvider.get());
  }

  public static NetworkModule_ProvideWebSocketClientFactory create(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Logger> loggerProvider) {
    return new NetworkModule_ProvideWebSocketClientFactory(module, preferencesProvider, loggerProvider);
  }

  public static WebSocketClient provideWebSocketClient(NetworkModule instance,
      SharedPreferences preferences, Logger logger) {
    // A null client from the module is rejected by checkNotNullFromProvides instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWebSocketClient(preferences, logger));
  }
}
