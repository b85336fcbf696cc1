/*
 * Muscles view contract that receives four MuscleItemCJ lists, for targets, synergists,
 * stabilisers and lengthening, plus an analysis string, and sets a bottom margin.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.MuscleItemCJ;

import java.util.List;

public interface IMusclesVA extends IBaseVA {

    void musclesLoaded(List<MuscleItemCJ> targetMuscles, List<MuscleItemCJ> synergists, List<MuscleItemCJ> stabilisers, List<MuscleItemCJ> lengthening, String analysis);

    void addBottomMargin(int margin);
}
