/*
 * Loads one sub-joint for the overview screen and shows it. The constructor keeps the id and an
 * optional deeplink sender id, and onViewCreated shows progress and passes both to the model. The
 * model reports back through onBoneLoaded, which caches the sub-joint and shows it.
 * restoreCachedItems shows the cached one again, and getCachedSubJoint lets the model read it.
 * Showing happens only when both a view and a sub-joint exist, so a call before loading finishes
 * has no effect.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.SubJointCJ;
import air.com.musclemotion.interfaces.model.IBaseMA;
import air.com.musclemotion.interfaces.model.ISkeletalOverviewMA;
import air.com.musclemotion.interfaces.presenter.ISkeletalOverviewPA;
import air.com.musclemotion.interfaces.view.ISkeletalOverviewVA;
import air.com.musclemotion.model.SkeletalOverviewModel;

import androidx.annotation.Nullable;

public class SkeletalOverviewPresenter extends PullToRefreshPresenter
        implements ISkeletalOverviewPA.VA, ISkeletalOverviewPA.MA {

    private String id;

    @Nullable
    private SubJointCJ subJoint;
    @Nullable
    private String senderDeeplinkId;

    public SkeletalOverviewPresenter(ISkeletalOverviewVA view, String id, @Nullable String senderDeeplinkId) {
        super(view);
        this.id = id;
        this.senderDeeplinkId = senderDeeplinkId;
    }

    /**
     * VIEWPRESENTER
     */
    @Override
    public IBaseMA createModelInstance() {
        return new SkeletalOverviewModel(this);
    }

    @Override
    public void onViewCreated() {
        if (getView() != null) {
            ((ISkeletalOverviewVA) getView()).showProgressView();
        }
        if (getModel() != null) {
            ((ISkeletalOverviewMA) getModel()).loadData(getContext(), id, senderDeeplinkId);
        }
    }

    /**
     * PRESENTERMODEL
     */
    @Override
    public SubJointCJ getCachedSubJoint() {
        return subJoint;
    }

    /**
     * Unlocks the UI before handing over the bone, and only when both view and sub-joint are
     * present.
     */
    private void showBone() {
        if (getView() != null && subJoint != null) {
            ((ISkeletalOverviewVA) getView()).unlockUi();
            ((ISkeletalOverviewVA) getView()).showBone(subJoint);
        }
    }

    /**
     * MODELPRESENTER
     */
    @Override
    public void onBoneLoaded(SubJointCJ subJoint) {
        this.subJoint = subJoint;
        showBone();
    }

    /**
     * VIEW
     */
    @Override
    public void restoreCachedItems() {
        if (getView() != null) {
            showBone();
        }
    }
}
