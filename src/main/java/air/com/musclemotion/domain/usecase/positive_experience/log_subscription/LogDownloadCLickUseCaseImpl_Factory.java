/*
 * Builds LogDownloadCLickUseCaseImpl objects from one PositiveExperienceRepository, obtained
 * through a provider when get is called. create stores the provider in a new factory, and
 * newInstance is the shared construction step that both get and outside callers use.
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
public final class LogDownloadCLickUseCaseImpl_Factory implements Factory<LogDownloadCLickUseCaseImpl> {
  /**
   * The repository is held behind a provider, so lookup is delayed until a use case is actually
   * needed.
   */
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  public LogDownloadCLickUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
  }

  @Override
  public LogDownloadCLickUseCaseImpl get() {
    // Calling get twice gives two separate use case instances.
    return newInstance(positiveExperienceRepositoryProvider.get());
  }

  public static LogDownloadCLickUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    return new LogDownloadCLickUseCaseImpl_Factory(positiveExperienceRepositoryProvider);
  }

  public static LogDownloadCLickUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository) {
    return new LogDownloadCLickUseCaseImpl(positiveExperienceRepository);
  }
}
