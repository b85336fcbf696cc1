/*
 * Creates the GoogleBilling object from a Logger, SharedPreferences and the application Context,
 * leaving construction to NetworkModule.provideGoogleBilling. The three inputs are held as
 * providers and resolved only when get() runs, so building the factory touches none of them. Each
 * get() resolves all three again and calls the module once.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.common.GoogleBilling;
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
public final class NetworkModule_ProvideGoogleBillingFactory implements Factory<GoogleBilling> {
  private final NetworkModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideGoogleBillingFactory(NetworkModule module,
      Provider<Logger> loggerProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleBilling get() {
    // Java evaluates arguments left to right, so the logger is resolved first, then the
    // preferences, then the Context. If an earlier provider throws, the later ones are never
    // called and the module is not reached.
    return provideGoogleBilling(module, loggerProvider.get(), preferencesProvider.get(), contextProvider.get());
  }

  public static NetworkModule_ProvideGoogleBillingFactory create(NetworkModule module,
      Provider<Logger> loggerProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideGoogleBillingFactory(module, loggerProvider, preferencesProvider, contextProvider);
  }

  /**
   * The static form lets a caller with already-resolved values call the module directly. A null
   * result still fails the not-null check.
   */
  public static GoogleBilling provideGoogleBilling(NetworkModule instance, Logger logger,
      SharedPreferences preferences, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleBilling(logger, preferences, context));
  }
}
