/*
 * Entry point through which the activity component injects StrengthMainActivity. It is reached
 * from Hilt_StrengthMainActivity's injectMainActivityOnce.
 */
package air.com.musclemotion.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StrengthMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StrengthMainActivity_GeneratedInjector {
  void injectStrengthMainActivity(StrengthMainActivity strengthMainActivity);
}
