/*
 * Fills a SavedFragment's appContext and logger fields from two providers. injectMembers pulls one
 * value from each provider and hands it to a static setter that assigns the field directly. The
 * static setters can also be called alone with values obtained elsewhere.
 */
package air.com.musclemotion.ui.collections.saved;

import air.com.musclemotion.common.Logger;

import android.content.Context;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SavedFragment_MembersInjector implements MembersInjector<SavedFragment> {
  private final Provider<Context> appContextProvider;

  private final Provider<Logger> loggerProvider;

  public SavedFragment_MembersInjector(Provider<Context> appContextProvider,
      Provider<Logger> loggerProvider) {
    this.appContextProvider = appContextProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SavedFragment> create(Provider<Context> appContextProvider,
      Provider<Logger> loggerProvider) {
    return new SavedFragment_MembersInjector(appContextProvider, loggerProvider);
  }

  @Override
  public void injectMembers(SavedFragment instance) {
    // The application context is set before the logger. If the context provider throws, the logger
    // is never assigned and the fragment is left partly injected.
    injectAppContext(instance, appContextProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.collections.saved.SavedFragment.appContext")
  @ApplicationContext
  public static void injectAppContext(SavedFragment instance, Context appContext) {
    // Writes the field directly, so SavedFragment.appContext must stay non-private and visible
    // from this package. No null check is made on the value.
    instance.appContext = appContext;
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.collections.saved.SavedFragment.logger")
  public static void injectLogger(SavedFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
