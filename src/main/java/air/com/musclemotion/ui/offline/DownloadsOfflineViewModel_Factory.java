/*
 * Builds DownloadsOfflineViewModel from four providers: Logger, PreferencesRepository,
 * CollectionRepository and VideoDownloadUtil. create stores the providers in a new factory. get
 * resolves all four on each call, and newInstance runs the constructor with the resolved values.
 * The factory keeps no state besides the four providers, so one factory can serve many get calls.
 */
package air.com.musclemotion.ui.offline;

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
public final class DownloadsOfflineViewModel_Factory implements Factory<DownloadsOfflineViewModel> {
  // All four provider fields are final and set only in the constructor. A null provider is not
  // checked here, and the first get would then throw a NullPointerException.
  private final Provider<Logger> loggerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  public DownloadsOfflineViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider) {
    this.loggerProvider = loggerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
  }

  @Override
  public DownloadsOfflineViewModel get() {
    // Java evaluates the arguments left to right, so the logger, preferences, collection and
    // download util providers are each resolved once per get, in that order.
    return newInstance(loggerProvider.get(), preferencesRepositoryProvider.get(), collectionRepositoryProvider.get(), videoDownloadUtilProvider.get());
  }

  public static DownloadsOfflineViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider) {
    // Does the same as the constructor, as a static entry point that needs only the class and the
    // four providers.
    return new DownloadsOfflineViewModel_Factory(loggerProvider, preferencesRepositoryProvider, collectionRepositoryProvider, videoDownloadUtilProvider);
  }

  // Usable without a factory when all four dependencies already exist, for example to build the
  // view model by hand.
  public static DownloadsOfflineViewModel newInstance(Logger logger,
      PreferencesRepository preferencesRepository, CollectionRepository collectionRepository,
      VideoDownloadUtil videoDownloadUtil) {
    return new DownloadsOfflineViewModel(logger, preferencesRepository, collectionRepository, videoDownloadUtil);
  }
}
