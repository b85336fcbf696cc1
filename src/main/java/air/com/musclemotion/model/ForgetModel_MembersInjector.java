/*
 * Sets the AuthApiManager field of a ForgetModel, taking the value from the provider given at
 * construction each time injectMembers runs.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.AuthApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ForgetModel_MembersInjector implements MembersInjector<ForgetModel> {
  private final Provider<AuthApiManager> apiManagerProvider;

  public ForgetModel_MembersInjector(Provider<AuthApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<ForgetModel> create(Provider<AuthApiManager> apiManagerProvider) {
    return new ForgetModel_MembersInjector(apiManagerProvider);
  }

  @Override
  public void injectMembers(ForgetModel instance) {
    // Calls get() on every injection, so whether models share one manager depends on the provider,
    // not on this class.
    injectApiManager(instance, apiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.ForgetModel.apiManager")
  public static void injectApiManager(ForgetModel instance, AuthApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
