/*
 * Creates LogDaysAfterFirstLaunchUseCaseImpl on request from a PositiveExperienceRepository
 * provider, implementing Dagger's Factory so the graph can treat it as a provider. The provider is
 * fixed at construction through create, get resolves it, and newInstance calls the use case
 * constructor.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_subscription;

import air.com.musclemotion.domain.repository.PositiveExperienceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogDaysAfterFirstLaunchUseCaseImpl_Factory implements Factory<LogDaysAfterFirstLaunchUseCaseImpl> {
  /**
   * Final and assigned once, so this factory always draws from the same provider.
   */
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  public LogDaysAfterFirstLaunchUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
  }

  @Override
  public LogDaysAfterFirstLaunchUseCaseImpl get() {
    // The provider is queried here, not at construction time, and a new use case is returned each
    // call.
    return newInstance(positiveExperienceRepositoryProvider.get());
  }

  public static LogDaysAfterFirstLaunchUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    return new LogDaysAfterFirstLaunchUseCaseImpl_Factory(positiveExperienceRepositoryProvider);
  }

  public static LogDaysAfterFirstLaunchUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository) {
    return new LogDaysAfterFirstLaunchUseCaseImpl(positiveExperienceRepository);
  }
}
