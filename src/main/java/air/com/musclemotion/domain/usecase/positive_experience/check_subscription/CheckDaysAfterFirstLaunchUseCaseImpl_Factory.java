/*
 * Supplies CheckDaysAfterFirstLaunchUseCaseImpl objects to Dagger from two providers, for
 * PositiveExperienceRepository and Logger. Both are stored at construction and not read until
 * get() runs. Each get() takes one value from each provider and passes them through newInstance
 * into the use case constructor. The static create builds the factory, and newInstance builds the
 * use case directly from ready values.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckDaysAfterFirstLaunchUseCaseImpl_Factory implements Factory<CheckDaysAfterFirstLaunchUseCaseImpl> {
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  // Only assigns the fields, so a provider that fails is noticed only on the first get().
  public CheckDaysAfterFirstLaunchUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckDaysAfterFirstLaunchUseCaseImpl get() {
    // Fetches the repository, then the logger, on every call; no instance is reused between calls.
    return newInstance(positiveExperienceRepositoryProvider.get(), loggerProvider.get());
  }

  public static CheckDaysAfterFirstLaunchUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CheckDaysAfterFirstLaunchUseCaseImpl_Factory(positiveExperienceRepositoryProvider, loggerProvider);
  }

  // The argument order here matches the constructor's, repository then logger.
  public static CheckDaysAfterFirstLaunchUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository, Logger logger) {
    return new CheckDaysAfterFirstLaunchUseCaseImpl(positiveExperienceRepository, logger);
  }
}
