/*
 * Fills the two injected fields of PaymentModel, the positive-events manager and the auth API
 * manager. The constructor or create stores the providers. Each injectMembers call takes one value
 * from each provider, the events manager first, and writes it through a static setter that can
 * also be called directly.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.MainPositiveEventsManager;
import air.com.musclemotion.network.api.AuthApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentModel_MembersInjector implements MembersInjector<PaymentModel> {
  private final Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider;

  private final Provider<AuthApiManager> apiManagerProvider;

  /**
   * Only keeps the providers; values are fetched later, once per injectMembers call.
   */
  public PaymentModel_MembersInjector(Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<AuthApiManager> apiManagerProvider) {
    this.mainPositiveEventsManagerProvider = mainPositiveEventsManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<PaymentModel> create(Provider<MainPositiveEventsManager> mainPositiveEventsManagerProvider,
      Provider<AuthApiManager> apiManagerProvider) {
    return new PaymentModel_MembersInjector(mainPositiveEventsManagerProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(PaymentModel instance) {
    // Each provider is asked again on every call, so the instance received depends on that
    // provider's scope.
    injectMainPositiveEventsManager(instance, mainPositiveEventsManagerProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.PaymentModel.mainPositiveEventsManager")
  public static void injectMainPositiveEventsManager(PaymentModel instance, MainPositiveEventsManager mainPositiveEventsManager) {
    // A direct write; the field is public in PaymentModel.
    instance.mainPositiveEventsManager = mainPositiveEventsManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.PaymentModel.apiManager")
  public static void injectApiManager(PaymentModel instance, AuthApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
