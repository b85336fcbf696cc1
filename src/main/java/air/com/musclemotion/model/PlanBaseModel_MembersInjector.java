/*
 * Fills the WorkoutApiManager fields of a PlanBaseModel from two providers. injectMembers first
 * hands the first provider's value to BasePlanModel_MembersInjector.injectWorkoutApiManager. It
 * then writes the second provider's value into PlanBaseModel's own workoutApiManager field through
 * the static setter below.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.IPlanPA;
import air.com.musclemotion.network.api.WorkoutApiManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanBaseModel_MembersInjector<PA extends IPlanPA.MA> implements MembersInjector<PlanBaseModel<PA>> {
  private final Provider<WorkoutApiManager> workoutApiManagerProvider;

  private final Provider<WorkoutApiManager> workoutApiManagerProvider2;

  public PlanBaseModel_MembersInjector(Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider2) {
    this.workoutApiManagerProvider = workoutApiManagerProvider;
    this.workoutApiManagerProvider2 = workoutApiManagerProvider2;
  }

  public static <PA extends IPlanPA.MA> MembersInjector<PlanBaseModel<PA>> create(
      Provider<WorkoutApiManager> workoutApiManagerProvider,
      Provider<WorkoutApiManager> workoutApiManagerProvider2) {
    return new PlanBaseModel_MembersInjector<PA>(workoutApiManagerProvider, workoutApiManagerProvider2);
  }

  @Override
  public void injectMembers(PlanBaseModel<PA> instance) {
    // Each get() is called once per injection, so whether both fields share one instance depends
    // on how the providers are bound.
    BasePlanModel_MembersInjector.injectWorkoutApiManager(instance, workoutApiManagerProvider.get());
    injectWorkoutApiManager(instance, workoutApiManagerProvider2.get());
  }

  // The annotation names the exact field this static setter writes; because the setter is static,
  // it can be called without an injector instance.
  @InjectedFieldSignature("air.com.musclemotion.model.PlanBaseModel.workoutApiManager")
  public static <PA extends IPlanPA.MA> void injectWorkoutApiManager(PlanBaseModel<PA> instance,
      WorkoutApiManager workoutApiManager) {
    instance.workoutApiManager = workoutApiManager;
  }
}
