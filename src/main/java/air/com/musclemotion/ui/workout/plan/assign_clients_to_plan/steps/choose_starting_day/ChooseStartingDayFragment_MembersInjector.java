/*
 * Fills the logger field of ChooseStartingDayFragment from a Logger provider. injectMembers
 * fetches a logger and hands it to the static injectLogger, which assigns the field directly. That
 * direct write requires the field to be non-private and visible from this package. The
 * InjectedFieldSignature annotation records which field the method writes.
 */
package air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day;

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
public final class ChooseStartingDayFragment_MembersInjector implements MembersInjector<ChooseStartingDayFragment> {
  private final Provider<Logger> loggerProvider;

  public ChooseStartingDayFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ChooseStartingDayFragment> create(
      Provider<Logger> loggerProvider) {
    return new ChooseStartingDayFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(ChooseStartingDayFragment instance) {
    // A new get() runs on every injection, so each fragment instance receives whatever the
    // provider yields at that moment.
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.workout.plan.assign_clients_to_plan.steps.choose_starting_day.ChooseStartingDayFragment.logger")
  public static void injectLogger(ChooseStartingDayFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
