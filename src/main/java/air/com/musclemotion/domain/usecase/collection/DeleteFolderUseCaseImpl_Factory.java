/*
 * Produces DeleteFolderUseCaseImpl objects on demand. It keeps two providers, for
 * CollectionRepository and Logger, and resolves them only inside get(). The static create wraps
 * the providers in a factory. The static newInstance skips the providers and calls the use case
 * constructor with the repository first and the logger second.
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
public final class DeleteFolderUseCaseImpl_Factory implements Factory<DeleteFolderUseCaseImpl> {
  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  // Stores the providers without calling them, so any failure while building the dependencies
  // shows up only later, at get().
  public DeleteFolderUseCaseImpl_Factory(
      Provider<CollectionRepository> collectionRepositoryProvider, Provider<Logger> loggerProvider) {
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeleteFolderUseCaseImpl get() {
    // The repository provider is queried first, then the logger provider, and a new use case is
    // built from the two results.
    return newInstance(collectionRepositoryProvider.get(), loggerProvider.get());
  }

  public static DeleteFolderUseCaseImpl_Factory create(
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new DeleteFolderUseCaseImpl_Factory(collectionRepositoryProvider, loggerProvider);
  }

  public static DeleteFolderUseCaseImpl newInstance(CollectionRepository collectionRepository,
      Logger logger) {
    return new DeleteFolderUseCaseImpl(collectionRepository, logger);
  }
}
