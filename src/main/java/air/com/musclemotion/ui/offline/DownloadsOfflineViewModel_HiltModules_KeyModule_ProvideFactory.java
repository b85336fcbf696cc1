/*
 * Exposes DownloadsOfflineViewModel's key string as a Factory of String. create always returns one
 * shared instance. Both get and the static provide reach KeyModule.provide through a null check.
 */
package air.com.musclemotion.ui.offline;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadsOfflineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadsOfflineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no fields, so all callers can share one instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null. With the constant name, it returns that string
    // unchanged.
    return Preconditions.checkNotNullFromProvides(DownloadsOfflineViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once, on the first access to InstanceHolder, under the JVM's class initialization
     * guarantee.
     */
    private static final DownloadsOfflineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadsOfflineViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
