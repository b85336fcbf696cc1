/*
 * Wraps KeyModule.provide as a Dagger Factory of String that yields the AnatomySearchViewModel
 * key. Every call to create returns one shared instance.
 */
package air.com.musclemotion.ui.anatomy.bottom_sheet.search;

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
    "rawtypes"
})
public final class AnatomySearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnatomySearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  // Throws if the module method returns null instead of passing null into the key set.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnatomySearchViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class builds the single factory lazily on the first create call. JVM class
  // initialization ensures this happens exactly once across threads.
  public static final class InstanceHolder {
    private static final AnatomySearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnatomySearchViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AnatomySearchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
