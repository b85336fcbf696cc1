/*
 * Passes a loaded muscle asset to the muscles view, with no model of its own. showMusclesList
 * unlocks the UI, then hands over the target, synergist, stabilizer and lengthening lists together
 * with the analysis image URL.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.presenter.IMusclesPA;
import air.com.musclemotion.interfaces.view.IMusclesVA;
import air.com.musclemotion.interfaces.view.IPullRefreshVA;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

public class MusclesPresenter
        extends PullToRefreshPresenter
        implements IMusclesPA.MA, IMusclesPA.VA
{

    public MusclesPresenter(@NotNull IMusclesVA view)
    {
        // The view is cast to IPullRefreshVA so it can go to the PullToRefreshPresenter
        // constructor.
        super((IPullRefreshVA) view);
    }

    @NonNull
    @Override
    public IBaseMA createModelInstance()
    {
        return null;
    }

    @Override
    public void onViewCreated()
    {
    }

    @Override
    public void showMusclesList(AssetExtendedEJ asset)
    {
        // asset must be non-null, because its getters are called without a check.
        if (getView() != null)
        {
            ((IMusclesVA) getView()).unlockUi();
            ((IMusclesVA) getView()).musclesLoaded(
                    asset.getTargets(),
                    asset.getSynergists(),
                    asset.getStabilizers(),
                    asset.getLengthenings(),
                    asset.getAnalyseImageUrl()
            );
        }
    }
}
