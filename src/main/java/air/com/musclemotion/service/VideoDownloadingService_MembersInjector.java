/*
 * Sets the three injectable fields of VideoDownloadingService. injectMembers pulls a SimpleCache,
 * a DatabaseProvider and a DownloadManager from their providers and assigns each one through a
 * static helper that writes the field directly. The cache is the one qualified with
 * DownloadsVideoCache. Fields are set in the order cache, database, manager, and each provider is
 * asked once per injectMembers call.
 */
package air.com.musclemotion.service;

import air.com.musclemotion.di.DownloadsVideoCache;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("air.com.musclemotion.di.DownloadsVideoCache")
public final class VideoDownloadingService_MembersInjector implements MembersInjector<VideoDownloadingService> {
  /**
   * Supplies the cache bound under the DownloadsVideoCache qualifier rather than any unqualified
   * SimpleCache.
   */
  private final Provider<SimpleCache> downloadCacheProvider;

  private final Provider<DatabaseProvider> databaseProvider;

  private final Provider<DownloadManager> managerProvider;

  public VideoDownloadingService_MembersInjector(Provider<SimpleCache> downloadCacheProvider,
      Provider<DatabaseProvider> databaseProvider, Provider<DownloadManager> managerProvider) {
    this.downloadCacheProvider = downloadCacheProvider;
    this.databaseProvider = databaseProvider;
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<VideoDownloadingService> create(
      Provider<SimpleCache> downloadCacheProvider, Provider<DatabaseProvider> databaseProvider,
      Provider<DownloadManager> managerProvider) {
    return new VideoDownloadingService_MembersInjector(downloadCacheProvider, databaseProvider, managerProvider);
  }

  @Override
  public void injectMembers(VideoDownloadingService instance) {
    // Each get happens right before its assignment, so a provider that throws leaves earlier
    // fields set and later ones unchanged.
    injectDownloadCache(instance, downloadCacheProvider.get());
    injectDatabaseProvider(instance, databaseProvider.get());
    injectManager(instance, managerProvider.get());
  }

  @DownloadsVideoCache
  @InjectedFieldSignature("air.com.musclemotion.service.VideoDownloadingService.downloadCache")
  public static void injectDownloadCache(VideoDownloadingService instance,
      SimpleCache downloadCache) {
    // Assigns without a null check, so a null from the provider is stored as it is.
    instance.downloadCache = downloadCache;
  }

  @InjectedFieldSignature("air.com.musclemotion.service.VideoDownloadingService.databaseProvider")
  public static void injectDatabaseProvider(VideoDownloadingService instance,
      DatabaseProvider databaseProvider) {
    instance.databaseProvider = databaseProvider;
  }

  @InjectedFieldSignature("air.com.musclemotion.service.VideoDownloadingService.manager")
  public static void injectManager(VideoDownloadingService instance, DownloadManager manager) {
    instance.manager = manager;
  }
}
