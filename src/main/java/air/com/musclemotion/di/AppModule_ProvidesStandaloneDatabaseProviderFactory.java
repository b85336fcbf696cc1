/*
 * Produces an ExoPlayer DatabaseProvider from the application Context by delegating to
 * AppModule.providesStandaloneDatabaseProvider. The constructor only stores the module and the
 * Context provider, so no Context is resolved until get() runs. get() resolves the Context each
 * time and passes it on. The static method makes the same call for a caller that already holds a
 * Context.
 */
package air.com.musclemotion.di;

import android.content.Context;

import com.google.android.exoplayer2.database.DatabaseProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvidesStandaloneDatabaseProviderFactory implements Factory<DatabaseProvider> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvidesStandaloneDatabaseProviderFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseProvider get() {
    return providesStandaloneDatabaseProvider(module, contextProvider.get());
  }

  public static AppModule_ProvidesStandaloneDatabaseProviderFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvidesStandaloneDatabaseProviderFactory(module, contextProvider);
  }

  public static DatabaseProvider providesStandaloneDatabaseProvider(AppModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so callers
    // of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesStandaloneDatabaseProvider(context));
  }
}
