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
public final class CheckDailyLaunchesAndPricingWatchUseCaseImpl_Factory implements Factory<CheckDailyLaunchesAndPricingWatchUseCaseImpl> {
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  // Read on each get() call; this class keeps no cached Logger of its own.
  private final Provider<Logger> loggerProvider;

  public CheckDailyLaunchesAndPricingWatchUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckDailyLaunchesAndPricingWatchUseCaseImpl get() {
    // Calls each provider once per invocation, repository first, so the use case is built anew on
    // every call.
    return newInstance(positiveExperienceRepositoryProvider.get(), loggerProvider.get());
  }

  public static CheckDailyLaunchesAndPricingWatchUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CheckDailyLaunchesAndPricingWatchUseCaseImpl_Factory(positiveExperienceRepositoryProvider, loggerProvider);
  }

  // Skips the providers entirely; the two arguments go to the constructor unchanged.
  public static CheckDailyLaunchesAndPricingWatchUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository, Logger logger) {
    return new CheckDailyLaunchesAndPricingWatchUseCaseImpl(positiveExperienceRepository, logger);
  }
}
