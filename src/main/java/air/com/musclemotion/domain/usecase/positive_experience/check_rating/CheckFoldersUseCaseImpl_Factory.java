/*
 * Supplies CheckFoldersUseCaseImpl objects, which need a PositiveExperienceRepository, a
 * CollectionRepository and a Logger. The factory keeps one provider for each. get() asks them in
 * that order, so a failure in the collection provider leaves the logger provider uncalled. The
 * three values then go through newInstance() into the impl constructor, and a fresh impl comes
 * back every time.
 */
package air.com.musclemotion.domain.usecase.positive_experience.check_rating;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.CollectionRepository;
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
    "rawtypes"
})
public final class CheckFoldersUseCaseImpl_Factory implements Factory<CheckFoldersUseCaseImpl> {
  // The field order mirrors the impl constructor's parameters and fixes the order in which get()
  // resolves them.
  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public CheckFoldersUseCaseImpl_Factory(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CheckFoldersUseCaseImpl get() {
    // Three provider calls per invocation; the providers may return shared or new objects, but the
    // impl itself is always new.
    return newInstance(positiveExperienceRepositoryProvider.get(), collectionRepositoryProvider.get(), loggerProvider.get());
  }

  public static CheckFoldersUseCaseImpl_Factory create(
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new CheckFoldersUseCaseImpl_Factory(positiveExperienceRepositoryProvider, collectionRepositoryProvider, loggerProvider);
  }

  // Direct construction from ready objects. The order must stay positive-experience repository,
  // collection repository, logger; the two repository types differ, so a swap would not compile.
  public static CheckFoldersUseCaseImpl newInstance(
      PositiveExperienceRepository positiveExperienceRepository,
      CollectionRepository collectionRepository, Logger logger) {
    return new CheckFoldersUseCaseImpl(positiveExperienceRepository, collectionRepository, logger);
  }
}
