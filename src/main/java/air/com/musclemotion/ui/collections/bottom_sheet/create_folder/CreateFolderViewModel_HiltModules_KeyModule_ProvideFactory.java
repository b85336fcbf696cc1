/*
 * Exposes CreateFolderViewModel_HiltModules.KeyModule.provide to Dagger as a Factory of String.
 * Both get and the static provide delegate to that module method and pass its result through a
 * not-null check, which throws on null. create returns the single stateless instance kept in
 * InstanceHolder, built the first time that holder class is initialized.
 */
package air.com.musclemotion.ui.collections.bottom_sheet.create_folder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateFolderViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreateFolderViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreateFolderViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final CreateFolderViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateFolderViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CreateFolderViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
