/*
 * Registers TheoryViewModel with Hilt's view model lookup. BindsModule puts the view model into a
 * map keyed by its fully qualified class name within ViewModelComponent. KeyModule adds that same
 * string to a key set within ActivityRetainedComponent.
 */
package air.com.musclemotion.ui.theory;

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
    topLevelClass = TheoryViewModel.class
)
public final class TheoryViewModel_HiltModules {
  private TheoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string returned by KeyModule.provide so that the key and the
     * binding refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.theory.TheoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TheoryViewModel vm);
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
      return "air.com.musclemotion.ui.theory.TheoryViewModel";
    }
  }
}
