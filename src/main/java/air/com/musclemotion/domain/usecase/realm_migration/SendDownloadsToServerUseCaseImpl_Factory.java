/*
 * Builds SendDownloadsToServerUseCaseImpl objects for Dagger from seven dependencies: the
 * collection and exercise repositories, the add-to-folder, sub-muscle and sub-joint use cases,
 * preferences and a logger. Each dependency arrives as a Provider held in a final field, and get
 * resolves all seven and passes them to newInstance, the one place that calls the use case
 * constructor. The public constructor and create produce the same factory, and newInstance can be
 * called on its own when the dependencies are already in hand. No result is cached, so each get
 * yields a fresh use case.
 */
package air.com.musclemotion.domain.usecase.realm_migration;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.CollectionRepository;
import air.com.musclemotion.domain.repository.ExercisesRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.usecase.anatomy.GetSubJointUseCase;
import air.com.musclemotion.domain.usecase.anatomy.GetSubMuscleUseCase;
import air.com.musclemotion.domain.usecase.collection.AddItemToFolderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata annotations are given no values here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendDownloadsToServerUseCaseImpl_Factory implements Factory<SendDownloadsToServerUseCaseImpl> {
  /**
   * The providers are stored rather than resolved, so nothing is fetched until get runs; a null
   * provider therefore fails only at that later call.
   */
  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider;

  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  private final Provider<GetSubMuscleUseCase> getSubMuscleUseCaseProvider;

  private final Provider<GetSubJointUseCase> getSubJointUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public SendDownloadsToServerUseCaseImpl_Factory(
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<GetSubMuscleUseCase> getSubMuscleUseCaseProvider,
      Provider<GetSubJointUseCase> getSubJointUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.addItemToFolderUseCaseProvider = addItemToFolderUseCaseProvider;
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
    this.getSubMuscleUseCaseProvider = getSubMuscleUseCaseProvider;
    this.getSubJointUseCaseProvider = getSubJointUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SendDownloadsToServerUseCaseImpl get() {
    // Arguments are resolved left to right in constructor order, so the collection repository is
    // requested first and the logger last; an exception from any provider stops the call before
    // the later providers are asked.
    return newInstance(collectionRepositoryProvider.get(), addItemToFolderUseCaseProvider.get(), exercisesRepositoryProvider.get(), getSubMuscleUseCaseProvider.get(), getSubJointUseCaseProvider.get(), preferencesRepositoryProvider.get(), loggerProvider.get());
  }

  public static SendDownloadsToServerUseCaseImpl_Factory create(
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<AddItemToFolderUseCase> addItemToFolderUseCaseProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<GetSubMuscleUseCase> getSubMuscleUseCaseProvider,
      Provider<GetSubJointUseCase> getSubJointUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new SendDownloadsToServerUseCaseImpl_Factory(collectionRepositoryProvider, addItemToFolderUseCaseProvider, exercisesRepositoryProvider, getSubMuscleUseCaseProvider, getSubJointUseCaseProvider, preferencesRepositoryProvider, loggerProvider);
  }

  /**
   * The seven parameters must stay in the use case constructor's order; each has a distinct type,
   * so a reordering would not compile rather than pass the wrong dependency silently.
   */
  public static SendDownloadsToServerUseCaseImpl newInstance(
      CollectionRepository collectionRepository, AddItemToFolderUseCase addItemToFolderUseCase,
      ExercisesRepository exercisesRepository, GetSubMuscleUseCase getSubMuscleUseCase,
      GetSubJointUseCase getSubJointUseCase, PreferencesRepository preferencesRepository,
      Logger logger) {
    return new SendDownloadsToServerUseCaseImpl(collectionRepository, addItemToFolderUseCase, exercisesRepository, getSubMuscleUseCase, getSubJointUseCase, preferencesRepository, logger);
  }
}
