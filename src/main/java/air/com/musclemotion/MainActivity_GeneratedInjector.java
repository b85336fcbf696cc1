/*
 * Declares the ActivityComponent entry point Hilt_MainActivity casts its component to when
 * injecting MainActivity.
 */
package air.com.musclemotion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  /**
   * Called from Hilt_MainActivity.injectMainActivityOnce with the activity itself.
   */
  void injectMainActivity(MainActivity mainActivity);
}
