package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.view.custom.FilterTypeButton;

import java.util.List;

public interface IMuscularAnatomyVA extends IBaseVA {

    void unselectFilterButtons();

    void showMuscle(String currentId);

    void filterButtonsCreated(List list, FilterTypeButton filterTypeButton);

    void showMuscleOverview(String subMuscleId);
}
