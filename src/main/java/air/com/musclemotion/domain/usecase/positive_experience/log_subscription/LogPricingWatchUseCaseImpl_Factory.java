/*
 * Produces LogPricingWatchUseCaseImpl for injection from a single PositiveExperienceRepository
 * provider. create captures the provider, get resolves it on every call and forwards the
 * repository to newInstance, and newInstance calls the constructor directly for callers that
 * already have a repository.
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
public final class LogPricingWatchUseCaseImpl_Factory implements Factory<LogPricingWatchUseCaseImpl> {
  /**
   * This provider is the factory's only state and is not resolved until get runs.
   */
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  public LogPricingWatchUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
  }

  @Override
  public LogPricingWatchUseCaseImpl get() {
    // Every call returns a newly constructed use case built around the provider's current result.
    return newInstance(positiveExperienceRepositoryProvider.get());
  }

  public static LogPricingWatchUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    return new LogPricingWatchUseCaseImpl_Factory(positiveExperienceRepositoryProvider);
  }

  public static LogPricingWatchUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository) {
    return new LogPricingWatchUseCaseImpl(positiveExperienceRepository);
  }
}
