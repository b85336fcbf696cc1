/*
 * Supplies CheckMuscularMusclesOpenUseCaseImpl objects from a PositiveExperienceRepository
 * provider and a Logger provider. Each get() resolves the repository first, then the logger, and
 * passes both through newInstance() to the impl constructor. A new impl is built per call, and
 * nothing but the two providers is stored.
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
public final class CheckMuscularMusclesOpenUseCaseImpl_Factory implements Factory<CheckMuscularMusclesOpenUseCaseImpl> {
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  // Keeps the providers without resolving them, so building the factory never builds its
  // dependencies.
  public CheckMuscularMusclesOpenUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckMuscularMusclesOpenUseCaseImpl get() {
    return newInstance(positiveExperienceRepositoryProvider.get(), loggerProvider.get());
  }

  public static CheckMuscularMusclesOpenUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CheckMuscularMusclesOpenUseCaseImpl_Factory(positiveExperienceRepositoryProvider, loggerProvider);
  }

  // Lets callers such as tests build the impl without providers; the argument order matches the
  // impl constructor.
  public static CheckMuscularMusclesOpenUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository, Logger logger) {
    return new CheckMuscularMusclesOpenUseCaseImpl(positiveExperienceRepository, logger);
  }
}
