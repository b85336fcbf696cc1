/*
 * Creates ExercisesMusclesViewModel from a logger, a bitmap loader and an exercises repository.
 * The three providers are captured by the constructor or by create. Each call to get resolves them
 * afresh and passes the results in that order to newInstance, which calls the view model
 * constructor. Whether view models share the loader or the repository therefore rests on how those
 * providers are scoped.
 */
package air.com.musclemotion.ui.exercises.tabs.muscles;

import air.com.musclemotion.common.BitmapLoader;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.ExercisesRepository;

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
public final class ExercisesMusclesViewModel_Factory implements Factory<ExercisesMusclesViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<BitmapLoader> bitmapLoaderProvider;

  // Held as a provider rather than a value, so the repository is resolved only when a view model
  // is requested.
  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  public ExercisesMusclesViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<BitmapLoader> bitmapLoaderProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.bitmapLoaderProvider = bitmapLoaderProvider;
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
  }

  @Override
  public ExercisesMusclesViewModel get() {
    return newInstance(loggerProvider.get(), bitmapLoaderProvider.get(), exercisesRepositoryProvider.get());
  }

  public static ExercisesMusclesViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<BitmapLoader> bitmapLoaderProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider) {
    return new ExercisesMusclesViewModel_Factory(loggerProvider, bitmapLoaderProvider, exercisesRepositoryProvider);
  }

  public static ExercisesMusclesViewModel newInstance(Logger logger, BitmapLoader bitmapLoader,
      ExercisesRepository exercisesRepository) {
    return new ExercisesMusclesViewModel(logger, bitmapLoader, exercisesRepository);
  }
}
