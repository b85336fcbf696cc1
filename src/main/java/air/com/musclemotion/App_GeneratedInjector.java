/*
 * Declares the SingletonComponent entry point that Hilt uses to inject members into App.
 */
package air.com.musclemotion;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = App.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface App_GeneratedInjector {
  /**
   * Called with the application object, so its members are set from singleton-scoped bindings.
   */
  void injectApp(App app);
}
