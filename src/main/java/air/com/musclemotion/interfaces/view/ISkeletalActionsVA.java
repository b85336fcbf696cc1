/*
 * Declares a skeletal actions list view on top of pull-to-refresh: it supplies its skeletal id,
 * takes created filter buttons, shows or refreshes SkeletalActionItem lists, clears filter
 * selection and reloads after a pull.
 */
package air.com.musclemotion.interfaces.view;

import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.view.custom.FilterTypeButton;

import java.util.List;

public interface ISkeletalActionsVA extends IPullRefreshVA {

    String getSkeletalId();

    void unselectFilterButtons();

    void displayVideos(List<SkeletalActionItem> list);

    void filterButtonsCreated(List<FilterTypeButton> filterTypeButtons);

    void initDataAfterPullToRefresh();

    void refreshCurrentVideos(List<SkeletalActionItem> currentItems);
}
