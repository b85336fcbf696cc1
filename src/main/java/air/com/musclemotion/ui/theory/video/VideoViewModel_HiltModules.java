/*
 * Registers VideoViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in ViewModelComponent, binds the view model into a map of ViewModel keyed by its fully
 * qualified class name. KeyModule, installed in ActivityRetainedComponent, adds the same string to
 * the key set, so both modules use one identical class-name string as key.
 */
package air.com.musclemotion.ui.theory.video;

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
    topLevelClass = VideoViewModel.class
)
public final class VideoViewModel_HiltModules {
  private VideoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.theory.video.VideoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideoViewModel vm);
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
      // Matches the @StringKey on binds character for character.
      return "air.com.musclemotion.ui.theory.video.VideoViewModel";
    }
  }
}
