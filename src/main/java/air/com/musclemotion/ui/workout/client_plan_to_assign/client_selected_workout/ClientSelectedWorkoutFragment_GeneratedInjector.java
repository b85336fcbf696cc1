/*
 * Declares the entry point through which Hilt injects ClientSelectedWorkoutFragment. @InstallIn
 * attaches it to FragmentComponent, so injection uses the bindings that component can reach.
 */
package air.com.musclemotion.ui.workout.client_plan_to_assign.client_selected_workout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@SuppressWarnings({
    "deprecation",
    "CanonicalAnnotationSyntax",
    "JavadocReference",
    "JdkObsolete"
})
@OriginatingElement(
    topLevelClass = ClientSelectedWorkoutFragment.class
)
@GeneratedEntryPoint
public interface ClientSelectedWorkoutFragment_GeneratedInjector {
  void injectClientSelectedWorkoutFragment(ClientSelectedWorkoutFragment clientSelectedWorkoutFragment);
}
