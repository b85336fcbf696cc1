/*
 * Builds VideoViewModel instances for Dagger. get pulls a Logger from the stored provider on each
 * call and hands it to newInstance, so every call yields a new view model. create wraps a provider
 * in a new factory, and newInstance builds directly from a given Logger.
 */
package air.com.musclemotion.ui.theory.video;

import air.com.musclemotion.common.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<Logger> loggerProvider;

  public VideoViewModel_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public VideoViewModel get() {
    return newInstance(loggerProvider.get());
  }

  public static VideoViewModel_Factory create(Provider<Logger> loggerProvider) {
    return new VideoViewModel_Factory(loggerProvider);
  }

  public static VideoViewModel newInstance(Logger logger) {
    return new VideoViewModel(logger);
  }
}
