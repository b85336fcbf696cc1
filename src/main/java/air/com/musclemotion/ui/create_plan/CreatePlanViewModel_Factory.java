/*
 * Creates CreatePlanViewModel instances for Dagger. The factory holds one provider for a Logger
 * and one for a CreatePlanUseCase, and each get() pulls a value from both and passes them to the
 * view model constructor. create() wraps the providers into a factory, while newInstance builds a
 * view model from values that are already available.
 */
package air.com.musclemotion.ui.create_plan;

import air.com.musclemotion.common.Logger;
import air.com.musclemotion.domain.usecase.plan.CreatePlanUseCase;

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
public final class CreatePlanViewModel_Factory implements Factory<CreatePlanViewModel> {
  private final Provider<Logger> loggerProvider;

  private final Provider<CreatePlanUseCase> createPlanUseCaseProvider;

  public CreatePlanViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<CreatePlanUseCase> createPlanUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.createPlanUseCaseProvider = createPlanUseCaseProvider;
  }

  @Override
  public CreatePlanViewModel get() {
    // Asks the logger provider first and then the use-case provider; every call builds a new view
    // model, and the providers' own scope decides whether the dependencies are shared.
    return newInstance(loggerProvider.get(), createPlanUseCaseProvider.get());
  }

  public static CreatePlanViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<CreatePlanUseCase> createPlanUseCaseProvider) {
    return new CreatePlanViewModel_Factory(loggerProvider, createPlanUseCaseProvider);
  }

  // Constructor order is logger first, then use case, so this must change if the view model's
  // constructor parameters change.
  public static CreatePlanViewModel newInstance(Logger logger, CreatePlanUseCase createPlanUseCase) {
    return new CreatePlanViewModel(logger, createPlanUseCase);
  }
}
