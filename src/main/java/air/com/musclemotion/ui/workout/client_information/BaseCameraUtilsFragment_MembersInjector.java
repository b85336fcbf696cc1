/*
 * Fills the logger field of a BaseCameraUtilsFragment. injectMembers takes a Logger from the held
 * provider and passes it to the static injectLogger, which assigns it straight to the field. That
 * field must therefore stay non-private and visible in this package.
 */
package air.com.musclemotion.ui.workout.client_information;

import air.com.musclemotion.common.Logger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseCameraUtilsFragment_MembersInjector implements MembersInjector<BaseCameraUtilsFragment> {
  private final Provider<Logger> loggerProvider;

  public BaseCameraUtilsFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BaseCameraUtilsFragment> create(Provider<Logger> loggerProvider) {
    return new BaseCameraUtilsFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(BaseCameraUtilsFragment instance) {
    // The provider is asked on each injection, so each fragment gets whatever the provider yields
    // at that moment.
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.workout.client_information.BaseCameraUtilsFragment.logger")
  public static void injectLogger(BaseCameraUtilsFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
