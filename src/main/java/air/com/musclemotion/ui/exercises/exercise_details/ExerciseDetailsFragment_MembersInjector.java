/*
 * Injects the Logger field of an existing ExerciseDetailsFragment, taking a new value from the
 * stored provider on each injectMembers call.
 */
package air.com.musclemotion.ui.exercises.exercise_details;

import air.com.musclemotion.common.Logger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExerciseDetailsFragment_MembersInjector implements MembersInjector<ExerciseDetailsFragment> {
  private final Provider<Logger> loggerProvider;

  public ExerciseDetailsFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ExerciseDetailsFragment> create(Provider<Logger> loggerProvider) {
    return new ExerciseDetailsFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(ExerciseDetailsFragment instance) {
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Assigns the field directly, so the logger field must stay non-private and keep this name for
   * the assignment to compile.
   */
  @InjectedFieldSignature("air.com.musclemotion.ui.exercises.exercise_details.ExerciseDetailsFragment.logger")
  public static void injectLogger(ExerciseDetailsFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
