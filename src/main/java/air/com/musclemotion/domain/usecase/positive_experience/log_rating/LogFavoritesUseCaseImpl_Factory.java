/*
 * Supplies LogFavoritesUseCaseImpl instances through Dagger's Factory interface, holding only a
 * provider for the repository the use case needs. Callers either go through create and then get,
 * or call newInstance with a repository they already hold.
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
public final class LogFavoritesUseCaseImpl_Factory implements Factory<LogFavoritesUseCaseImpl> {
  /**
   * This is kept unresolved, so the repository is requested only when get runs, not when the
   * factory is built.
   */
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  public LogFavoritesUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
  }

  @Override
  public LogFavoritesUseCaseImpl get() {
    // If the stored provider is null, the call fails here with a NullPointerException, because no
    // earlier step checks it.
    return newInstance(positiveExperienceRepositoryProvider.get());
  }

  public static LogFavoritesUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider) {
    return new LogFavoritesUseCaseImpl_Factory(positiveExperienceRepositoryProvider);
  }

  public static LogFavoritesUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository) {
    return new LogFavoritesUseCaseImpl(positiveExperienceRepository);
  }
}
