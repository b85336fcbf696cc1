/*
 * Creates LogPaidLaunchesUseCaseImpl, the one use case in this set with two dependencies: a
 * PositiveExperienceRepository and a PreferencesRepository, each behind its own provider. get
 * resolves both providers and passes the results to newInstance in the constructor's parameter
 * order, while create just builds the factory from the two providers.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_rating;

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
public final class LogPaidLaunchesUseCaseImpl_Factory implements Factory<LogPaidLaunchesUseCaseImpl> {
  /**
   * The two providers are stored separately and neither is resolved until get runs.
   */
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public LogPaidLaunchesUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public LogPaidLaunchesUseCaseImpl get() {
    // Java evaluates arguments left to right, so the positive-experience provider is asked before
    // the preferences one, and the order must match newInstance, which takes the
    // positive-experience repository first.
    return newInstance(positiveExperienceRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static LogPaidLaunchesUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    // Parameter order here mirrors the constructor above, so callers pass the positive-experience
    // provider first.
    return new LogPaidLaunchesUseCaseImpl_Factory(positiveExperienceRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Direct construction path that needs both repositories already in hand and uses no provider.
   */
  public static LogPaidLaunchesUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository,
      PreferencesRepository preferencesRepository) {
    return new LogPaidLaunchesUseCaseImpl(positiveExperienceRepository, preferencesRepository);
  }
}
