/*
 * Builds a PlanSharedViewModel for Dagger's Factory contract. It holds one javax.inject Provider
 * per constructor dependency and pulls a value from each only when a view model is requested. The
 * twelve providers are fixed when the factory is made, through either the constructor or the
 * static create method. get resolves all of them in field order and hands the results to
 * newInstance, which is the only place the view model constructor is called. Any change to that
 * constructor's parameters must be copied into the fields, the constructor, create, get and
 * newInstance together, keeping the same positional order.
 */
package air.com.musclemotion.ui.workout.plan;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.ClientRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;
import air.com.musclemotion.domain.usecase.plan.CopyPlanUseCase;
import air.com.musclemotion.domain.usecase.plan.CreateWorkoutUseCase;
import air.com.musclemotion.domain.usecase.plan.DeletePlanWorkoutsUseCase;
import air.com.musclemotion.domain.usecase.plan.PasteCopiedWorkoutsUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdatePlanNameAndDescriptionUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdateSinglePlanUseCase;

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
    "rawtypes"
})
public final class PlanSharedViewModel_Factory implements Factory<PlanSharedViewModel> {
  // The fields are final, so each factory instance has a fixed set of dependency sources, and none
  // of them is read until get runs.
  private final Provider<Logger> loggerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<UpdatePlanNameAndDescriptionUseCase> updatePlanNameAndDescriptionUseCaseProvider;

  private final Provider<DeletePlanWorkoutsUseCase> deletePlanWorkoutsUseCaseProvider;

  // Holds the CopyPlanUseCase dependency under the name copyMMPlanToMyPlansUseCaseProvider and is
  // passed ninth in every call below. Renaming it has no runtime effect, but moving it in any
  // argument list would shift the other arguments.
  private final Provider<CopyPlanUseCase> copyMMPlanToMyPlansUseCaseProvider;

  private final Provider<CreateWorkoutUseCase> createWorkoutUseCaseProvider;

  private final Provider<PasteCopiedWorkoutsUseCase> pasteCopiedWorkoutsUseCaseProvider;

  private final Provider<UpdateSinglePlanUseCase> updateSinglePlanUseCaseProvider;

  public PlanSharedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UpdatePlanNameAndDescriptionUseCase> updatePlanNameAndDescriptionUseCaseProvider,
      Provider<DeletePlanWorkoutsUseCase> deletePlanWorkoutsUseCaseProvider,
      Provider<CopyPlanUseCase> copyMMPlanToMyPlansUseCaseProvider,
      Provider<CreateWorkoutUseCase> createWorkoutUseCaseProvider,
      Provider<PasteCopiedWorkoutsUseCase> pasteCopiedWorkoutsUseCaseProvider,
      Provider<UpdateSinglePlanUseCase> updateSinglePlanUseCaseProvider) {
    // The constructor only stores the providers and invokes none of them, so building the factory
    // creates no dependency.
    this.loggerProvider = loggerProvider;
    this.resourceProvider = resourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.workoutPlansRepositoryProvider = workoutPlansRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.updatePlanNameAndDescriptionUseCaseProvider = updatePlanNameAndDescriptionUseCaseProvider;
    this.deletePlanWorkoutsUseCaseProvider = deletePlanWorkoutsUseCaseProvider;
    this.copyMMPlanToMyPlansUseCaseProvider = copyMMPlanToMyPlansUseCaseProvider;
    this.createWorkoutUseCaseProvider = createWorkoutUseCaseProvider;
    this.pasteCopiedWorkoutsUseCaseProvider = pasteCopiedWorkoutsUseCaseProvider;
    this.updateSinglePlanUseCaseProvider = updateSinglePlanUseCaseProvider;
  }

  // Each call asks all twelve providers for a value and builds a new PlanSharedViewModel from
  // them. Whether those dependencies are new objects or shared ones depends on how each Provider
  // was bound. If any provider throws, no view model is created. Arguments go by position, for
  // example savedStateHandle third and updateSinglePlanUseCase twelfth.
  @Override
  public PlanSharedViewModel get() {
    return newInstance(loggerProvider.get(), resourceProvider.get(), savedStateHandleProvider.get(), workoutPlansRepositoryProvider.get(), preferencesRepositoryProvider.get(), clientRepositoryProvider.get(), updatePlanNameAndDescriptionUseCaseProvider.get(), deletePlanWorkoutsUseCaseProvider.get(), copyMMPlanToMyPlansUseCaseProvider.get(), createWorkoutUseCaseProvider.get(), pasteCopiedWorkoutsUseCaseProvider.get(), updateSinglePlanUseCaseProvider.get());
  }

  // Static equivalent of the constructor. It returns a new factory wrapping the same twelve
  // providers and checks none of them.
  public static PlanSharedViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UpdatePlanNameAndDescriptionUseCase> updatePlanNameAndDescriptionUseCaseProvider,
      Provider<DeletePlanWorkoutsUseCase> deletePlanWorkoutsUseCaseProvider,
      Provider<CopyPlanUseCase> copyMMPlanToMyPlansUseCaseProvider,
      Provider<CreateWorkoutUseCase> createWorkoutUseCaseProvider,
      Provider<PasteCopiedWorkoutsUseCase> pasteCopiedWorkoutsUseCaseProvider,
      Provider<UpdateSinglePlanUseCase> updateSinglePlanUseCaseProvider) {
    return new PlanSharedViewModel_Factory(loggerProvider, resourceProvider, savedStateHandleProvider, workoutPlansRepositoryProvider, preferencesRepositoryProvider, clientRepositoryProvider, updatePlanNameAndDescriptionUseCaseProvider, deletePlanWorkoutsUseCaseProvider, copyMMPlanToMyPlansUseCaseProvider, createWorkoutUseCaseProvider, pasteCopiedWorkoutsUseCaseProvider, updateSinglePlanUseCaseProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding values rather than providers
  // can build the view model directly. It passes them positionally to the PlanSharedViewModel
  // constructor in the order of its own parameters.
  public static PlanSharedViewModel newInstance(Logger logger, ResourceProvider resourceProvider,
      SavedStateHandle savedStateHandle, WorkoutPlansRepository workoutPlansRepository,
      PreferencesRepository preferencesRepository, ClientRepository clientRepository,
      UpdatePlanNameAndDescriptionUseCase updatePlanNameAndDescriptionUseCase,
      DeletePlanWorkoutsUseCase deletePlanWorkoutsUseCase, CopyPlanUseCase copyMMPlanToMyPlansUseCase,
      CreateWorkoutUseCase createWorkoutUseCase,
      PasteCopiedWorkoutsUseCase pasteCopiedWorkoutsUseCase,
      UpdateSinglePlanUseCase updateSinglePlanUseCase) {
    return new PlanSharedViewModel(logger, resourceProvider, savedStateHandle, workoutPlansRepository, preferencesRepository, clientRepository, updatePlanNameAndDescriptionUseCase, deletePlanWorkoutsUseCase, copyMMPlanToMyPlansUseCase, createWorkoutUseCase, pasteCopiedWorkoutsUseCase, updateSinglePlanUseCase);
  }
}
