/*
 * Model contract for a plan list: load by search query, reload it from the server, and copy a plan
 * under a new name.
 */
package air.com.musclemotion.interfaces.model;

public interface IBasePlansFragmentMA extends IPullToRefreshMA {
    void loadPlans(String searchQuery);

    void copyPlan(String id, String newName);

    void reloadPlansFromServer(String searchQuery);
}
