/*
 * Supplies CheckFavoritesUseCaseImpl objects built from a PositiveExperienceRepository and a
 * Logger. The providers are stored once. Each get() resolves them in field order, repository then
 * logger, and passes the results through newInstance() into the impl constructor, so no impl is
 * reused between calls.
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
public final class CheckFavoritesUseCaseImpl_Factory implements Factory<CheckFavoritesUseCaseImpl> {
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  // Stores the providers without calling them; a null provider only fails later, inside get().
  public CheckFavoritesUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckFavoritesUseCaseImpl get() {
    return newInstance(positiveExperienceRepositoryProvider.get(), loggerProvider.get());
  }

  public static CheckFavoritesUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CheckFavoritesUseCaseImpl_Factory(positiveExperienceRepositoryProvider, loggerProvider);
  }

  // Bypasses the providers for direct construction; arguments go to the impl constructor in the
  // same order.
  public static CheckFavoritesUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository, Logger logger) {
    return new CheckFavoritesUseCaseImpl(positiveExperienceRepository, logger);
  }
}
