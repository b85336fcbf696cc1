/*
 * Creates HomeViewModel instances for dependency injection. The factory holds one Provider for
 * each constructor dependency. On each get call it asks every provider for a value and passes the
 * ten results to newInstance in constructor order. create is a static way to build the factory
 * from the providers, and newInstance can be called directly with ready objects. The factory keeps
 * no view model itself, so whether repeated get calls share dependencies depends only on what each
 * Provider returns.
 */
package air.com.musclemotion.ui.home;

import air.com.musclemotion.common.FirebaseRemoteConfigManager;
import air.com.musclemotion.common.Logger;
import air.com.musclemotion.common.ResourceProvider;
import air.com.musclemotion.domain.repository.HomeRepository;
import air.com.musclemotion.domain.repository.PositiveExperienceRepository;
import air.com.musclemotion.domain.repository.PreferencesRepository;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;
import air.com.musclemotion.domain.usecase.home.UpdateHomeScreenDataUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdateSinglePlanUseCase;
import air.com.musclemotion.domain.usecase.theory.GetTheorySubItemUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The providers are kept rather than their values, so each dependency is resolved only when get
   * runs.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider;

  private final Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider;

  private final Provider<UpdateHomeScreenDataUseCase> updateHomeScreenDataUseCaseProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider;

  private final Provider<UpdateSinglePlanUseCase> updateSinglePlanUseCaseProvider;

  /**
   * Only stores the ten providers; nothing is fetched from them until get is called.
   */
  public HomeViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider,
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<UpdateHomeScreenDataUseCase> updateHomeScreenDataUseCaseProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider,
      Provider<UpdateSinglePlanUseCase> updateSinglePlanUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.getTheorySubItemUseCaseProvider = getTheorySubItemUseCaseProvider;
    this.positiveExperienceRepositoryProvider = positiveExperienceRepositoryProvider;
    this.updateHomeScreenDataUseCaseProvider = updateHomeScreenDataUseCaseProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.workoutPlansRepositoryProvider = workoutPlansRepositoryProvider;
    this.updateSinglePlanUseCaseProvider = updateSinglePlanUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(loggerProvider.get(), homeRepositoryProvider.get(), resourceProvider.get(), preferencesRepositoryProvider.get(), getTheorySubItemUseCaseProvider.get(), positiveExperienceRepositoryProvider.get(), updateHomeScreenDataUseCaseProvider.get(), firebaseRemoteConfigManagerProvider.get(), workoutPlansRepositoryProvider.get(), updateSinglePlanUseCaseProvider.get());
  }

  /**
   * Static path with the same effect as the constructor, taking the providers in the same order.
   */
  public static HomeViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GetTheorySubItemUseCase> getTheorySubItemUseCaseProvider,
      Provider<PositiveExperienceRepository> positiveExperienceRepositoryProvider,
      Provider<UpdateHomeScreenDataUseCase> updateHomeScreenDataUseCaseProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<WorkoutPlansRepository> workoutPlansRepositoryProvider,
      Provider<UpdateSinglePlanUseCase> updateSinglePlanUseCaseProvider) {
    return new HomeViewModel_Factory(loggerProvider, homeRepositoryProvider, resourceProvider, preferencesRepositoryProvider, getTheorySubItemUseCaseProvider, positiveExperienceRepositoryProvider, updateHomeScreenDataUseCaseProvider, firebaseRemoteConfigManagerProvider, workoutPlansRepositoryProvider, updateSinglePlanUseCaseProvider);
  }

  /**
   * Arguments are passed through positionally to the HomeViewModel constructor, so the order here
   * must match that constructor and the order in which get fetches the values.
   */
  public static HomeViewModel newInstance(Logger logger, HomeRepository homeRepository,
      ResourceProvider resourceProvider, PreferencesRepository preferencesRepository,
      GetTheorySubItemUseCase getTheorySubItemUseCase,
      PositiveExperienceRepository positiveExperienceRepository,
      UpdateHomeScreenDataUseCase updateHomeScreenDataUseCase,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager,
      WorkoutPlansRepository workoutPlansRepository, UpdateSinglePlanUseCase updateSinglePlanUseCase) {
    return new HomeViewModel(logger, homeRepository, resourceProvider, preferencesRepository, getTheorySubItemUseCase, positiveExperienceRepository, updateHomeScreenDataUseCase, firebaseRemoteConfigManager, workoutPlansRepository, updateSinglePlanUseCase);
  }
}
