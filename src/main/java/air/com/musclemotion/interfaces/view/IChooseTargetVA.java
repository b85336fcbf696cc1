/*
 * Declares a single view call that shows a list of target entities.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.TargetEntity;

import java.util.List;

public interface IChooseTargetVA extends IBaseVA {

    void showTargets(List<TargetEntity> mTargets);
}
