/*
 * Dagger factory that builds CreateEditWorkoutViewModel from seventeen dependencies: a logger, the
 * saved state handle, a transaction provider, three repositories and eleven workout-editing use
 * cases. It holds one Provider per dependency. get() asks every provider for its value at call
 * time and hands the results to newInstance, which calls the ViewModel constructor directly.
 * create() is the static way to build the factory from those providers, and newInstance can be
 * called with ready instances when no providers are involved. The argument order is the same in
 * the constructor, create, get and newInstance, and it must match the ViewModel constructor's
 * parameter order.
 */
package air.com.musclemotion.ui.workout.create_edit_workout;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.ExercisesRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;
import air.com.musclemotion.domain.usecase.plan.AddWorkoutExercisesUseCase;
import air.com.musclemotion.domain.usecase.plan.AddWorkoutRestItemUseCase;
import air.com.musclemotion.domain.usecase.plan.AddWorkoutTextItemUseCase;
import air.com.musclemotion.domain.usecase.plan.DeleteWorkoutItemUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdateRestWorkoutItemUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutItemSetsUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutItemsOrderUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutNameAndDescriptionUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutStepsUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutTextItemUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutUseCase;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata annotations carry no values, so the ViewModel binding is
 * neither scoped nor qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateEditWorkoutViewModel_Factory implements Factory<CreateEditWorkoutViewModel> {
  // The factory stores providers rather than resolved values, so each dependency is looked up only
  // when get() runs.
  private final Provider<Logger> loggerProvider;

  // Supplies the SavedStateHandle that is passed to the ViewModel as its second constructor
  // argument.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Despite its name, this field is a Provider of TransactionProvider rather than a
  // TransactionProvider; call get() on it to obtain one.
  private final Provider<TransactionProvider> transactionProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<ExercisesRepository> exercisesRepositoryProvider;

  // Named sharedPreferencesRepositoryProvider but typed as a Provider of PreferencesRepository; it
  // fills the sixth constructor argument.
  private final Provider<PreferencesRepository> sharedPreferencesRepositoryProvider;

  // The use-case providers from here down follow the same order as the ViewModel constructor
  // parameters they feed.
  private final Provider<AddWorkoutRestItemUseCase> addWorkoutRestItemUseCaseProvider;

  private final Provider<UpdateRestWorkoutItemUseCase> updateRestWorkoutItemUseCaseProvider;

  private final Provider<UpdateWorkoutItemsOrderUseCase> updateWorkoutItemsOrderUseCaseProvider;

  private final Provider<AddWorkoutTextItemUseCase> addWorkoutTextItemUseCaseProvider;

  private final Provider<UpdateWorkoutTextItemUseCase> updateWorkoutTextItemUseCaseProvider;

  private final Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider;

  private final Provider<DeleteWorkoutItemUseCase> deleteWorkoutItemUseCaseProvider;

  private final Provider<UpdateWorkoutNameAndDescriptionUseCase> updateWorkoutNameAndDescriptionUseCaseProvider;

  private final Provider<UpdateWorkoutItemSetsUseCase> updateWorkoutItemSetsUseCaseProvider;

  private final Provider<UpdateWorkoutStepsUseCase> updateWorkoutStepsUseCaseProvider;

  // This last provider feeds the final constructor parameter. Adding a dependency means extending
  // this list, the constructor, create, get and newInstance at the same position.
  private final Provider<AddWorkoutExercisesUseCase> addWorkoutExercisesUseCaseProvider;

  public CreateEditWorkoutViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<PreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AddWorkoutRestItemUseCase> addWorkoutRestItemUseCaseProvider,
      Provider<UpdateRestWorkoutItemUseCase> updateRestWorkoutItemUseCaseProvider,
      Provider<UpdateWorkoutItemsOrderUseCase> updateWorkoutItemsOrderUseCaseProvider,
      Provider<AddWorkoutTextItemUseCase> addWorkoutTextItemUseCaseProvider,
      Provider<UpdateWorkoutTextItemUseCase> updateWorkoutTextItemUseCaseProvider,
      Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider,
      Provider<DeleteWorkoutItemUseCase> deleteWorkoutItemUseCaseProvider,
      Provider<UpdateWorkoutNameAndDescriptionUseCase> updateWorkoutNameAndDescriptionUseCaseProvider,
      Provider<UpdateWorkoutItemSetsUseCase> updateWorkoutItemSetsUseCaseProvider,
      Provider<UpdateWorkoutStepsUseCase> updateWorkoutStepsUseCaseProvider,
      Provider<AddWorkoutExercisesUseCase> addWorkoutExercisesUseCaseProvider) {
    // Only stores the providers; no provider's get() runs here, so constructing the factory never
    // creates any dependency.
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.transactionProvider = transactionProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.exercisesRepositoryProvider = exercisesRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.addWorkoutRestItemUseCaseProvider = addWorkoutRestItemUseCaseProvider;
    this.updateRestWorkoutItemUseCaseProvider = updateRestWorkoutItemUseCaseProvider;
    this.updateWorkoutItemsOrderUseCaseProvider = updateWorkoutItemsOrderUseCaseProvider;
    this.addWorkoutTextItemUseCaseProvider = addWorkoutTextItemUseCaseProvider;
    this.updateWorkoutTextItemUseCaseProvider = updateWorkoutTextItemUseCaseProvider;
    this.updateWorkoutUseCaseProvider = updateWorkoutUseCaseProvider;
    this.deleteWorkoutItemUseCaseProvider = deleteWorkoutItemUseCaseProvider;
    this.updateWorkoutNameAndDescriptionUseCaseProvider = updateWorkoutNameAndDescriptionUseCaseProvider;
    this.updateWorkoutItemSetsUseCaseProvider = updateWorkoutItemSetsUseCaseProvider;
    this.updateWorkoutStepsUseCaseProvider = updateWorkoutStepsUseCaseProvider;
    this.addWorkoutExercisesUseCaseProvider = addWorkoutExercisesUseCaseProvider;
  }

  // Implements Dagger's Factory contract, which the dependency graph calls whenever it needs a
  // CreateEditWorkoutViewModel.
  @Override
  public CreateEditWorkoutViewModel get() {
    // Calls get() on all seventeen providers in parameter order, then builds the ViewModel. Each
    // call repeats those lookups and returns a new ViewModel object; whether the dependencies
    // themselves are shared depends on how each provider is bound. If any provider throws, no
    // ViewModel is created.
    return newInstance(loggerProvider.get(), savedStateHandleProvider.get(), transactionProvider.get(), plansRepositoryProvider.get(), exercisesRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), addWorkoutRestItemUseCaseProvider.get(), updateRestWorkoutItemUseCaseProvider.get(), updateWorkoutItemsOrderUseCaseProvider.get(), addWorkoutTextItemUseCaseProvider.get(), updateWorkoutTextItemUseCaseProvider.get(), updateWorkoutUseCaseProvider.get(), deleteWorkoutItemUseCaseProvider.get(), updateWorkoutNameAndDescriptionUseCaseProvider.get(), updateWorkoutItemSetsUseCaseProvider.get(), updateWorkoutStepsUseCaseProvider.get(), addWorkoutExercisesUseCaseProvider.get());
  }

  // Static counterpart of the constructor, taking the same seventeen providers in the same order.
  public static CreateEditWorkoutViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionProvider> transactionProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<ExercisesRepository> exercisesRepositoryProvider,
      Provider<PreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<AddWorkoutRestItemUseCase> addWorkoutRestItemUseCaseProvider,
      Provider<UpdateRestWorkoutItemUseCase> updateRestWorkoutItemUseCaseProvider,
      Provider<UpdateWorkoutItemsOrderUseCase> updateWorkoutItemsOrderUseCaseProvider,
      Provider<AddWorkoutTextItemUseCase> addWorkoutTextItemUseCaseProvider,
      Provider<UpdateWorkoutTextItemUseCase> updateWorkoutTextItemUseCaseProvider,
      Provider<UpdateWorkoutUseCase> updateWorkoutUseCaseProvider,
      Provider<DeleteWorkoutItemUseCase> deleteWorkoutItemUseCaseProvider,
      Provider<UpdateWorkoutNameAndDescriptionUseCase> updateWorkoutNameAndDescriptionUseCaseProvider,
      Provider<UpdateWorkoutItemSetsUseCase> updateWorkoutItemSetsUseCaseProvider,
      Provider<UpdateWorkoutStepsUseCase> updateWorkoutStepsUseCaseProvider,
      Provider<AddWorkoutExercisesUseCase> addWorkoutExercisesUseCaseProvider) {
    return new CreateEditWorkoutViewModel_Factory(loggerProvider, savedStateHandleProvider, transactionProvider, plansRepositoryProvider, exercisesRepositoryProvider, sharedPreferencesRepositoryProvider, addWorkoutRestItemUseCaseProvider, updateRestWorkoutItemUseCaseProvider, updateWorkoutItemsOrderUseCaseProvider, addWorkoutTextItemUseCaseProvider, updateWorkoutTextItemUseCaseProvider, updateWorkoutUseCaseProvider, deleteWorkoutItemUseCaseProvider, updateWorkoutNameAndDescriptionUseCaseProvider, updateWorkoutItemSetsUseCaseProvider, updateWorkoutStepsUseCaseProvider, addWorkoutExercisesUseCaseProvider);
  }

  // Takes dependencies that are already built instead of providers, so it can be called without a
  // Dagger graph.
  public static CreateEditWorkoutViewModel newInstance(Logger logger, SavedStateHandle savedStateHandle,
      TransactionProvider transactionProvider, WorkoutPlansRepository plansRepository,
      ExercisesRepository exercisesRepository, PreferencesRepository sharedPreferencesRepository,
      AddWorkoutRestItemUseCase addWorkoutRestItemUseCase,
      UpdateRestWorkoutItemUseCase updateRestWorkoutItemUseCase,
      UpdateWorkoutItemsOrderUseCase updateWorkoutItemsOrderUseCase,
      AddWorkoutTextItemUseCase addWorkoutTextItemUseCase,
      UpdateWorkoutTextItemUseCase updateWorkoutTextItemUseCase,
      UpdateWorkoutUseCase updateWorkoutUseCase, DeleteWorkoutItemUseCase deleteWorkoutItemUseCase,
      UpdateWorkoutNameAndDescriptionUseCase updateWorkoutNameAndDescriptionUseCase,
      UpdateWorkoutItemSetsUseCase updateWorkoutItemSetsUseCase,
      UpdateWorkoutStepsUseCase updateWorkoutStepsUseCase,
      AddWorkoutExercisesUseCase addWorkoutExercisesUseCase) {
    // Passes the arguments unchanged and in the same order to the ViewModel constructor. No two
    // parameters share a type, so any reordering fails at compile time instead of mixing up
    // dependencies silently.
    return new CreateEditWorkoutViewModel(logger, savedStateHandle, transactionProvider, plansRepository, exercisesRepository, sharedPreferencesRepository, addWorkoutRestItemUseCase, updateRestWorkoutItemUseCase, updateWorkoutItemsOrderUseCase, addWorkoutTextItemUseCase, updateWorkoutTextItemUseCase, updateWorkoutUseCase, deleteWorkoutItemUseCase, updateWorkoutNameAndDescriptionUseCase, updateWorkoutItemSetsUseCase, updateWorkoutStepsUseCase, addWorkoutExercisesUseCase);
  }
}
