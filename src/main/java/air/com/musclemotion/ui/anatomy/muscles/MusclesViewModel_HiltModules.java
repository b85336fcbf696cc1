/*
 * Registers MusclesViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * instance into the ViewModelComponent's map of view models under its fully qualified class name.
 * KeyModule adds that same name to the key set in the ActivityRetainedComponent. The two strings
 * must stay identical for the lookup to pair them.
 */
package air.com.musclemotion.ui.anatomy.muscles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = MusclesViewModel.class
)
public final class MusclesViewModel_HiltModules {
  /**
   * A holder for the nested modules only; the private constructor keeps it from being
   * instantiated.
   */
  private MusclesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.anatomy.muscles.MusclesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MusclesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This is the same text as the StringKey on binds above, so renaming or moving the class
      // needs both changed together.
      return "air.com.musclemotion.ui.anatomy.muscles.MusclesViewModel";
    }
  }
}
