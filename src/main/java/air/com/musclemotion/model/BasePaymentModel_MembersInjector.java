/*
 * Injects the public preferences field of a BasePaymentModel from a provider. create builds an
 * injector around the provider, and each injectMembers call takes a value from it and assigns it
 * through injectPreferences.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.IBasePaymentPA;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BasePaymentModel_MembersInjector<PA extends IBasePaymentPA.MA> implements MembersInjector<BasePaymentModel<PA>> {
    private final Provider<SharedPreferences> preferencesProvider;

    public BasePaymentModel_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static <PA extends IBasePaymentPA.MA> MembersInjector<BasePaymentModel<PA>> create(Provider<SharedPreferences> preferencesProvider) {
        return new BasePaymentModel_MembersInjector<>(preferencesProvider);
    }

    @InjectedFieldSignature("air.com.musclemotion.model.BasePaymentModel.preferences")
    public static <PA extends IBasePaymentPA.MA> void injectPreferences(BasePaymentModel<PA> instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    @Override
    public void injectMembers(BasePaymentModel<PA> instance) {
        injectPreferences(instance, this.preferencesProvider.get());
    }
}
