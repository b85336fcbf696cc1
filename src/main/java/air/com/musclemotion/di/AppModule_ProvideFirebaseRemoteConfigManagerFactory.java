/*
 * Supplies a FirebaseRemoteConfigManager that AppModule builds from SharedPreferences, a
 * FirebaseXmlReader and a Logger. Unlike the context-based factories beside it, it carries no
 * qualifier metadata, so its dependencies are the unqualified bindings. get() resolves the three
 * providers in argument order and passes them to the static provide method. That method can also
 * be called directly with ready-made values.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.common.FirebaseRemoteConfigManager;
import air.com.musclemotion.common.FirebaseXmlReader;
import air.com.musclemotion.common.Logger;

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
public final class AppModule_ProvideFirebaseRemoteConfigManagerFactory implements Factory<FirebaseRemoteConfigManager> {
  private final AppModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<FirebaseXmlReader> firebaseXmlReaderProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The three providers are stored unresolved and nothing is fetched until get() runs, so building
   * the factory does not build its dependencies.
   */
  public AppModule_ProvideFirebaseRemoteConfigManagerFactory(AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FirebaseXmlReader> firebaseXmlReaderProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.firebaseXmlReaderProvider = firebaseXmlReaderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FirebaseRemoteConfigManager get() {
    return provideFirebaseRemoteConfigManager(module, preferencesProvider.get(), firebaseXmlReaderProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvideFirebaseRemoteConfigManagerFactory create(AppModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<FirebaseXmlReader> firebaseXmlReaderProvider, Provider<Logger> loggerProvider) {
    return new AppModule_ProvideFirebaseRemoteConfigManagerFactory(module, preferencesProvider, firebaseXmlReaderProvider, loggerProvider);
  }

  public static FirebaseRemoteConfigManager provideFirebaseRemoteConfigManager(AppModule instance,
      SharedPreferences preferences, FirebaseXmlReader firebaseXmlReader, Logger logger) {
    // A null result from the module method becomes a NullPointerException here instead of flowing
    // on to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfigManager(preferences, firebaseXmlReader, logger));
  }
}
