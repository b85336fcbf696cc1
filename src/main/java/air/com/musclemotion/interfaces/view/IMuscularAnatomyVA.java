/*
 * Muscular-anatomy drawer view contract: it shows a muscle or a sub-muscle overview by id, clears
 * filter selection, and receives filter buttons with the selected one.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.view.custom.FilterTypeButton;

import java.util.List;

public interface IMuscularAnatomyVA extends IDrawerBaseVA {

    void unselectFilterButtons();

    void showMuscle(String currentId);

    void filterButtonsCreated(List<FilterTypeButton> buttons, FilterTypeButton selected);

    void showMuscleOverview(String subMuscleId);
}
