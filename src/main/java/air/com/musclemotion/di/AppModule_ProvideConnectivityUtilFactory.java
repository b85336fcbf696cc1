/*
 * Supplies a ConnectivityUtil for injection by asking AppModule for one, built from the
 * application Context and a Logger taken from their providers. The metadata marks the binding as
 * singleton-scoped and the context as the application one. get() itself keeps no instance and
 * calls the module every time.
 */
package air.com.musclemotion.di;

import air.com.musclemotion.common.ConnectivityUtil;
import air.com.musclemotion.common.Logger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideConnectivityUtilFactory implements Factory<ConnectivityUtil> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public AppModule_ProvideConnectivityUtilFactory(AppModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConnectivityUtil get() {
    // Both dependencies are fetched from their providers on each call, before the module method
    // runs.
    return provideConnectivityUtil(module, contextProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvideConnectivityUtilFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new AppModule_ProvideConnectivityUtilFactory(module, contextProvider, loggerProvider);
  }

  public static ConnectivityUtil provideConnectivityUtil(AppModule instance, Context context,
      Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityUtil(context, logger));
  }
}
