/*
 * Builds UpdateCollectionUseCaseImpl objects for injection from four providers:
 * CollectionRepository, PreferencesRepository, VideoDownloadUtil and Logger. The constructor and
 * create only store them. get() resolves all four in that fixed order and passes the results to
 * newInstance, which calls the use case constructor. The same order has to be kept in the
 * constructor, create, get and newInstance, because each of them passes the dependencies by
 * position.
 */
package air.com.musclemotion.domain.usecase.collection;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;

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
public final class UpdateCollectionUseCaseImpl_Factory implements Factory<UpdateCollectionUseCaseImpl> {
  // Like the other three provider fields, this one is final and set once in the constructor, and
  // it is only read inside get().
  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  // Supplies the VideoDownloadUtil, the one dependency this factory adds beyond the repository and
  // logger pair that the other collection use case factories take.
  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<Logger> loggerProvider;

  public UpdateCollectionUseCaseImpl_Factory(
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider, Provider<Logger> loggerProvider) {
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public UpdateCollectionUseCaseImpl get() {
    // Calls the four providers left to right: collection repository, preferences repository, video
    // download util, then logger. A new use case is created on each call, and nothing is cached.
    return newInstance(collectionRepositoryProvider.get(), preferencesRepositoryProvider.get(), videoDownloadUtilProvider.get(), loggerProvider.get());
  }

  public static UpdateCollectionUseCaseImpl_Factory create(
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider, Provider<Logger> loggerProvider) {
    // Only wraps the four providers. No dependency is created until get() is called on the
    // returned factory.
    return new UpdateCollectionUseCaseImpl_Factory(collectionRepositoryProvider, preferencesRepositoryProvider, videoDownloadUtilProvider, loggerProvider);
  }

  // Takes ready-built dependencies in constructor order. Swapping two of them would still compile
  // only if their types matched, so this order must mirror the UpdateCollectionUseCaseImpl
  // constructor exactly.
  public static UpdateCollectionUseCaseImpl newInstance(
      CollectionRepository collectionRepository, PreferencesRepository preferencesRepository,
      VideoDownloadUtil videoDownloadUtil, Logger logger) {
    return new UpdateCollectionUseCaseImpl(collectionRepository, preferencesRepository, videoDownloadUtil, logger);
  }
}
