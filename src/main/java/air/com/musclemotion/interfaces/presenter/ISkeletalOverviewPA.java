/*
 * Bone-overview contracts over pull-to-refresh: VA and MA both declare getCachedSubJoint with the
 * same signature, VA also restores cached items, and MA receives a loaded SubJointCJ.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.SubJointCJ;

public interface ISkeletalOverviewPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        SubJointCJ getCachedSubJoint();

        void restoreCachedItems();
    }

    interface MA extends IPullToRefreshPA.MA {

        SubJointCJ getCachedSubJoint();

        void onBoneLoaded(SubJointCJ subJoint);
    }
}
