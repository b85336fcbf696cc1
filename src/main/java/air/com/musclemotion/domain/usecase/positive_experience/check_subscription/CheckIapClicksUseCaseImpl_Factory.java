/*
 * Supplies CheckIapClicksUseCaseImpl objects to Dagger from a PositiveExperienceRepository
 * provider and a Logger provider. Building the factory resolves nothing, because the providers are
 * only stored. Each get() takes one value from each provider and passes them through newInstance
 * into the use case constructor, and the static create and newInstance offer the same construction
 * without the Factory interface.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_subscription;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckIapClicksUseCaseImpl_Factory implements Factory<CheckIapClicksUseCaseImpl> {
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  // Its get() runs once per factory get(), after the repository provider's.
  private final Provider<Logger> loggerProvider;

  public CheckIapClicksUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckIapClicksUseCaseImpl get() {
    // A new CheckIapClicksUseCaseImpl comes back on each call, built from whatever the two
    // providers return at that moment.
    return newInstance(positiveExperienceRepositoryProvider.get(), loggerProvider.get());
  }

  // Same effect as calling the constructor with these two providers.
  public static CheckIapClicksUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CheckIapClicksUseCaseImpl_Factory(positiveExperienceRepositoryProvider, loggerProvider);
  }

  public static CheckIapClicksUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository, Logger logger) {
    return new CheckIapClicksUseCaseImpl(positiveExperienceRepository, logger);
  }
}
