/*
 * Sets the SharedPreferences field that BaseAddNameModel declares, for any presenter type MA, from
 * a provider held since construction.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.interfaces.presenter.IBaseAddNamePA;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BaseAddNameModel_MembersInjector<MA extends IBaseAddNamePA.MA> implements MembersInjector<BaseAddNameModel<MA>> {
  private final Provider<SharedPreferences> preferencesProvider;

  public BaseAddNameModel_MembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Generic factory, so one implementation serves every BaseAddNameModel subclass regardless of
   * its MA parameter.
   */
  public static <MA extends IBaseAddNamePA.MA> MembersInjector<BaseAddNameModel<MA>> create(Provider<SharedPreferences> preferencesProvider) {
    return new BaseAddNameModel_MembersInjector<MA>(preferencesProvider);
  }

  /**
   * Gets one value from the provider per call and overwrites the instance's preferences field.
   */
  @Override
  public void injectMembers(BaseAddNameModel<MA> instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static writer that subclass injectors or other callers can use without an injector instance.
   */
  @InjectedFieldSignature("air.com.musclemotion.model.BaseAddNameModel.preferences")
  public static <MA extends IBaseAddNamePA.MA> void injectPreferences(BaseAddNameModel<MA> instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
