/*
 * Gives Dagger a way to build LogIapClicksUseCaseImpl from a PositiveExperienceRepository
 * provider. get fetches the repository and passes it to newInstance, which calls the constructor;
 * create is the static way to get a factory bound to a given provider.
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
public final class LogIapClicksUseCaseImpl_Factory implements Factory<LogIapClicksUseCaseImpl> {
  /**
   * Kept as a provider so the repository is only fetched when a use case is requested.
   */
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  public LogIapClicksUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
  }

  @Override
  public LogIapClicksUseCaseImpl get() {
    // No caching happens at this level, so each call constructs a fresh instance.
    return newInstance(positiveExperienceRepositoryProvider.get());
  }

  public static LogIapClicksUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    return new LogIapClicksUseCaseImpl_Factory(positiveExperienceRepositoryProvider);
  }

  public static LogIapClicksUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository) {
    return new LogIapClicksUseCaseImpl(positiveExperienceRepository);
  }
}
