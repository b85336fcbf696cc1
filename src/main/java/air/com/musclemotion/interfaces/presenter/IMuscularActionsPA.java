/*
 * Muscular-actions contracts over pull-to-refresh. VA loads or refreshes actions by a type string.
 * MA receives loaded ActionCJ lists tagged with a muscle id and type, and refreshed items and like
 * clicks for MuscularActionItem, and it exposes a cache mapping String keys to item lists.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.ActionCJ;
import air.com.musclemotion.entities.MuscularActionItem;

import java.util.List;
import java.util.Map;

public interface IMuscularActionsPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void loadActions(String type);

        void refreshActions(String type);
    }

    interface MA extends IPullToRefreshPA.MA {

        void actionsLoaded(List<ActionCJ> actions, String muscleId, String type);

        Map<String, List<MuscularActionItem>> getCachedItems();

        void likeClicked(MuscularActionItem item);

        void onItemsRefreshed(List<MuscularActionItem> items);
    }
}
