/*
 * Supplies CheckPricingMenuWatchUseCaseImpl objects to Dagger from two providers, for
 * PositiveExperienceRepository and Logger. The constructor stores them and does nothing else, so
 * dependencies are fetched only when get() runs. Each get() takes one value from each provider and
 * hands them to newInstance, which calls the use case constructor. The static create mirrors the
 * constructor, and newInstance builds the use case from ready values.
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
public final class CheckPricingMenuWatchUseCaseImpl_Factory implements Factory<CheckPricingMenuWatchUseCaseImpl> {
  // Queried afresh on every get(); the factory holds no repository between calls.
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public CheckPricingMenuWatchUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckPricingMenuWatchUseCaseImpl get() {
    // Evaluates repository then logger and builds a new use case object from the pair on each
    // call.
    return newInstance(positiveExperienceRepositoryProvider.get(), loggerProvider.get());
  }

  public static CheckPricingMenuWatchUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CheckPricingMenuWatchUseCaseImpl_Factory(positiveExperienceRepositoryProvider, loggerProvider);
  }

  // Needs no factory instance; the arguments go to the constructor in the same order.
  public static CheckPricingMenuWatchUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository, Logger logger) {
    return new CheckPricingMenuWatchUseCaseImpl(positiveExperienceRepository, logger);
  }
}
