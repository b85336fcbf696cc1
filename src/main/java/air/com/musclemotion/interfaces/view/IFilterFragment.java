/*
 * Lets a fragment show and refresh its filter views.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.utils.ExercisesScreenMode;

public interface IFilterFragment {

    void showCurrentFilterViews();

    void refreshViews();

    /**
     * Returns null unless overridden, so callers must handle a missing mode.
     */
    default ExercisesScreenMode getExercisesScreenMode() {
        return null;
    }
}
