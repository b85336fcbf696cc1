/*
 * Wires LogDailyLaunchSubscriptionUseCaseImpl into the dependency graph from a single
 * PositiveExperienceRepository provider. create wraps the provider in a factory, get pulls a
 * repository from it on demand, and newInstance does the actual construction, so the lookup step
 * and the building step stay separate.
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
public final class LogDailyLaunchSubscriptionUseCaseImpl_Factory implements Factory<LogDailyLaunchSubscriptionUseCaseImpl> {
  /**
   * Stored without being called, so building this factory triggers no repository lookup.
   */
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  public LogDailyLaunchSubscriptionUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
  }

  @Override
  public LogDailyLaunchSubscriptionUseCaseImpl get() {
    // Each get produces its own use case object; no result is remembered between calls.
    return newInstance(positiveExperienceRepositoryProvider.get());
  }

  public static LogDailyLaunchSubscriptionUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    return new LogDailyLaunchSubscriptionUseCaseImpl_Factory(positiveExperienceRepositoryProvider);
  }

  /**
   * Usable without a provider, for example when a repository is already available.
   */
  public static LogDailyLaunchSubscriptionUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository) {
    return new LogDailyLaunchSubscriptionUseCaseImpl(positiveExperienceRepository);
  }
}
