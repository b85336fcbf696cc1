/*
 * Sets the one injected field of an IncentiveModel, the MainPositiveEventsManager, from a provider
 * captured when the injector is built.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class IncentiveModel_MembersInjector implements MembersInjector<IncentiveModel> {
  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  public IncentiveModel_MembersInjector(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
  }

  public static MembersInjector<IncentiveModel> create(
      Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider) {
    return new IncentiveModel_MembersInjector(mainPositiveEventsManagerProvider);
  }

  @Override
  public void injectMembers(IncentiveModel instance) {
    // Calls get() on each injection, so the provider decides whether models share one manager.
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.IncentiveModel.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(IncentiveModel instance,
      MainPositiveEventsManager mainPositiveEventsManager) {
    // Public and static, so the field can be set without an injector instance.
    // loadIncentiveScreenModel tolerates a null here, but saveInfoAboutIncentiveScreen
    // dereferences it.
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }
}
