/*
 * Drawer-based exercises screen contract that also accepts filter calls. It shows titles, model
 * body-part buttons and refresh results, launches exercise lists for one model, and reports the
 * height of its top views.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.view.custom.FilterTypeButton;

import java.util.List;

public interface IExercisesScreenVA extends IDrawerBaseVA, IExercisesFiltersVA {
    void showInitialData(String modelStatTitle);

    void showHamburgerView();

    void refreshViews();

    void launchExercisesByModelActivity(String id, String modelName);

    void refreshCachesFinished();

    void closeScreen();

    void showDefaultTitle();

    int getTopViewsHeight();

    void unselectFilterButtons();

    void changeTitle(String title);

    void setNewTitle(String title);

    void showModelBodyParts(List<FilterTypeButton> bodyParts);
}
