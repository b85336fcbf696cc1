/*
 * Wraps KeyModule.provide as a Factory<String> that supplies the view model key. Because the
 * factory carries no state, create returns the one shared instance from InstanceHolder instead of
 * allocating a new one.
 */
package air.com.musclemotion.ui.workout.tabs.my_clients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MyClientsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyClientsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if provide ever yields null. KeyModule.provide returns a fixed literal, so the check
    // succeeds.
    return Preconditions.checkNotNullFromProvides(MyClientsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created lazily, since the JVM runs the holder's static initializer only on its first access
     * through getInstance.
     */
    private static final MyClientsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyClientsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MyClientsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
