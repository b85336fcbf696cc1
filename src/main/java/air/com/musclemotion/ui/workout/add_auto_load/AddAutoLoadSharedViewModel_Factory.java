/*
 * Builds AddAutoLoadSharedViewModel instances for Dagger from four providers: a logger, the
 * workout plans repository and two plan use cases. The constructor only stores the providers. Each
 * get call asks every provider for a value and forwards the four values to newInstance, which
 * calls the view model constructor. create is the static way to wire the factory from providers,
 * while newInstance can be called directly when the four dependencies are already at hand.
 */
package air.com.musclemotion.ui.workout.add_auto_load;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;
import air.com.musclemotion.domain.usecase.plan.AddAutoLoadUseCase;
import air.com.musclemotion.domain.usecase.plan.AddNewTargetUseCase;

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
public final class AddAutoLoadSharedViewModel_Factory implements Factory<AddAutoLoadSharedViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<AddNewTargetUseCase> addNewTargetUseCaseProvider;

  private final Provider<AddAutoLoadUseCase> addAutoLoadUseCaseProvider;

  public AddAutoLoadSharedViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<AddNewTargetUseCase> addNewTargetUseCaseProvider,
      Provider<AddAutoLoadUseCase> addAutoLoadUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.addNewTargetUseCaseProvider = addNewTargetUseCaseProvider;
    this.addAutoLoadUseCaseProvider = addAutoLoadUseCaseProvider;
  }

  @Override
  public AddAutoLoadSharedViewModel get() {
    // Providers are read on each call rather than at construction, so every view model gets
    // whatever the providers yield at that moment; argument order here must match newInstance's
    // parameters.
    return newInstance(loggerProvider.get(), plansRepositoryProvider.get(), addNewTargetUseCaseProvider.get(), addAutoLoadUseCaseProvider.get());
  }

  public static AddAutoLoadSharedViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<AddNewTargetUseCase> addNewTargetUseCaseProvider,
      Provider<AddAutoLoadUseCase> addAutoLoadUseCaseProvider) {
    return new AddAutoLoadSharedViewModel_Factory(loggerProvider, plansRepositoryProvider, addNewTargetUseCaseProvider, addAutoLoadUseCaseProvider);
  }

  // Parameter order mirrors the view model constructor: logger, plans repository, add-new-target
  // use case, then add-auto-load use case.
  public static AddAutoLoadSharedViewModel newInstance(Logger logger,
      WorkoutPlansRepository plansRepository, AddNewTargetUseCase addNewTargetUseCase,
      AddAutoLoadUseCase addAutoLoadUseCase) {
    return new AddAutoLoadSharedViewModel(logger, plansRepository, addNewTargetUseCase, addAutoLoadUseCase);
  }
}
