/*
 * Links PersonalInfoViewModel to Hilt's ViewModel lookup through its fully qualified class name.
 * That name is used both as the map key in the ViewModel component and as the key-set entry in the
 * activity-retained component, and the two must match.
 */
package air.com.musclemotion.ui.workout.create_trainee.personal_info;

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

/**
 * Hilt modules that register {@code PersonalInfoViewModel} in the Hilt ViewModel map
 * ({@code BindsModule}) and in the set of known ViewModel keys ({@code KeyModule}).
 */
@OriginatingElement(
    topLevelClass = PersonalInfoViewModel.class
)
public final class PersonalInfoViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class a plain holder for its two modules.
   */
  private PersonalInfoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete ViewModel to the ViewModel type. The StringKey must equal KeyModule's
     * string so that both refer to the same entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("air.com.musclemotion.ui.workout.create_trainee.personal_info.PersonalInfoViewModel")
    public abstract ViewModel binds(PersonalInfoViewModel viewModel);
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
      // Adds one element to the key set. Any change needs the same change in BindsModule's
      // StringKey.
      return "air.com.musclemotion.ui.workout.create_trainee.personal_info.PersonalInfoViewModel";
    }
  }
}
