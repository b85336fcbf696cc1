/*
 * Builds SelectSavedExercisesViewModel instances from three providers: a logger, a collection
 * repository and a preferences repository. create wraps the providers in a factory. Each call to
 * get pulls one value from each provider and passes them in that order to newInstance, which runs
 * the view model's constructor. Because get asks the providers again on every call, whether view
 * models share a dependency depends on how each provider is scoped, not on this class.
 */
package air.com.musclemotion.ui.exercises.pick_exercises_for_workout.select_saved;

import air.com.musclemotion.common.Logger;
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
    "rawtypes"
})
public final class SelectSavedExercisesViewModel_Factory implements Factory<SelectSavedExercisesViewModel> {
  // Providers are stored unresolved, so no dependency is built until get runs.
  private final Provider<Logger> loggerProvider;

  private final Provider<CollectionRepository> collectionRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SelectSavedExercisesViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.collectionRepositoryProvider = collectionRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SelectSavedExercisesViewModel get() {
    return newInstance(loggerProvider.get(), collectionRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SelectSavedExercisesViewModel_Factory create(
      Provider<Logger> loggerProvider, Provider<CollectionRepository> collectionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SelectSavedExercisesViewModel_Factory(loggerProvider, collectionRepositoryProvider, preferencesRepositoryProvider);
  }

  // Static, so the container can build a view model from dependencies it has already resolved,
  // without a factory instance; the argument order must match the view model constructor.
  public static SelectSavedExercisesViewModel newInstance(Logger logger,
      CollectionRepository collectionRepository, PreferencesRepository preferencesRepository) {
    return new SelectSavedExercisesViewModel(logger, collectionRepository, preferencesRepository);
  }
}
