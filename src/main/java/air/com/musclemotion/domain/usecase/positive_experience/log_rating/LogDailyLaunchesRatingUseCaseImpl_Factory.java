/*
 * Builds LogDailyLaunchesRatingUseCaseImpl objects for Dagger's object graph from a single
 * PositiveExperienceRepository provider. The static create method wraps the provider, and get
 * resolves it on each call and hands the repository to newInstance, which runs the constructor
 * directly.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_rating;

import air.com.musclemotion.domain.repository.PositiveExperienceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata record that the built type is unscoped and that its
 * constructor parameter carries no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogDailyLaunchesRatingUseCaseImpl_Factory implements Factory<LogDailyLaunchesRatingUseCaseImpl> {
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  public LogDailyLaunchesRatingUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
  }

  @Override
  public LogDailyLaunchesRatingUseCaseImpl get() {
    // The provider is resolved only at call time, and each call builds a separate use case object.
    return newInstance(positiveExperienceRepositoryProvider.get());
  }

  public static LogDailyLaunchesRatingUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    return new LogDailyLaunchesRatingUseCaseImpl_Factory(positiveExperienceRepositoryProvider);
  }

  public static LogDailyLaunchesRatingUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository) {
    return new LogDailyLaunchesRatingUseCaseImpl(positiveExperienceRepository);
  }
}
