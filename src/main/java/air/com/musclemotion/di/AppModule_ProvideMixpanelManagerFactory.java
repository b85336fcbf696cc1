/*
 * Supplies a MixpanelManager that AppModule builds from four dependencies: the application
 * Context, SharedPreferences, a PreferencesRepository and a Logger. Each dependency sits behind
 * its own Provider. get() resolves all four in that order on every call, then hands them to the
 * static provide method. The factory holds no built manager; it only bundles the module with the
 * providers it needs.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.analytics.MixpanelManager;
import air.com.musclemotion.domain.repository.PreferencesRepository;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideMixpanelManagerFactory implements Factory<MixpanelManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Storing providers rather than values puts off creating the repository and preferences until a
   * manager is actually requested.
   */
  public AppModule_ProvideMixpanelManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MixpanelManager get() {
    return provideMixpanelManager(module, contextProvider.get(), preferencesProvider.get(), preferencesRepositoryProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvideMixpanelManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new AppModule_ProvideMixpanelManagerFactory(module, contextProvider, preferencesProvider, preferencesRepositoryProvider, loggerProvider);
  }

  /**
   * This can be used without a factory instance when the dependencies are already at hand. A null
   * from the module triggers a NullPointerException through checkNotNullFromProvides.
   */
  public static MixpanelManager provideMixpanelManager(AppModule instance, Context context,
      SharedPreferences preferences, PreferencesRepository preferencesRepository, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanelManager(context, preferences, preferencesRepository, logger));
  }
}
