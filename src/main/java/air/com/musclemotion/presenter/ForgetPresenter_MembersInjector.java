/*
 * Sets ForgetPresenter's validator field from a Dagger provider; ForgetPresenter's constructor
 * triggers this through its injector before any mail is checked.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.utils.ValidateUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ForgetPresenter_MembersInjector implements MembersInjector<ForgetPresenter> {
  private final Provider<ValidateUtils> validatorProvider;

  public ForgetPresenter_MembersInjector(Provider<ValidateUtils> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<ForgetPresenter> create(Provider<ValidateUtils> validatorProvider) {
      return new ForgetPresenter_MembersInjector(validatorProvider);
  }

  @Override
  public void injectMembers(ForgetPresenter instance) {
    // The provider is asked on every injection, so whether presenters share one validator depends
    // on the provider's scope.
    injectValidator(instance, validatorProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.presenter.ForgetPresenter.validator")
  public static void injectValidator(ForgetPresenter instance, ValidateUtils validator) {
    instance.validator = validator;
  }
}
