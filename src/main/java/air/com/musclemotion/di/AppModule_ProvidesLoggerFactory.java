/*
 * Builds a Logger by taking an application Context and SharedPreferences from their providers and
 * passing both to AppModule.providesLogger. get() is the path that goes through the providers. The
 * static providesLogger does the same work for a caller that already holds both values. No Logger
 * is kept in this class, so every get() runs the module method again.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.common.Logger;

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
public final class AppModule_ProvidesLoggerFactory implements Factory<Logger> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesLoggerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Logger get() {
    // Java evaluates arguments left to right, so on every call the Context provider is queried
    // before the SharedPreferences provider.
    return providesLogger(module, contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static AppModule_ProvidesLoggerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvidesLoggerFactory(module, contextProvider, sharedPreferencesProvider);
  }

  public static Logger providesLogger(AppModule instance, Context context,
      SharedPreferences sharedPreferences) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesLogger(context, sharedPreferences));
  }
}
