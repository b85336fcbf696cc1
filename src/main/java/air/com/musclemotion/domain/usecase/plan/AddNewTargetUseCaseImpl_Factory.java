/*
 * Creates AddNewTargetUseCaseImpl objects for Dagger from one workout plans repository provider.
 * get() resolves the repository and passes it to newInstance.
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
public final class AddNewTargetUseCaseImpl_Factory implements Factory<AddNewTargetUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  public AddNewTargetUseCaseImpl_Factory(
      Provider<WorkoutPlansRepository> plansRepositoryProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
  }

  @Override
  public AddNewTargetUseCaseImpl get() {
    // The repository is looked up when get() runs, not when the factory is built. A new use case
    // results from each call.
    return newInstance(plansRepositoryProvider.get());
  }

  public static AddNewTargetUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider) {
    return new AddNewTargetUseCaseImpl_Factory(plansRepositoryProvider);
  }

  /**
   * Lets callers build the use case from a repository they already hold, with no provider
   * involved.
   */
  public static AddNewTargetUseCaseImpl newInstance(WorkoutPlansRepository plansRepository) {
    return new AddNewTargetUseCaseImpl(plansRepository);
  }
}
