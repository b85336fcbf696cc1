/*
 * Creates CreatePlanUseCaseImpl objects for Dagger from a single workout plans repository
 * provider. get() resolves it and passes it through newInstance.
 */
package air.com.musclemotion.domain.usecase.plan;

import air.com.musclemotion.domain.repository.WorkoutPlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePlanUseCaseImpl_Factory implements Factory<CreatePlanUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  public CreatePlanUseCaseImpl_Factory(Provider<WorkoutPlansRepository> plansRepositoryProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
  }

  @Override
  public CreatePlanUseCaseImpl get() {
    // The repository is looked up on each call, and a new use case object is returned each time.
    return newInstance(plansRepositoryProvider.get());
  }

  public static CreatePlanUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider) {
    return new CreatePlanUseCaseImpl_Factory(plansRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository without going through a provider.
   */
  public static CreatePlanUseCaseImpl newInstance(WorkoutPlansRepository plansRepository) {
    return new CreatePlanUseCaseImpl(plansRepository);
  }
}
