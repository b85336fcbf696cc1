/*
 * Builds AddFolderUseCaseImpl objects for dependency injection from two providers, one for
 * CollectionRepository and one for Logger. The constructor and create only store the providers.
 * Nothing is resolved until get(), which asks each provider for a value and passes both to
 * newInstance, which calls the use case constructor.
 */
package air.com.musclemotion.domain.usecase.collection;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.CollectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata record an unscoped, unqualified binding, so this factory
 * keeps no instance of its own between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddFolderUseCaseImpl_Factory implements Factory<AddFolderUseCaseImpl> {
  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public AddFolderUseCaseImpl_Factory(Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AddFolderUseCaseImpl get() {
    // Each call builds a new use case. The repository is fetched before the logger because Java
    // evaluates arguments left to right.
    return newInstance(collectionRepositoryProvider.get(), loggerProvider.get());
  }

  public static AddFolderUseCaseImpl_Factory create(
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new AddFolderUseCaseImpl_Factory(collectionRepositoryProvider, loggerProvider);
  }

  public static AddFolderUseCaseImpl newInstance(CollectionRepository collectionRepository,
      Logger logger) {
    return new AddFolderUseCaseImpl(collectionRepository, logger);
  }
}
