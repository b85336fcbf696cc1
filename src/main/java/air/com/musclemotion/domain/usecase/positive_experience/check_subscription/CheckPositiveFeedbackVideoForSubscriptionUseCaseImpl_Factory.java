/*
 * Supplies CheckPositiveFeedbackVideoForSubscriptionUseCaseImpl objects to Dagger through the
 * Factory interface. It keeps a PositiveExperienceRepository provider and a Logger provider,
 * storing both at construction and reading neither until get() runs. Each get() takes one value
 * from each provider and passes them through newInstance into the use case constructor. The static
 * create and newInstance let callers make the factory, or a use case from ready dependencies,
 * without an existing instance.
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
public final class CheckPositiveFeedbackVideoForSubscriptionUseCaseImpl_Factory implements Factory<CheckPositiveFeedbackVideoForSubscriptionUseCaseImpl> {
  // Read lazily, so a dependency that is bound later in the graph setup is still found at get()
  // time.
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public CheckPositiveFeedbackVideoForSubscriptionUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckPositiveFeedbackVideoForSubscriptionUseCaseImpl get() {
    // The repository is obtained first, then the logger, and a new use case object is returned
    // each time.
    return newInstance(positiveExperienceRepositoryProvider.get(), loggerProvider.get());
  }

  public static CheckPositiveFeedbackVideoForSubscriptionUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CheckPositiveFeedbackVideoForSubscriptionUseCaseImpl_Factory(positiveExperienceRepositoryProvider, loggerProvider);
  }

  public static CheckPositiveFeedbackVideoForSubscriptionUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository, Logger logger) {
    // Passes both arguments straight to the constructor, with no check here.
    return new CheckPositiveFeedbackVideoForSubscriptionUseCaseImpl(positiveExperienceRepository, logger);
  }
}
