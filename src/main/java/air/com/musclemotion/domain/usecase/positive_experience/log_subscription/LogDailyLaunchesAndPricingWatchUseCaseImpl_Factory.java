/*
 * Provides LogDailyLaunchesAndPricingWatchUseCaseImpl instances, building each one from a
 * PositiveExperienceRepository that a stored provider supplies. create returns a factory around
 * the provider, get resolves the provider and forwards the repository to newInstance, and
 * newInstance invokes the constructor with that single argument.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_subscription;

import air.com.musclemotion.domain.repository.PositiveExperienceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty metadata annotations mark the target as having no scope and an unqualified constructor
 * parameter.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogDailyLaunchesAndPricingWatchUseCaseImpl_Factory implements Factory<LogDailyLaunchesAndPricingWatchUseCaseImpl> {
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  public LogDailyLaunchesAndPricingWatchUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
  }

  @Override
  public LogDailyLaunchesAndPricingWatchUseCaseImpl get() {
    // Resolution happens on every call, so a change in what the provider returns shows up in later
    // instances.
    return newInstance(positiveExperienceRepositoryProvider.get());
  }

  public static LogDailyLaunchesAndPricingWatchUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    return new LogDailyLaunchesAndPricingWatchUseCaseImpl_Factory(positiveExperienceRepositoryProvider);
  }

  /**
   * This builds the object directly from a repository and does not involve the provider field.
   */
  public static LogDailyLaunchesAndPricingWatchUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository) {
    return new LogDailyLaunchesAndPricingWatchUseCaseImpl(positiveExperienceRepository);
  }
}
