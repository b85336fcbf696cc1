/*
 * Folders-list view contract that adds pullRefreshed to pull-refresh.
 */
package air.com.musclemotion.interfaces.view;

public interface IFoldersListVA extends IPullRefreshVA {

    void pullRefreshed();
}
