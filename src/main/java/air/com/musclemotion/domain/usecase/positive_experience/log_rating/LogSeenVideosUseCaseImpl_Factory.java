/*
 * Makes LogSeenVideosUseCaseImpl available to Dagger, building it from one
 * PositiveExperienceRepository supplied by a provider. get resolves that provider and delegates to
 * newInstance, which calls the use case constructor. create is the static entry point that wraps a
 * provider.
 */
package air.com.musclemotion.domain.usecase.positive_experience.log_rating;

import air.com.musclemotion.domain.repository.PositiveExperienceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LogSeenVideosUseCaseImpl_Factory implements Factory<LogSeenVideosUseCaseImpl> {
  /**
   * The repository provider is held as given and is only queried inside get.
   */
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  public LogSeenVideosUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
  }

  @Override
  public LogSeenVideosUseCaseImpl get() {
    // Every call constructs a new use case with whatever repository the provider returns at that
    // moment.
    return newInstance(positiveExperienceRepositoryProvider.get());
  }

  public static LogSeenVideosUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    return new LogSeenVideosUseCaseImpl_Factory(positiveExperienceRepositoryProvider);
  }

  public static LogSeenVideosUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository) {
    return new LogSeenVideosUseCaseImpl(positiveExperienceRepository);
  }
}
