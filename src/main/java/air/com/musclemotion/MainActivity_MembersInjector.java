/*
 * Fills MainActivity's four fields from stored providers. injectMembers fetches each value and
 * hands it to a static per-field setter, and the static setters can also be called alone. The
 * setters assign the fields directly, so those fields must not be private.
 */
package air.com.musclemotion;

import air.com.musclemotion.common.ConnectivityUtil;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.service.WebSocketClient;

import com.google.android.exoplayer2.offline.DownloadManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are held rather than values, so dependencies are fetched only when injectMembers
  // runs.
  private final Provider<WebSocketClient> webSocketClientProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ConnectivityUtil> connectivityUtilProvider;

  // Only stores the providers. Their order must match create.
  public MainActivity_MembersInjector(Provider<WebSocketClient> webSocketClientProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<Logger> loggerProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    this.webSocketClientProvider = webSocketClientProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.loggerProvider = loggerProvider;
    this.connectivityUtilProvider = connectivityUtilProvider;
  }

  // Builds a new injector on every call from the four providers.
  public static MembersInjector<MainActivity> create(
      Provider<WebSocketClient> webSocketClientProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<Logger> loggerProvider,
      Provider<ConnectivityUtil> connectivityUtilProvider) {
    return new MainActivity_MembersInjector(webSocketClientProvider, downloadManagerProvider, loggerProvider, connectivityUtilProvider);
  }

  // Sets the four fields in a fixed order. If a provider throws, the fields after it stay unset.
  @Override
  public void injectMembers(MainActivity instance) {
    injectWebSocketClient(instance, webSocketClientProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectConnectivityUtil(instance, connectivityUtilProvider.get());
  }

  // The annotation records which MainActivity field this setter writes. The setter is a bare
  // assignment, so a null argument is stored as null.
  @InjectedFieldSignature("air.com.musclemotion.MainActivity.webSocketClient")
  public static void injectWebSocketClient(MainActivity instance,
      WebSocketClient webSocketClient) {
    instance.webSocketClient = webSocketClient;
  }

  @InjectedFieldSignature("air.com.musclemotion.MainActivity.downloadManager")
  public static void injectDownloadManager(MainActivity instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.MainActivity.logger")
  public static void injectLogger(MainActivity instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("air.com.musclemotion.MainActivity.connectivityUtil")
  public static void injectConnectivityUtil(MainActivity instance,
      ConnectivityUtil connectivityUtil) {
    instance.connectivityUtil = connectivityUtil;
  }
}
