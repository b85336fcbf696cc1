/*
 * Sets the injected logger field on an AssignPlansForTraineeFragment. injectMembers takes one
 * value from the stored logger provider on each call and passes it to the static injectLogger.
 * injectLogger writes the fragment's logger field directly, so that field must not be private and
 * must be reachable from this package.
 */
package air.com.musclemotion.ui.workout.assign_plans_for_trainee;

import air.com.musclemotion.common.Logger;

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
public final class AssignPlansForTraineeFragment_MembersInjector implements MembersInjector<AssignPlansForTraineeFragment> {
  private final Provider<Logger> loggerProvider;

  public AssignPlansForTraineeFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<AssignPlansForTraineeFragment> create(
      Provider<Logger> loggerProvider) {
    return new AssignPlansForTraineeFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(AssignPlansForTraineeFragment instance) {
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.workout.assign_plans_for_trainee.AssignPlansForTraineeFragment.logger")
  public static void injectLogger(AssignPlansForTraineeFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
