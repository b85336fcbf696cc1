/*
 * Skeletal-actions contracts over pull-to-refresh: VA loads data for a SubJointCJ, while MA
 * receives like clicks and selections of a SkeletalActionItem plus loaded PlaneCJ and MuscleItemCJ
 * lists.
 */
package air.com.musclemotion.interfaces.presenter;

import air.com.musclemotion.entities.MuscleItemCJ;
import air.com.musclemotion.entities.PlaneCJ;
import air.com.musclemotion.entities.SkeletalActionItem;
import air.com.musclemotion.entities.SubJointCJ;

import java.util.List;

public interface ISkeletalActionsPA extends IPullToRefreshPA {

    interface VA extends IPullToRefreshPA.VA {

        void loadData(SubJointCJ subJoint);
    }

    interface MA extends IPullToRefreshPA.MA {

        void likeClicked(SkeletalActionItem model);

        void itemSelected(SkeletalActionItem model);

        void plansLoaded(List<PlaneCJ> planeCJS);

        void musclesLoaded(List<MuscleItemCJ> musclesCJS);
    }
}
