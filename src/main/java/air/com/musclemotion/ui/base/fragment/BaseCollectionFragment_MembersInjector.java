/*
 * Fills the logger and application-context fields of a BaseCollectionFragment from two Dagger
 * providers. injectMembers pulls one value from each provider per call and hands it to the static
 * setters. Those setters write the fields directly, so the fields must stay visible to this
 * package. The logger is always set before the context.
 */
package air.com.musclemotion.ui.base.fragment;

import air.com.musclemotion.common.Logger;

import android.content.Context;

import dagger.MembersInjector;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata(
    "dagger.hilt.android.qualifiers.ApplicationContext"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseCollectionFragment_MembersInjector implements MembersInjector<BaseCollectionFragment> {
  // Asked once per injectMembers call; whether it returns a shared or a new Logger depends on the
  // scope of its binding.
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> appContextProvider;

  public BaseCollectionFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<Context> appContextProvider) {
    this.loggerProvider = loggerProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<BaseCollectionFragment> create(Provider<Logger> loggerProvider,
      Provider<Context> appContextProvider) {
    return new BaseCollectionFragment_MembersInjector(loggerProvider, appContextProvider);
  }

  @Override
  public void injectMembers(BaseCollectionFragment instance) {
    injectLogger(instance, loggerProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.base.fragment.BaseCollectionFragment.logger")
  public static void injectLogger(BaseCollectionFragment instance, Logger logger) {
    instance.logger = logger;
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.base.fragment.BaseCollectionFragment.appContext")
  @ApplicationContext
  public static void injectAppContext(BaseCollectionFragment instance, Context appContext) {
    // Receives the context bound under the ApplicationContext qualifier, not the fragment's own
    // context.
    instance.appContext = appContext;
  }
}
