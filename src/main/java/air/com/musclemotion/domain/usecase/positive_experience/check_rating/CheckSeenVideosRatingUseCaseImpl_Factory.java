/*
 * Supplies CheckSeenVideosRatingUseCaseImpl objects from a PositiveExperienceRepository provider
 * and a Logger provider. The providers are stored once. Each get() resolves them in field order
 * and passes both values through newInstance() to the impl constructor, so every call returns a
 * separate impl.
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
public final class CheckSeenVideosRatingUseCaseImpl_Factory implements Factory<CheckSeenVideosRatingUseCaseImpl> {
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  // Only stores the providers; a null provider surfaces as a NullPointerException when get() runs.
  public CheckSeenVideosRatingUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckSeenVideosRatingUseCaseImpl get() {
    return newInstance(positiveExperienceRepositoryProvider.get(), loggerProvider.get());
  }

  public static CheckSeenVideosRatingUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CheckSeenVideosRatingUseCaseImpl_Factory(positiveExperienceRepositoryProvider, loggerProvider);
  }

  // Direct construction without providers, with arguments in the impl constructor's order:
  // repository, then logger.
  public static CheckSeenVideosRatingUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository, Logger logger) {
    return new CheckSeenVideosRatingUseCaseImpl(positiveExperienceRepository, logger);
  }
}
