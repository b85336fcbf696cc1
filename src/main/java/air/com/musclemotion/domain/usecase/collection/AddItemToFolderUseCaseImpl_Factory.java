/*
 * Supplies AddItemToFolderUseCaseImpl to the injection graph. It holds a CollectionRepository
 * provider and a Logger provider unresolved until get(). get() then pulls a value from each and
 * passes them, in that order, through newInstance to the use case constructor.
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
public final class AddItemToFolderUseCaseImpl_Factory implements Factory<AddItemToFolderUseCaseImpl> {
  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public AddItemToFolderUseCaseImpl_Factory(
      Provider<CollectionRepository> collectionRepositoryProvider, Provider<Logger> loggerProvider) {
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  // Nothing is cached here, so every call wraps whatever the two providers return at that moment
  // in a fresh use case.
  @Override
  public AddItemToFolderUseCaseImpl get() {
    return newInstance(collectionRepositoryProvider.get(), loggerProvider.get());
  }

  public static AddItemToFolderUseCaseImpl_Factory create(
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new AddItemToFolderUseCaseImpl_Factory(collectionRepositoryProvider, loggerProvider);
  }

  // Lets a caller that already holds both dependencies build the use case directly, without the
  // providers. The parameter order matches the use case constructor.
  public static AddItemToFolderUseCaseImpl newInstance(CollectionRepository collectionRepository,
      Logger logger) {
    return new AddItemToFolderUseCaseImpl(collectionRepository, logger);
  }
}
