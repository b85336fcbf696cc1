/*
 * Builds DeletePlanUseCaseImpl objects for dependency injection, pulling a WorkoutPlansRepository
 * from the stored provider at each request and passing it to the use case constructor.
 */
package air.com.musclemotion.domain.usecase.plan;

import air.com.musclemotion.domain.repository.WorkoutPlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class DeletePlanUseCaseImpl_Factory implements Factory<DeletePlanUseCaseImpl> {
  /**
   * Resolved lazily: nothing is fetched from this provider until get() runs.
   */
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  public DeletePlanUseCaseImpl_Factory(Provider<WorkoutPlansRepository> plansRepositoryProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
  }

  @Override
  public DeletePlanUseCaseImpl get() {
    // Every call makes a new use case; no instance is cached here.
    return newInstance(plansRepositoryProvider.get());
  }

  public static DeletePlanUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider) {
    return new DeletePlanUseCaseImpl_Factory(plansRepositoryProvider);
  }

  public static DeletePlanUseCaseImpl newInstance(WorkoutPlansRepository plansRepository) {
    return new DeletePlanUseCaseImpl(plansRepository);
  }
}
