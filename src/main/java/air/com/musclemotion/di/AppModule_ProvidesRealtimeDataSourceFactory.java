/*
 * Supplies a RealtimeDataSource by resolving SharedPreferences and a FirebaseRemoteConfigManager
 * from their providers and passing both to AppModule.providesRealtimeDataSource. The qualifier
 * list on the class is empty, so neither input is requested under a qualifier. Nothing is cached
 * here: each get() resolves both providers again and calls the module method again. The static
 * method takes values the caller has already resolved.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.common.FirebaseRemoteConfigManager;
import air.com.musclemotion.data.realtime.RealtimeDataSource;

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
public final class AppModule_ProvidesRealtimeDataSourceFactory implements Factory<RealtimeDataSource> {
  private final AppModule module;

  /**
   * Resolved first in get(), before the remote config provider, because Java evaluates arguments
   * left to right.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public AppModule_ProvidesRealtimeDataSourceFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  @Override
  public RealtimeDataSource get() {
    return providesRealtimeDataSource(module, preferencesProvider.get(), firebaseRemoteConfigManagerProvider.get());
  }

  public static AppModule_ProvidesRealtimeDataSourceFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new AppModule_ProvidesRealtimeDataSourceFactory(module, preferencesProvider, firebaseRemoteConfigManagerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null result from the module into a NullPointerException
   * instead of returning it.
   */
  public static RealtimeDataSource providesRealtimeDataSource(AppModule instance,
      SharedPreferences preferences, FirebaseRemoteConfigManager configManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesRealtimeDataSource(preferences, configManager));
  }
}
