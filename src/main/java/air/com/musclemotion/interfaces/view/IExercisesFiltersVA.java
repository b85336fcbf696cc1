/*
 * Stands alone, extending nothing, and declares how to show or remove FilterTypeButton lists and
 * report whether those buttons currently accept clicks.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.view.custom.FilterTypeButton;

import java.util.List;

public interface IExercisesFiltersVA {

    boolean isFilterButtonsClickEnabled();

    void removeFilterButtons();

    void showFilters(List<FilterTypeButton> filters);

    void showFiltersByModel(List<FilterTypeButton> filters);

}
