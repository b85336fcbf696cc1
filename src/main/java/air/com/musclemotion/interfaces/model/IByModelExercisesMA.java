/*
 * Extends IAllExercisesThumbsMA with loading one muscle by id through a Context.
 */
package air.com.musclemotion.interfaces.model;

import android.content.Context;

public interface IByModelExercisesMA extends IAllExercisesThumbsMA {
    void loadMuscle(String id, Context context);
}
