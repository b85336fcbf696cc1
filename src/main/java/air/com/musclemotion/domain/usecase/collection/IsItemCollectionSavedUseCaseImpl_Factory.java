/*
 * Yields IsItemCollectionSavedUseCaseImpl objects from two injected providers, one for
 * CollectionRepository and one for Logger. Construction, whether direct or through create, just
 * records the providers. get() resolves both in order and funnels them through newInstance, the
 * single place that calls the use case constructor.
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
public final class IsItemCollectionSavedUseCaseImpl_Factory implements Factory<IsItemCollectionSavedUseCaseImpl> {
  // Not resolved at construction time. Each get() asks it again, so the provider's own scoping
  // decides whether the repository is reused.
  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public IsItemCollectionSavedUseCaseImpl_Factory(
      Provider<CollectionRepository> collectionRepositoryProvider, Provider<Logger> loggerProvider) {
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IsItemCollectionSavedUseCaseImpl get() {
    // Builds one new use case per call, with the repository taken from its provider before the
    // logger.
    return newInstance(collectionRepositoryProvider.get(), loggerProvider.get());
  }

  public static IsItemCollectionSavedUseCaseImpl_Factory create(
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new IsItemCollectionSavedUseCaseImpl_Factory(collectionRepositoryProvider, loggerProvider);
  }

  // Shared by get() and by any direct caller, so a change to the use case constructor has to be
  // reflected only here and in the provider fields.
  public static IsItemCollectionSavedUseCaseImpl newInstance(
      CollectionRepository collectionRepository, Logger logger) {
    return new IsItemCollectionSavedUseCaseImpl(collectionRepository, logger);
  }
}
