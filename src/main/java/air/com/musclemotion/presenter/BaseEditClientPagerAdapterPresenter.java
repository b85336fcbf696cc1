/*
 * Presenter base that relays screen closing, trainee id lookup and pull-to-refresh to the attached
 * view. Each call is skipped when getView() returns null, and the id lookup then yields null.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.interfaces.model.IBaseEditClientPagerAdapterMA;
import air.com.musclemotion.interfaces.presenter.IBaseEditClientPagerAdapterPA;
import air.com.musclemotion.interfaces.view.IBaseEditClientPagerAdapterVA;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseEditClientPagerAdapterPresenter<VA extends IBaseEditClientPagerAdapterVA, MA extends IBaseEditClientPagerAdapterMA>
        extends PullToRefreshPresenter<VA, MA> implements IBaseEditClientPagerAdapterPA.MA, IBaseEditClientPagerAdapterPA.VA {

    public BaseEditClientPagerAdapterPresenter(@NotNull VA view) {
        super(view);
    }

    public void closeScreen() {
        if (getView() != null) {
            getView().closeScreen();
        }
    }

    @Nullable
    public String getTraineeId() {
        return getView() != null ? getView().getTraineeId() : null;
    }

    @Override
    public void pullToRefresh() {
        if (getView() != null) {
            // The refresh indicator is switched on before the view's own pullToRefresh runs, so it
            // is already showing when the reload starts.
            getView().updateRefreshView(true);
            getView().pullToRefresh();
        }
    }
}
