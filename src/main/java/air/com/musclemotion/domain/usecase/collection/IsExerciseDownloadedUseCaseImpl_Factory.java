/*
 * Makes IsExerciseDownloadedUseCaseImpl instances for injection. It stores a CollectionRepository
 * provider and a Logger provider when constructed or through create. On each get() it reads one
 * value from each provider and hands them to newInstance, so the only state it holds is the pair
 * of providers.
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
public final class IsExerciseDownloadedUseCaseImpl_Factory implements Factory<IsExerciseDownloadedUseCaseImpl> {
  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public IsExerciseDownloadedUseCaseImpl_Factory(
      Provider<CollectionRepository> collectionRepositoryProvider, Provider<Logger> loggerProvider) {
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  // Does not memoize the result. Two calls give two distinct use case objects, even if the
  // providers return the same repository and logger both times.
  @Override
  public IsExerciseDownloadedUseCaseImpl get() {
    return newInstance(collectionRepositoryProvider.get(), loggerProvider.get());
  }

  public static IsExerciseDownloadedUseCaseImpl_Factory create(
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new IsExerciseDownloadedUseCaseImpl_Factory(collectionRepositoryProvider, loggerProvider);
  }

  // Public, so code outside the injection graph can build the use case from concrete dependencies,
  // passed in the constructor's order: repository, then logger.
  public static IsExerciseDownloadedUseCaseImpl newInstance(
      CollectionRepository collectionRepository, Logger logger) {
    return new IsExerciseDownloadedUseCaseImpl(collectionRepository, logger);
  }
}
