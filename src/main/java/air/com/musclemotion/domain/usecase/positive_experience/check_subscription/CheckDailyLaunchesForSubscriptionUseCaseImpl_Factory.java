/*
 * Supplies CheckDailyLaunchesForSubscriptionUseCaseImpl objects to Dagger from a
 * PositiveExperienceRepository provider and a Logger provider. Constructing the factory only
 * stores the two providers; no dependency is fetched until get() is called. Each get() takes one
 * value from each provider and routes them through newInstance into the use case constructor. The
 * static create and newInstance give a direct way to build the factory or the use case.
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
public final class CheckDailyLaunchesForSubscriptionUseCaseImpl_Factory implements Factory<CheckDailyLaunchesForSubscriptionUseCaseImpl> {
  // Holds the repository source rather than a repository, so the lookup happens at get() time.
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public CheckDailyLaunchesForSubscriptionUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckDailyLaunchesForSubscriptionUseCaseImpl get() {
    // The repository provider is queried before the logger provider; each call ends in a fresh
    // constructor call.
    return newInstance(positiveExperienceRepositoryProvider.get(), loggerProvider.get());
  }

  public static CheckDailyLaunchesForSubscriptionUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CheckDailyLaunchesForSubscriptionUseCaseImpl_Factory(positiveExperienceRepositoryProvider, loggerProvider);
  }

  // Usable without a factory instance, for callers that already have both dependencies.
  public static CheckDailyLaunchesForSubscriptionUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository, Logger logger) {
    return new CheckDailyLaunchesForSubscriptionUseCaseImpl(positiveExperienceRepository, logger);
  }
}
