/*
 * Injects a BuyNowModel's SharedPreferences and AuthApiManager with Dagger by setting its public
 * fields from two providers. injectMembers calls get() on each provider and hands the result to
 * the static setter for that field.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.AuthApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BuyNowModel_MembersInjector implements MembersInjector<BuyNowModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<AuthApiManager> authApiManagerProvider;

  public BuyNowModel_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<AuthApiManager> authApiManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.authApiManagerProvider = authApiManagerProvider;
  }

  public static MembersInjector<BuyNowModel> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<AuthApiManager> authApiManagerProvider) {
    return new BuyNowModel_MembersInjector(preferencesProvider, authApiManagerProvider);
  }

  /**
   * Calls get() on both providers each time, so each injection asks the providers afresh for
   * values.
   */
  @Override
  public void injectMembers(BuyNowModel instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectAuthApiManager(instance, authApiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BuyNowModel.preferences")
  public static void injectPreferences(BuyNowModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BuyNowModel.authApiManager")
  public static void injectAuthApiManager(BuyNowModel instance, AuthApiManager authApiManager) {
    instance.authApiManager = authApiManager;
  }
}
