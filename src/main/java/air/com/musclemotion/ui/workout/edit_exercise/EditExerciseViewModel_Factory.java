/*
 * Builds EditExerciseViewModel instances for dependency injection. It holds one Provider per
 * constructor dependency and resolves them only when an instance is requested. create wraps the
 * six providers in a factory, get pulls a value from each provider and hands them to newInstance,
 * and newInstance calls the view model constructor directly. Arguments are passed by position, so
 * the parameter order of create, the constructor and newInstance must stay the same as that of the
 * view model constructor.
 */
package air.com.musclemotion.ui.workout.edit_exercise;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutItemSetsUseCase;

import androidx.lifecycle.SavedStateHandle;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class EditExerciseViewModel_Factory implements Factory<EditExerciseViewModel> {
  // Kept unresolved so that no dependency is fetched until get runs. The six provider fields are
  // set once in the constructor and are read only by get.
  private final Provider<Logger> loggerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<UpdateWorkoutItemSetsUseCase> updateWorkoutItemSetsUseCaseProvider;

  public EditExerciseViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UpdateWorkoutItemSetsUseCase> updateWorkoutItemSetsUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.transactionProvider = transactionProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.updateWorkoutItemSetsUseCaseProvider = updateWorkoutItemSetsUseCaseProvider;
  }

  // Each call asks every provider for a value, in the order of the view model constructor
  // parameters. Whether two calls share a dependency therefore depends on how each provider is
  // scoped, not on this class.
  @Override
  public EditExerciseViewModel get() {
    return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), transactionProvider.get(), plansRepositoryProvider.get(), preferencesRepositoryProvider.get(), updateWorkoutItemSetsUseCaseProvider.get());
  }

  // Static entry point that passes the six providers unchanged to the constructor.
  public static EditExerciseViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UpdateWorkoutItemSetsUseCase> updateWorkoutItemSetsUseCaseProvider) {
    return new EditExerciseViewModel_Factory(loggerProvider, savedStateHandleProvider, transactionProvider, plansRepositoryProvider, preferencesRepositoryProvider, updateWorkoutItemSetsUseCaseProvider);
  }

  // Lets callers that already hold resolved dependencies build the view model without providers.
  // get delegates here, so both paths go through this single construction call.
  public static EditExerciseViewModel newInstance(Logger logger, SavedStateHandle savedStateHandle,
      TransactionProvider transactionProvider, WorkoutPlansRepository plansRepository,
      PreferencesRepository preferencesRepository,
      UpdateWorkoutItemSetsUseCase updateWorkoutItemSetsUseCase) {
    return new EditExerciseViewModel(logger, savedStateHandle, transactionProvider, plansRepository, preferencesRepository, updateWorkoutItemSetsUseCase);
  }
}
