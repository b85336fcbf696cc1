/*
 * Injects a ForgotModel's single dependency, its AuthApiManager, from a provider fixed when the
 * injector is created.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.AuthApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ForgotModel_MembersInjector implements MembersInjector<ForgotModel> {
  private final Provider<AuthApiManager> apiManagerProvider;

  public ForgotModel_MembersInjector(Provider<AuthApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<ForgotModel> create(Provider<AuthApiManager> apiManagerProvider) {
    return new ForgotModel_MembersInjector(apiManagerProvider);
  }

  @Override
  public void injectMembers(ForgotModel instance) {
    injectApiManager(instance, apiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ForgotModel.apiManager")
  public static void injectApiManager(ForgotModel instance, AuthApiManager apiManager) {
    // A plain assignment to the instance field. The static form lets callers set the field without
    // building an injector, and a null manager is stored unchanged.
    instance.apiManager = apiManager;
  }
}
