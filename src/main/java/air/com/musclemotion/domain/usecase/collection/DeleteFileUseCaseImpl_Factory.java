/*
 * Creates DeleteFileUseCaseImpl instances from a CollectionRepository provider and a Logger
 * provider. create and the public constructor do the same thing, which is to store both providers.
 * get() resolves them and delegates to newInstance, which can also be called on its own with
 * dependencies that are already built.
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
public final class DeleteFileUseCaseImpl_Factory implements Factory<DeleteFileUseCaseImpl> {
  // Only stored here and not called until get(), so building this factory does not create a
  // repository.
  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public DeleteFileUseCaseImpl_Factory(Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DeleteFileUseCaseImpl get() {
    // Returns a new DeleteFileUseCaseImpl on each call. Whether the repository and logger are
    // shared between calls depends only on what the providers hand back.
    return newInstance(collectionRepositoryProvider.get(), loggerProvider.get());
  }

  public static DeleteFileUseCaseImpl_Factory create(
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new DeleteFileUseCaseImpl_Factory(collectionRepositoryProvider, loggerProvider);
  }

  public static DeleteFileUseCaseImpl newInstance(CollectionRepository collectionRepository,
      Logger logger) {
    return new DeleteFileUseCaseImpl(collectionRepository, logger);
  }
}
