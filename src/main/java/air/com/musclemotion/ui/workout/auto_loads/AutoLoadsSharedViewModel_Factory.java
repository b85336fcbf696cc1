/*
 * Builds AutoLoadsSharedViewModel instances for dependency injection from five providers: three
 * use cases, a plans repository and a logger. The injector calls create once to capture the
 * providers, then calls get each time a view model is needed. Each get resolves every provider at
 * that moment and passes the results to newInstance, which calls the constructor. newInstance can
 * also be called directly with ready objects, skipping the providers.
 */
package air.com.musclemotion.ui.workout.auto_loads;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;
import air.com.musclemotion.domain.usecase.plan.AddAutoLoadUseCase;
import air.com.musclemotion.domain.usecase.plan.DeleteMyAutoLoadUseCase;
import air.com.musclemotion.domain.usecase.plan.UpdateAutoLoadsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoLoadsSharedViewModel_Factory implements Factory<AutoLoadsSharedViewModel> {
  /**
   * Providers are held instead of resolved values, so each get call asks them again. Whether that
   * yields a new or a shared object depends on how each provider was bound.
   */
  private final Provider<UpdateAutoLoadsUseCase> updateAutoLoadsUseCaseProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<AddAutoLoadUseCase> addAutoLoadUseCaseProvider;

  private final Provider<DeleteMyAutoLoadUseCase> deleteMyAutoLoadUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public AutoLoadsSharedViewModel_Factory(
      Provider<UpdateAutoLoadsUseCase> updateAutoLoadsUseCaseProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<AddAutoLoadUseCase> addAutoLoadUseCaseProvider,
      Provider<DeleteMyAutoLoadUseCase> deleteMyAutoLoadUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.updateAutoLoadsUseCaseProvider = updateAutoLoadsUseCaseProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.addAutoLoadUseCaseProvider = addAutoLoadUseCaseProvider;
    this.deleteMyAutoLoadUseCaseProvider = deleteMyAutoLoadUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AutoLoadsSharedViewModel get() {
    // Providers are resolved in constructor parameter order. A change to the view model's
    // constructor means changing this argument list and newInstance together.
    return newInstance(updateAutoLoadsUseCaseProvider.get(), plansRepositoryProvider.get(), addAutoLoadUseCaseProvider.get(), deleteMyAutoLoadUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It only stores the providers and resolves
   * none of them.
   */
  public static AutoLoadsSharedViewModel_Factory create(
      Provider<UpdateAutoLoadsUseCase> updateAutoLoadsUseCaseProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<AddAutoLoadUseCase> addAutoLoadUseCaseProvider,
      Provider<DeleteMyAutoLoadUseCase> deleteMyAutoLoadUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new AutoLoadsSharedViewModel_Factory(updateAutoLoadsUseCaseProvider, plansRepositoryProvider, addAutoLoadUseCaseProvider, deleteMyAutoLoadUseCaseProvider, loggerProvider);
  }

  public static AutoLoadsSharedViewModel newInstance(UpdateAutoLoadsUseCase updateAutoLoadsUseCase,
      WorkoutPlansRepository plansRepository, AddAutoLoadUseCase addAutoLoadUseCase,
      DeleteMyAutoLoadUseCase deleteMyAutoLoadUseCase, Logger logger) {
    return new AutoLoadsSharedViewModel(updateAutoLoadsUseCase, plansRepository, addAutoLoadUseCase, deleteMyAutoLoadUseCase, logger);
  }
}
