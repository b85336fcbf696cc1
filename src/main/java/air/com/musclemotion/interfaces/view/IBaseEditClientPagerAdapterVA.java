/*
 * Extends the pull-to-refresh view with a nullable trainee id and calls to refresh, clear
 * selection and close.
 */
package air.com.musclemotion.interfaces.view;

import org.jetbrains.annotations.Nullable;

public interface IBaseEditClientPagerAdapterVA extends IPullRefreshVA {

    @Nullable
    String getTraineeId();

    void refreshData();

    void closeScreen();

    void clearSelection();

    void pullToRefresh();
}
