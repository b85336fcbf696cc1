/*
 * Provides CheckDailyLaunchesUseCaseImpl objects from a PositiveExperienceRepository provider and
 * a Logger provider. get() asks the repository provider first, then the logger provider, and
 * passes both values to newInstance(), which calls the impl constructor. Every call returns a new
 * impl, and the providers are the only state kept.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.PositiveExperienceRepository;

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
public final class CheckDailyLaunchesUseCaseImpl_Factory implements Factory<CheckDailyLaunchesUseCaseImpl> {
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  // Only stores the two providers; nothing is resolved until get() runs.
  public CheckDailyLaunchesUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckDailyLaunchesUseCaseImpl get() {
    return newInstance(positiveExperienceRepositoryProvider.get(), loggerProvider.get());
  }

  public static CheckDailyLaunchesUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CheckDailyLaunchesUseCaseImpl_Factory(positiveExperienceRepositoryProvider, loggerProvider);
  }

  // Constructs the impl directly from ready objects, repository first and logger second, matching
  // the impl constructor's order.
  public static CheckDailyLaunchesUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository, Logger logger) {
    return new CheckDailyLaunchesUseCaseImpl(positiveExperienceRepository, logger);
  }
}
