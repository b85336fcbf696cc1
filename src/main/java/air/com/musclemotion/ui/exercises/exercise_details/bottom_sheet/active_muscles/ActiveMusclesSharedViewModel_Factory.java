/*
 * Builds ActiveMusclesSharedViewModel instances for Dagger from three providers: Logger,
 * ExercisesRepository and PreferencesRepository. create() wraps the providers in a new factory.
 * Each get() call asks every provider for a value at that moment and hands all three to
 * newInstance, which calls the view model's constructor. No view model is cached, so each get()
 * yields a new object.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.ExercisesRepository;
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
public final class ActiveMusclesSharedViewModel_Factory implements Factory<ActiveMusclesSharedViewModel> {
  // Providers are held instead of resolved values, so dependencies are looked up per get() call
  // rather than when the factory is built.
  private final Provider<Logger> loggerProvider;

  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ActiveMusclesSharedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ActiveMusclesSharedViewModel get() {
    return newInstance(loggerProvider.get(), exercisesRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ActiveMusclesSharedViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ActiveMusclesSharedViewModel_Factory(loggerProvider, exercisesRepositoryProvider, preferencesRepositoryProvider);
  }

  // Static so code that already holds the three dependencies can build the view model without a
  // factory instance or providers.
  public static ActiveMusclesSharedViewModel newInstance(Logger logger,
      ExercisesRepository exercisesRepository, PreferencesRepository preferencesRepository) {
    return new ActiveMusclesSharedViewModel(logger, exercisesRepository, preferencesRepository);
  }
}
