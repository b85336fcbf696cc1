/*
 * Supplies CheckPaidLaunchesUseCaseImpl objects, which depend on a PositiveExperienceRepository, a
 * PreferencesRepository and a Logger. One provider is stored for each. get() asks them in that
 * order and feeds the results to newInstance(), which calls the impl constructor, so every get()
 * yields a separate impl. If a provider throws, the later ones are not asked and no impl is
 * created.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.PositiveExperienceRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;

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
public final class CheckPaidLaunchesUseCaseImpl_Factory implements Factory<CheckPaidLaunchesUseCaseImpl> {
  // The field order matches the impl's parameters and sets the resolution order in get().
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public CheckPaidLaunchesUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckPaidLaunchesUseCaseImpl get() {
    // Arguments are evaluated left to right: repository, preferences, then logger.
    return newInstance(positiveExperienceRepositoryProvider.get(), preferencesRepositoryProvider.get(), loggerProvider.get());
  }

  public static CheckPaidLaunchesUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CheckPaidLaunchesUseCaseImpl_Factory(positiveExperienceRepositoryProvider, preferencesRepositoryProvider, loggerProvider);
  }

  // Builds the impl from ready objects. Repository comes before preferences; the two have distinct
  // types, so a reordering fails at compile time instead of mixing them up.
  public static CheckPaidLaunchesUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository,
      PreferencesRepository preferencesRepository, Logger logger) {
    return new CheckPaidLaunchesUseCaseImpl(positiveExperienceRepository, preferencesRepository, logger);
  }
}
