/*
 * Injects a logger into a PlanFragment: it keeps a Logger provider, and each injectMembers call
 * fetches one Logger from it and assigns it to the fragment's logger field.
 */
package air.com.musclemotion.ui.workout.plan;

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
public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {
  private final Provider<Logger> loggerProvider;

  public PlanFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<PlanFragment> create(Provider<Logger> loggerProvider) {
    return new PlanFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(PlanFragment instance) {
    // get is called on each injection, so whether fragments share one Logger depends on how the
    // provider's binding is scoped.
    injectLogger(instance, loggerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.ui.workout.plan.PlanFragment.logger")
  public static void injectLogger(PlanFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
