/*
 * Declares view calls to show a target list, append a created target, and toggle the add button
 * and target input views.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.TargetEntity;

import java.util.List;

public interface IAddNewTargetVA extends IBaseVA {

    void displayTargets(List<TargetEntity> targets);

    void addCreatedTarget(TargetEntity targetEntity);

    void showAddButton();

    void hideAddButton();

    void showInitialInputTargetState();

    void hideInputTargetViews();
}
