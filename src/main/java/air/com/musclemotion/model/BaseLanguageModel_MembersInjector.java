/*
 * Sets the three injected fields of a BaseLanguageModel from providers stored at construction: the
 * auth API manager, the shared preferences and the positive experience provider. injectMembers
 * calls each provider's get once and passes the value to a static setter that writes the field
 * directly. The type parameter T only carries the model's presenter type through and plays no part
 * in injection.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.common.tracking.PositiveExperienceProvider;
import air.com.musclemotion.interfaces.presenter.IBaseLanguagePA;
import air.com.musclemotion.network.api.AuthApiManager;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Generic in the presenter type, so one injector type can take a BaseLanguageModel of any
 * presenter type.
 */
public final class BaseLanguageModel_MembersInjector<T extends IBaseLanguagePA.MA> implements MembersInjector<BaseLanguageModel<T>> {
  private final Provider<AuthApiManager> apiManagerProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PositiveExperienceProvider> positiveExperienceProvider;

  public BaseLanguageModel_MembersInjector(Provider<AuthApiManager> apiManagerProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider) {
    this.apiManagerProvider = apiManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.positiveExperienceProvider = positiveExperienceProvider;
  }

  /**
   * Generic static factory; T is inferred at the call site and only fixes the type of the returned
   * injector.
   */
  public static <T extends IBaseLanguagePA.MA> MembersInjector<BaseLanguageModel<T>> create(
      Provider<AuthApiManager> apiManagerProvider, Provider<SharedPreferences> preferencesProvider,
      Provider<PositiveExperienceProvider> positiveExperienceProvider) {
    return new BaseLanguageModel_MembersInjector<T>(apiManagerProvider, preferencesProvider, positiveExperienceProvider);
  }

  @Override
  public void injectMembers(BaseLanguageModel<T> instance) {
    // If a get call throws, the fields after it stay unset. preferences must be injected before
    // registerLanguageChangeListener or any language method runs, since each of them reads it.
    injectApiManager(instance, apiManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectPositiveExperienceProvider(instance, positiveExperienceProvider.get());
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseLanguageModel.apiManager")
  public static <T extends IBaseLanguagePA.MA> void injectApiManager(BaseLanguageModel<T> instance,
      AuthApiManager apiManager) {
    instance.apiManager = apiManager;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseLanguageModel.preferences")
  public static <T extends IBaseLanguagePA.MA> void injectPreferences(BaseLanguageModel<T> instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  @InjectedFieldSignature("air.com.musclemotion.model.BaseLanguageModel.positiveExperienceProvider")
  public static <T extends IBaseLanguagePA.MA> void injectPositiveExperienceProvider(
      BaseLanguageModel<T> instance, PositiveExperienceProvider positiveExperienceProvider) {
    instance.positiveExperienceProvider = positiveExperienceProvider;
  }
}
