/*
 * Dagger factory for KeyModule's key string: get and the static provide both return
 * KeyModule.provide(), and create hands out one shared factory held by InstanceHolder.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder;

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
public final class SaveToFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaveToFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provider method returns null; here that method
    // returns a string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(SaveToFolderViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when the JVM first initialises InstanceHolder on the first getInstance call.
     */
    private static final SaveToFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveToFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SaveToFolderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
