/*
 * Declares, for the component installed in FragmentComponent, a method that fills the injected
 * members of an already created EditContentPreferencesFragment; the fragment is passed in, not
 * returned.
 */
package air.com.musclemotion.ui.settings.content_preferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditContentPreferencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditContentPreferencesFragment_GeneratedInjector {
  void injectEditContentPreferencesFragment(
      EditContentPreferencesFragment editContentPreferencesFragment);
}
