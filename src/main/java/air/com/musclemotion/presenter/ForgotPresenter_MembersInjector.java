/*
 * Sets ForgotPresenter's validator field from a Dagger provider; ForgotPresenter's constructor
 * triggers this through its injector before any field is checked.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.ValidateUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ForgotPresenter_MembersInjector implements MembersInjector<ForgotPresenter> {
  private final Provider<ValidateUtils> validatorProvider;

  public ForgotPresenter_MembersInjector(Provider<ValidateUtils> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<ForgotPresenter> create(Provider<ValidateUtils> validatorProvider) {
      return new ForgotPresenter_MembersInjector(validatorProvider);
  }

  @Override
  public void injectMembers(ForgotPresenter instance) {
    // The provider is asked on every injection, so whether presenters share one validator depends
    // on the provider's scope.
    injectValidator(instance, validatorProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.ForgotPresenter.validator")
  public static void injectValidator(ForgotPresenter instance, ValidateUtils validator) {
    instance.validator = validator;
  }
}
