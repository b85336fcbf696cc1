/*
 * Supplies CheckSeenVideosForSubscriptionUseCaseImpl objects to Dagger from a
 * PositiveExperienceRepository provider and a Logger provider. Construction only stores the two
 * providers, so no dependency is fetched until get() runs. Each get() asks both providers for a
 * value and passes them through newInstance into the use case constructor. The static create
 * builds the factory without new, and newInstance builds the use case when both dependencies are
 * already at hand.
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
public final class CheckSeenVideosForSubscriptionUseCaseImpl_Factory implements Factory<CheckSeenVideosForSubscriptionUseCaseImpl> {
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  // Used only inside get(); neither provider is read at construction time.
  private final Provider<Logger> loggerProvider;

  public CheckSeenVideosForSubscriptionUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckSeenVideosForSubscriptionUseCaseImpl get() {
    // The repository provider runs before the logger provider, and every call returns a newly
    // constructed use case.
    return newInstance(positiveExperienceRepositoryProvider.get(), loggerProvider.get());
  }

  public static CheckSeenVideosForSubscriptionUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    // Equivalent to the public constructor, taking the same two providers.
    return new CheckSeenVideosForSubscriptionUseCaseImpl_Factory(positiveExperienceRepositoryProvider, loggerProvider);
  }

  public static CheckSeenVideosForSubscriptionUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository, Logger logger) {
    return new CheckSeenVideosForSubscriptionUseCaseImpl(positiveExperienceRepository, logger);
  }
}
