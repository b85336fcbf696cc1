/*
 * Supplies the MostViewedViewModel key string to Dagger. create returns one shared factory
 * instance kept in a nested holder class. get delegates to provide, which calls the module method
 * and checks that its result is not null.
 */
package air.com.musclemotion.ui.theory.most_viewed;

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
public final class MostViewedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MostViewedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MostViewedViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class loads on first access to INSTANCE, so JVM class initialization creates the
     * singleton lazily and thread-safely.
     */
    private static final MostViewedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MostViewedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
