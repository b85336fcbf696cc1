/*
 * Injects a logger into a MyProfileFragment's logger field. create wraps a logger provider. Each
 * injectMembers call draws one logger from that provider and hands it to injectLogger, which
 * writes the field directly. That direct write requires the field to stay non-private.
 */
package air.com.musclemotion.ui.settings.my_profile;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<Logger> loggerProvider;

  public MyProfileFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<MyProfileFragment> create(Provider<Logger> loggerProvider) {
    return new MyProfileFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // The provider is queried on every injection, so two fragments may get the same or different
    // loggers, depending on the provider's scope.
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.settings.my_profile.MyProfileFragment.logger")
  public static void injectLogger(MyProfileFragment instance, Logger logger) {
    // Plain assignment that overwrites any earlier value; a null logger would be stored as is.
    instance.logger = logger;
  }
}
