/*
 * Fills the fenviviaApiManager and fastspringApiManager fields of a BaseProfileModel from two
 * Dagger Providers. Construction and create only store the providers. injectMembers pulls one
 * value from each provider and passes it to the matching static setter, fenvivia first and
 * fastspring second. Either static setter can also be called alone to set just its own field.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.network.api.FastspringApiManager;
import air.com.musclemotion.network.api.FenviviaApiManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseProfileModel_MembersInjector implements MembersInjector<BaseProfileModel> {
  private final Provider<FenviviaApiManager> fenviviaApiManagerProvider;

  private final Provider<FastspringApiManager> fastspringApiManagerProvider;

  public BaseProfileModel_MembersInjector(Provider<FenviviaApiManager> fenviviaApiManagerProvider,
      Provider<FastspringApiManager> fastspringApiManagerProvider) {
    this.fenviviaApiManagerProvider = fenviviaApiManagerProvider;
    this.fastspringApiManagerProvider = fastspringApiManagerProvider;
  }

  public static MembersInjector<BaseProfileModel> create(Provider<FenviviaApiManager> fenviviaApiManagerProvider,
      Provider<FastspringApiManager> fastspringApiManagerProvider) {
    return new BaseProfileModel_MembersInjector(fenviviaApiManagerProvider, fastspringApiManagerProvider);
  }

  /**
   * Both providers are asked again on every call. If the first get() throws, neither field is set;
   * if the second throws, only fenviviaApiManager has been set.
   */
  @Override
  public void injectMembers(BaseProfileModel instance) {
    injectFenviviaApiManager(instance, fenviviaApiManagerProvider.get());
    injectFastspringApiManager(instance, fastspringApiManagerProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseProfileModel.fenviviaApiManager")
  public static void injectFenviviaApiManager(BaseProfileModel instance, FenviviaApiManager fenviviaApiManager) {
    // Plain field assignment that overwrites any earlier value; injectFastspringApiManager below
    // works the same way.
    instance.fenviviaApiManager = fenviviaApiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseProfileModel.fastspringApiManager")
  public static void injectFastspringApiManager(BaseProfileModel instance, FastspringApiManager fastspringApiManager) {
    instance.fastspringApiManager = fastspringApiManager;
  }
}
