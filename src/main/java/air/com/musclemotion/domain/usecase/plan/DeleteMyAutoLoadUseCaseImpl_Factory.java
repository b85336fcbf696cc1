/*
 * Creates DeleteMyAutoLoadUseCaseImpl objects for Dagger from one workout plans repository
 * provider. get() resolves it and forwards it to newInstance.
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
public final class DeleteMyAutoLoadUseCaseImpl_Factory implements Factory<DeleteMyAutoLoadUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  public DeleteMyAutoLoadUseCaseImpl_Factory(
      Provider<WorkoutPlansRepository> plansRepositoryProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
  }

  @Override
  public DeleteMyAutoLoadUseCaseImpl get() {
    // The repository is resolved lazily here, and a new use case is created on each call.
    return newInstance(plansRepositoryProvider.get());
  }

  public static DeleteMyAutoLoadUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider) {
    return new DeleteMyAutoLoadUseCaseImpl_Factory(plansRepositoryProvider);
  }

  /**
   * Direct construction path that takes an already resolved repository and needs no provider.
   */
  public static DeleteMyAutoLoadUseCaseImpl newInstance(WorkoutPlansRepository plansRepository) {
    return new DeleteMyAutoLoadUseCaseImpl(plansRepository);
  }
}
