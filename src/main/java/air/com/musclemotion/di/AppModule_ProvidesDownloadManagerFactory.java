/*
 * Supplies an ExoPlayer DownloadManager that AppModule builds from the application Context, a
 * DatabaseProvider and a SimpleCache. The cache argument is the one qualified as
 * DownloadsVideoCache in the metadata. That ties this manager to the SimpleCache from the
 * downloads cache factory rather than the anatomy or limited caches. get() resolves the three
 * providers in argument order and calls the module each time.
 */
package air.com.musclemotion.di;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "air.com.musclemotion.di.DownloadsVideoCache"
})
@DaggerGenerated
public final class AppModule_ProvidesDownloadManagerFactory implements Factory<DownloadManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseProvider> databaseProvider;

  // Holds the provider of the downloads-qualified cache, which is resolved only inside get().
  private final Provider<SimpleCache> cacheProvider;

  public AppModule_ProvidesDownloadManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<DatabaseProvider> databaseProvider,
      Provider<SimpleCache> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DownloadManager get() {
    return providesDownloadManager(module, contextProvider.get(), databaseProvider.get(), cacheProvider.get());
  }

  public static AppModule_ProvidesDownloadManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<DatabaseProvider> databaseProvider,
      Provider<SimpleCache> cacheProvider) {
    return new AppModule_ProvidesDownloadManagerFactory(module, contextProvider, databaseProvider, cacheProvider);
  }

  public static DownloadManager providesDownloadManager(AppModule instance, Context context,
      DatabaseProvider databaseProvider, SimpleCache cache) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadManager(context, databaseProvider, cache));
  }
}
