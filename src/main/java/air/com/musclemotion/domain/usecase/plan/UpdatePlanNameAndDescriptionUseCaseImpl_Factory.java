/*
 * Supplies UpdatePlanNameAndDescriptionUseCaseImpl instances: a stored repository provider and a
 * stored TransactionProvider provider are resolved on each get() call and passed to newInstance(),
 * which builds the use case.
 */
package air.com.musclemotion.domain.usecase.plan;

import air.com.musclemotion.data.local.TransactionProvider;
import air.com.musclemotion.domain.repository.WorkoutPlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class UpdatePlanNameAndDescriptionUseCaseImpl_Factory implements Factory<UpdatePlanNameAndDescriptionUseCaseImpl> {
  private final Provider<WorkoutPlansRepository> plansRepositoryProvider;

  private final Provider<TransactionProvider> transactionProvider;

  /**
   * Keeps the providers as given; a null provider is not caught here and only throws
   * NullPointerException once get() dereferences it.
   */
  public UpdatePlanNameAndDescriptionUseCaseImpl_Factory(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    this.plansRepositoryProvider = plansRepositoryProvider;
    this.transactionProvider = transactionProvider;
  }

  @Override
  public UpdatePlanNameAndDescriptionUseCaseImpl get() {
    // Two calls to get() return two different use case objects.
    return newInstance(plansRepositoryProvider.get(), transactionProvider.get());
  }

  /**
   * Same result as calling the constructor, but static, so wiring code needs no existing factory.
   */
  public static UpdatePlanNameAndDescriptionUseCaseImpl_Factory create(
      Provider<WorkoutPlansRepository> plansRepositoryProvider,
      Provider<TransactionProvider> transactionProvider) {
    return new UpdatePlanNameAndDescriptionUseCaseImpl_Factory(plansRepositoryProvider, transactionProvider);
  }

  /**
   * Direct construction route that takes already resolved dependencies instead of providers.
   */
  public static UpdatePlanNameAndDescriptionUseCaseImpl newInstance(
      WorkoutPlansRepository plansRepository, TransactionProvider transactionProvider) {
    return new UpdatePlanNameAndDescriptionUseCaseImpl(plansRepository, transactionProvider);
  }
}
