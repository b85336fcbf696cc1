/*
 * Supplies CheckClickUseCaseImpl objects to Dagger from two providers, one for
 * PositiveExperienceRepository and one for Logger. The providers are only stored at construction,
 * so building the factory resolves no dependency. Each get() asks both providers for a value and
 * hands them to newInstance, which calls the use case constructor. The static create and
 * newInstance let callers build the factory, or the use case itself, without going through get().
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
public final class CheckClickUseCaseImpl_Factory implements Factory<CheckClickUseCaseImpl> {
  // Stored without a null check; a null provider only fails later, when get() calls it.
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public CheckClickUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckClickUseCaseImpl get() {
    // Java evaluates arguments left to right, so the repository is fetched before the logger;
    // every call makes a new use case object.
    return newInstance(positiveExperienceRepositoryProvider.get(), loggerProvider.get());
  }

  public static CheckClickUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CheckClickUseCaseImpl_Factory(positiveExperienceRepositoryProvider, loggerProvider);
  }

  public static CheckClickUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository, Logger logger) {
    return new CheckClickUseCaseImpl(positiveExperienceRepository, logger);
  }
}
