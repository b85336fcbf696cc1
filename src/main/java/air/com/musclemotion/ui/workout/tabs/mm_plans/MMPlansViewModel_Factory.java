/*
 * Builds MMPlansViewModel instances for Dagger from six dependency providers held as fields. The
 * constructor or the static create stores the providers. Later, get resolves each provider and
 * hands the six values to newInstance, which calls the view model constructor. Callers that
 * already hold the dependencies can call newInstance directly and skip the providers.
 */
package air.com.musclemotion.ui.workout.tabs.mm_plans;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;
import air.com.musclemotion.domain.usecase.plan.CopyPlanUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdateWorkoutsPlansUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MMPlansViewModel_Factory implements Factory<MMPlansViewModel> {
  /**
   * Each provider field is final and is read only inside get, so the same providers serve every
   * view model this factory builds.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<CopyPlanUseCase> copyMMPlanToMyPlansUseCaseProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<UpdateWorkoutsPlansUseCase> updateWorkoutsPlansUseCaseProvider;

  public MMPlansViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<CopyPlanUseCase> copyMMPlanToMyPlansUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UpdateWorkoutsPlansUseCase> updateWorkoutsPlansUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.resourceProvider = resourceProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.copyMMPlanToMyPlansUseCaseProvider = copyMMPlanToMyPlansUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.updateWorkoutsPlansUseCaseProvider = updateWorkoutsPlansUseCaseProvider;
  }

  @Override
  public MMPlansViewModel get() {
    // Nothing is cached here: each get call asks every provider again and builds a fresh
    // MMPlansViewModel, so two calls give two distinct objects. Whether the dependencies inside
    // them are shared depends on what the providers return.
    return newInstance(loggerProvider.get(), resourceProvider.get(), plansRepositoryProvider.get(), copyMMPlanToMyPlansUseCaseProvider.get(), preferencesRepositoryProvider.get(), updateWorkoutsPlansUseCaseProvider.get());
  }

  /**
   * Static alias for the constructor, taking the same six providers in the same order. It adds no
   * checks, so a null provider only fails later, when get dereferences it.
   */
  public static MMPlansViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<CopyPlanUseCase> copyMMPlanToMyPlansUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UpdateWorkoutsPlansUseCase> updateWorkoutsPlansUseCaseProvider) {
    return new MMPlansViewModel_Factory(loggerProvider, resourceProvider, plansRepositoryProvider, copyMMPlanToMyPlansUseCaseProvider, preferencesRepositoryProvider, updateWorkoutsPlansUseCaseProvider);
  }

  public static MMPlansViewModel newInstance(Logger logger, ResourceProvider resourceProvider,
      WorkoutPlansRepository plansRepository, CopyPlanUseCase copyMMPlanToMyPlansUseCase,
      PreferencesRepository preferencesRepository,
      UpdateWorkoutsPlansUseCase updateWorkoutsPlansUseCase) {
    // The arguments pass by position to the view model constructor. All six types differ, so a
    // wrong order fails to compile instead of silently swapping values.
    return new MMPlansViewModel(logger, resourceProvider, plansRepository, copyMMPlanToMyPlansUseCase, preferencesRepository, updateWorkoutsPlansUseCase);
  }
}
