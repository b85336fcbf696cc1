/*
 * Registers ActiveMusclesSharedViewModel with Hilt through two nested Dagger modules that use the
 * same fully qualified class-name string. BindsModule, installed in ViewModelComponent, puts the
 * view model into the HiltViewModelMap under that string key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same string to the view-model key set. Because the strings
 * are identical, a key taken from the set finds its entry in the map.
 */
package air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = ActiveMusclesSharedViewModel.class
)
public final class ActiveMusclesSharedViewModel_HiltModules {
  private ActiveMusclesSharedViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.ActiveMusclesSharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ActiveMusclesSharedViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay equal to the @StringKey value above, or the key set and the map would disagree.
      return "air.com.musclemotion.ui.exercises.exercise_details.bottom_sheet.active_muscles.ActiveMusclesSharedViewModel";
    }
  }
}
