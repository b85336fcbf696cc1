/*
 * Supplies the SimpleCache bound under the AnatomyVideoCache qualifier, which AppModule builds
 * from the application Context and an ExoPlayer DatabaseProvider. Several factories here return
 * SimpleCache, and the qualifier in the metadata is what keeps this binding apart from the
 * downloads and limited caches. get() resolves both providers and calls the module on each
 * invocation.
 */
package air.com.musclemotion.di;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "air.com.musclemotion.di.AnatomyVideoCache",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class AppModule_ProvidesAnatomyVideoCacheFactory implements Factory<SimpleCache> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  // The DatabaseProvider binding also feeds the downloads and limited cache factories and the
  // download manager factory.
  private final Provider<DatabaseProvider> databaseProvider;

  public AppModule_ProvidesAnatomyVideoCacheFactory(AppModule module,
      Provider<Context> contextProvider, Provider<DatabaseProvider> databaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SimpleCache get() {
    return providesAnatomyVideoCache(module, contextProvider.get(), databaseProvider.get());
  }

  public static AppModule_ProvidesAnatomyVideoCacheFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<DatabaseProvider> databaseProvider) {
    return new AppModule_ProvidesAnatomyVideoCacheFactory(module, contextProvider, databaseProvider);
  }

  public static SimpleCache providesAnatomyVideoCache(AppModule instance, Context context,
      DatabaseProvider databaseProvider) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAnatomyVideoCache(context, databaseProvider));
  }
}
