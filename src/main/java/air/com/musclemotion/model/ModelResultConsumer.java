/*
 * Routes single-value results to one of six models. The model is passed in as a plain Object and
 * cast in each branch. The switch has no default, so a kind outside 14, 16, 17 and 23 to 25 drops
 * the value without any error.
 */
package air.com.musclemotion.model;

import air.com.musclemotion.entities.AssetsFilter;
import air.com.musclemotion.entities.MuscleEJ;
import air.com.musclemotion.entities.SubJointCJ;

import io.reactivex.functions.Consumer;

import java.util.List;

import retrofit2.Response;

public final class ModelResultConsumer implements Consumer {
    public final int kind;
    /**
     * Cast to the model class that the kind selects; a mismatch throws ClassCastException when a
     * value arrives, not at construction.
     */
    public final Object target;

    public ModelResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        // The numbers are not contiguous, so a new case needs an unused number and a target of the
        // matching class.
        switch (kind) {
            case 14:
                FilterModel.applyFilter((FilterModel) target, (AssetsFilter) object);
                return;
            // Kind 16 treats the value as a Throwable and calls the model's handleError directly,
            // with null as the second argument.
            case 16:
                ((MuscularActionsModel) target).handleError((Throwable) object, null);
                return;
            case 17:
                MuscularAnatomyModel.onMusclesLoaded((MuscularAnatomyModel) target, (List) object);
                return;
            case 23:
                SkeletalOverviewModel.handleResultStatic((SkeletalOverviewModel) target, (SubJointCJ) object);
                return;
            case 24:
                SkeletalScreenModel.onBonesLoaded((SkeletalScreenModel) target, (List) object);
                return;
            case 25:
                TheoryScreenModel.onChaptersLoaded((TheoryScreenModel) target, (List) object);
                return;
        }
    }
}
