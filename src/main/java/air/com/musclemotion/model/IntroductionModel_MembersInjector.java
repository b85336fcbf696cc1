/*
 * Holds providers for an IntroductionModel's shared preferences, Gson and AuthApiManager. In
 * injectMembers it takes one value from each, in that order, and passes each value to the matching
 * static inject method. injectPreferences stores its value in the instance's preferences field.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.AuthApiManager;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import java.util.Objects;

import javax.inject.Provider;

public final class IntroductionModel_MembersInjector implements MembersInjector<IntroductionModel> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthApiManager> apiManagerProvider;

  /**
   * Keeps the providers only; none is called until injectMembers runs.
   */
  public IntroductionModel_MembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider, Provider<AuthApiManager> apiManagerProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<IntroductionModel> create(
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider,
      Provider<AuthApiManager> apiManagerProvider) {
    return new IntroductionModel_MembersInjector(preferencesProvider, gsonProvider, apiManagerProvider);
  }

  @Override
  public void injectMembers(IntroductionModel instance) {
    // All three providers are called on every injection, in this fixed order.
    injectPreferences(instance, preferencesProvider.get());
    injectGson(instance, gsonProvider.get());
    injectApiManager(instance, apiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.IntroductionModel.preferences")
  public static void injectPreferences(IntroductionModel instance,
      SharedPreferences preferences) {
    // Replaces any previous preferences reference on the instance; a null value is stored as is.
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.IntroductionModel.gson")
  public static void injectGson(IntroductionModel instance, Gson gson) {
    // Throws NullPointerException when instance is null.
    Objects.requireNonNull(instance);
  }

  @InjectedFieldSignature("air.com.musclemotion.model.IntroductionModel.apiManager")
  public static void injectApiManager(IntroductionModel instance, AuthApiManager apiManager) {
    Objects.requireNonNull(instance);
  }
}
