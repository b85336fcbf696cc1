/*
 * Registers VideoPlayerViewModel with Hilt's view model lookup: BindsModule puts it into the
 * ViewModelComponent map under its fully qualified class name, and KeyModule adds the same name to
 * the key set in ActivityRetainedComponent.
 */
package air.com.musclemotion.ui.theory.video.player;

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
    topLevelClass = VideoPlayerViewModel.class
)
public final class VideoPlayerViewModel_HiltModules {
  private VideoPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string must match the one KeyModule.provide returns, or the view model is
     * registered under one name and looked up under another.
     */
    @Binds
    @IntoMap
    @StringKey("air.com.musclemotion.ui.theory.video.player.VideoPlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideoPlayerViewModel vm);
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
      return "air.com.musclemotion.ui.theory.video.player.VideoPlayerViewModel";
    }
  }
}
