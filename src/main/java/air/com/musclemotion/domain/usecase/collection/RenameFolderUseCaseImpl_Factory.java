/*
 * Builds RenameFolderUseCaseImpl objects for the injection graph. It stores two providers, for
 * CollectionRepository and Logger, and resolves them only when get() is called. The results go,
 * repository first, into newInstance, which is the one call site of the use case constructor.
 */
package air.com.musclemotion.domain.usecase.collection;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.CollectionRepository;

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
public final class RenameFolderUseCaseImpl_Factory implements Factory<RenameFolderUseCaseImpl> {
  // Kept as a provider rather than a resolved repository, so the repository is looked up anew each
  // time a use case is built.
  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public RenameFolderUseCaseImpl_Factory(
      Provider<CollectionRepository> collectionRepositoryProvider, Provider<Logger> loggerProvider) {
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RenameFolderUseCaseImpl get() {
    // Every call returns a new instance. The factory itself carries no state beyond the two final
    // provider fields.
    return newInstance(collectionRepositoryProvider.get(), loggerProvider.get());
  }

  public static RenameFolderUseCaseImpl_Factory create(
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new RenameFolderUseCaseImpl_Factory(collectionRepositoryProvider, loggerProvider);
  }

  // Builds the use case directly from given dependencies, with no provider involved.
  public static RenameFolderUseCaseImpl newInstance(CollectionRepository collectionRepository,
      Logger logger) {
    return new RenameFolderUseCaseImpl(collectionRepository, logger);
  }
}
