/*
 * Pull-refresh view contract that displays MuscularActionItem lists by type, refreshes changed
 * items, refreshes stored data and reacts to a muscle change.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.MuscularActionItem;

import java.util.List;

public interface IMuscularActionsVA extends IPullRefreshVA {

    void displayActions(List<MuscularActionItem> muscularActionItems, String type);

    void refreshChangedItems(List<MuscularActionItem> items);

    void refreshDataInDatabase();

    void muscleChanged();
}
