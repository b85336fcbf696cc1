/*
 * Builds VideoPlayerViewModel in two stages: newInstance passes six dependencies to the
 * constructor, then get fills six more fields declared on the collection base class through
 * CollectionBaseViewModel_MembersInjector. All twelve dependencies arrive as providers at
 * construction and are resolved only inside get, one call each per view model built. Because the
 * base-class fields are set after the constructor returns, the view model's constructor cannot
 * rely on them. The field-setting steps repeat those in VideoPlayerViewModel_MembersInjector, so
 * the two lists must stay in step.
 */
package air.com.musclemotion.ui.theory.video.player;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.common.VideoDownloadUtil;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.repository.ContentRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.auth.CreateDeepLinkUseCase;
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFileUseCase;
import air.com.musclemotion.domain.usecase.collection.DeleteFolderUseCase;
import air.com.musclemotion.domain.usecase.collection.IsItemCollectionSavedUseCase;
import air.com.musclemotion.domain.usecase.collection.RenameFolderUseCase;
import air.com.musclemotion.ui.base.CollectionBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerViewModel_Factory implements Factory<VideoPlayerViewModel> {
  /**
   * First of the constructor-time providers; this field and the five after it feed newInstance in
   * this order.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider;

  private final Provider<CreateDeepLinkUseCase> createDeepLinkUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  /**
   * From here on, the providers feed fields of the collection base class rather than the
   * constructor.
   */
  private final Provider<VideoDownloadUtil> videoDownloadUtilProvider;

  private final Provider<DeleteFileUseCase> deleteFileUseCaseProvider;

  private final Provider<RenameFolderUseCase> renameFolderUseCaseProvider;

  private final Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved here, so a binding that fails surfaces on the
   * first get call instead.
   */
  public VideoPlayerViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider,
      Provider<CreateDeepLinkUseCase> createDeepLinkUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.isItemCollectionSavedUseCaseProvider = isItemCollectionSavedUseCaseProvider;
    this.createDeepLinkUseCaseProvider = createDeepLinkUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.videoDownloadUtilProvider = videoDownloadUtilProvider;
    this.deleteFileUseCaseProvider = deleteFileUseCaseProvider;
    this.renameFolderUseCaseProvider = renameFolderUseCaseProvider;
    this.deleteFolderUseCaseProvider = deleteFolderUseCaseProvider;
    this.addItemToFolderUseCaseProvider = addItemToFolderUseCaseProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
  }

  @Override
  public VideoPlayerViewModel get() {
    // At this point none of the six base-class fields has been set by this factory, so constructor
    // code must not depend on them.
    VideoPlayerViewModel instance = newInstance(loggerProvider.get(), contentRepositoryProvider.get(), isItemCollectionSavedUseCaseProvider.get(), createDeepLinkUseCaseProvider.get(), preferencesRepositoryProvider.get(), resourcesProvider.get());
    // Each setter writes one base-class field; if a provider throws part-way, the view model is
    // left partly filled and is not returned.
    CollectionBaseViewModel_MembersInjector.injectVideoDownloadUtil(instance, videoDownloadUtilProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFileUseCase(instance, deleteFileUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectRenameFolderUseCase(instance, renameFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectDeleteFolderUseCase(instance, deleteFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectAddItemToFolderUseCase(instance, addItemToFolderUseCaseProvider.get());
    CollectionBaseViewModel_MembersInjector.injectCollectionRepository(instance, collectionRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the twelve providers without resolving any of them; argument
   * order must match the constructor.
   */
  public static VideoPlayerViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<IsItemCollectionSavedUseCase> isItemCollectionSavedUseCaseProvider,
      Provider<CreateDeepLinkUseCase> createDeepLinkUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<VideoDownloadUtil> videoDownloadUtilProvider,
      Provider<DeleteFileUseCase> deleteFileUseCaseProvider,
      Provider<RenameFolderUseCase> renameFolderUseCaseProvider,
      Provider<DeleteFolderUseCase> deleteFolderUseCaseProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<CollectionRepository> collectionRepositoryProvider) {
    return new VideoPlayerViewModel_Factory(loggerProvider, contentRepositoryProvider, isItemCollectionSavedUseCaseProvider, createDeepLinkUseCaseProvider, preferencesRepositoryProvider, resourcesProvider, videoDownloadUtilProvider, deleteFileUseCaseProvider, renameFolderUseCaseProvider, deleteFolderUseCaseProvider, addItemToFolderUseCaseProvider, collectionRepositoryProvider);
  }

  /**
   * Calls the constructor alone and skips base-class field injection, so a view model built here
   * lacks the six collection dependencies unless they are set separately.
   */
  public static VideoPlayerViewModel newInstance(Logger logger, ContentRepository contentRepository,
      IsItemCollectionSavedUseCase isItemCollectionSavedUseCase,
      CreateDeepLinkUseCase createDeepLinkUseCase, PreferencesRepository preferencesRepository,
      ResourceProvider resourceProvider) {
    return new VideoPlayerViewModel(logger, contentRepository, isItemCollectionSavedUseCase, createDeepLinkUseCase, preferencesRepository, resourceProvider);
  }
}
