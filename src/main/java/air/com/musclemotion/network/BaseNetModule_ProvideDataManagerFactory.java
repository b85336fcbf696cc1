/*
 * Dagger factory for the DataManager. Each get() asks the SharedPreferences provider again and
 * calls the module again, because nothing is cached in this class. The static helper rejects a
 * null result, so get() never returns null.
 */
package air.com.musclemotion.network;

import air.com.musclemotion.common.DataManager;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the DataManager by delegating to the module's own provideDataManager.
 */
public final class BaseNetModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final BaseNetModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public BaseNetModule_ProvideDataManagerFactory(BaseNetModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public DataManager get() {
    return provideDataManager(module, preferencesProvider.get());
  }

  /**
   * create only stores its two arguments. The preferences provider is not called until get() runs.
   */
  public static BaseNetModule_ProvideDataManagerFactory create(BaseNetModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new BaseNetModule_ProvideDataManagerFactory(module, preferencesProvider);
  }

  public static DataManager provideDataManager(BaseNetModule instance, SharedPreferences preferences) {
    // checkNotNull throws a NullPointerException with this message if the module's method returns
    // null.
    return Preconditions.checkNotNull(instance.provideDataManager(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
