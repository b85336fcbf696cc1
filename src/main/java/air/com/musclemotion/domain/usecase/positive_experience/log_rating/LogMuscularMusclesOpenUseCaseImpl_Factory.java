/*
 * Produces LogMuscularMusclesOpenUseCaseImpl for dependency injection, taking its one
 * PositiveExperienceRepository from a provider. create only stores the provider, get asks the
 * provider for a repository, and newInstance turns that repository into a use case through a plain
 * constructor call.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_rating;

import air.com.musclemotion.domain.repository.PositiveExperienceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogMuscularMusclesOpenUseCaseImpl_Factory implements Factory<LogMuscularMusclesOpenUseCaseImpl> {
  /**
   * A provider rather than a repository is held, which lets the repository be looked up lazily on
   * each get.
   */
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  public LogMuscularMusclesOpenUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
  }

  @Override
  public LogMuscularMusclesOpenUseCaseImpl get() {
    // No instance is cached here, so two calls yield two distinct use case objects.
    return newInstance(positiveExperienceRepositoryProvider.get());
  }

  public static LogMuscularMusclesOpenUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    return new LogMuscularMusclesOpenUseCaseImpl_Factory(positiveExperienceRepositoryProvider);
  }

  /**
   * This skips the provider entirely, so the caller must already have a repository to pass in.
   */
  public static LogMuscularMusclesOpenUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository) {
    return new LogMuscularMusclesOpenUseCaseImpl(positiveExperienceRepository);
  }
}
