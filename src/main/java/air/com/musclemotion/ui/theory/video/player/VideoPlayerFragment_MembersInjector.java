/*
 * Fills the five injected fields of VideoPlayerFragment from providers handed in at construction.
 * injectMembers pulls one value from each provider and passes it to a static setter that writes
 * the field directly, so those fields cannot be private. Two of the values share the type
 * SimpleCache and are told apart only by the qualifiers listed in the class annotation, so the
 * limited and downloads providers must not be swapped.
 */
package air.com.musclemotion.ui.theory.video.player;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.di.DownloadsVideoCache;
import air.com.musclemotion.di.LimitedVideoCache;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    "air.com.musclemotion.di.LimitedVideoCache",
    "air.com.musclemotion.di.DownloadsVideoCache",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  // Supplies the cache bound under the LimitedVideoCache qualifier; it has the same type as
  // downloadsVideoCacheProvider, so only argument position keeps the two apart.
  private final Provider<SimpleCache> limitedVideoCacheProvider;

  private final Provider<SimpleCache> downloadsVideoCacheProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<Context> appContextProvider;

  // Arguments are stored as given; no provider is called until injectMembers runs, so construction
  // does not resolve any dependency.
  public VideoPlayerFragment_MembersInjector(Provider<SimpleCache> limitedVideoCacheProvider,
      Provider<SimpleCache> downloadsVideoCacheProvider, Provider<Logger> loggerProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<Context> appContextProvider) {
    this.limitedVideoCacheProvider = limitedVideoCacheProvider;
    this.downloadsVideoCacheProvider = downloadsVideoCacheProvider;
    this.loggerProvider = loggerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<SimpleCache> limitedVideoCacheProvider,
      Provider<SimpleCache> downloadsVideoCacheProvider, Provider<Logger> loggerProvider,
      Provider<DownloadManager> downloadManagerProvider, Provider<Context> appContextProvider) {
    return new VideoPlayerFragment_MembersInjector(limitedVideoCacheProvider, downloadsVideoCacheProvider, loggerProvider, downloadManagerProvider, appContextProvider);
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    injectLimitedVideoCache(instance, limitedVideoCacheProvider.get());
    injectDownloadsVideoCache(instance, downloadsVideoCacheProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  // Writes the limited cache into the fragment field named in the signature annotation; the
  // qualifier here marks which SimpleCache binding feeds it.
  @LimitedVideoCache
  @InjectedFieldSignature("air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment.limitedVideoCache")
  public static void injectLimitedVideoCache(VideoPlayerFragment instance,
      SimpleCache limitedVideoCache) {
    instance.limitedVideoCache = limitedVideoCache;
  }

  @DownloadsVideoCache
  @InjectedFieldSignature("air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment.downloadsVideoCache")
  public static void injectDownloadsVideoCache(VideoPlayerFragment instance,
      SimpleCache downloadsVideoCache) {
    instance.downloadsVideoCache = downloadsVideoCache;
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment.logger")
  public static void injectLogger(VideoPlayerFragment instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment.downloadManager")
  public static void injectDownloadManager(VideoPlayerFragment instance,
      DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }

  // Receives the application-level Context selected by the ApplicationContext qualifier, not the
  // fragment's own host context.
  @ApplicationContext
  @InjectedFieldSignature("air.com.musclemotion.ui.theory.video.player.VideoPlayerFragment.appContext")
  public static void injectAppContext(VideoPlayerFragment instance, Context appContext) {
    instance.appContext = appContext;
  }
}
