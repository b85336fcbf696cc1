/*
 * Declares the injection entry point that the fragment component implements to fill an
 * EditNameAndDescriptionDialogFragment's fields; a caller casts the component to this type and
 * passes the fragment.
 */
package air.com.musclemotion.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditNameAndDescriptionDialogFragment.class
)
@GeneratedEntryPoint
public interface EditNameAndDescriptionDialogFragment_GeneratedInjector {
  void injectEditNameAndDescriptionDialogFragment(
      EditNameAndDescriptionDialogFragment editNameAndDescriptionDialogFragment);
}
