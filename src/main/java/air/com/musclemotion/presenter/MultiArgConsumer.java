/*
 * Lets a presenter or service receive an RxJava result together with a value captured when the
 * subscription was set up. target is the receiving object, argument is the captured value, such as
 * a String, a PlanEntity or an AssetExtendedEJ, and the emitted item is passed last, cast to the
 * class the type-selected handler expects. Types 0 to 4 go to presenter handlers, and any other
 * value sends a Completable to the socket event service.
 */
package air.com.musclemotion.presenter;

import air.com.musclemotion.entities.AssetExtendedEJ;
import air.com.musclemotion.entities.workout.PlanEntity;
import air.com.musclemotion.service.sockets.BaseEventServiceImpl;

import android.graphics.Bitmap;

import io.reactivex.Completable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

public final class MultiArgConsumer implements Consumer {
    public final int type;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order here is type, target, argument, unlike DialogClickListener and
     * MultiTaskRunnable, where type sits in the middle.
     */
    public MultiArgConsumer(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The emitted object's class changes by branch (Integer, HashMap, List, Bitmap or
        // Completable), so the upstream element type must match the type the instance was built
        // with.
        switch (this.type) {
            case 0:
                BaseExercisesVideosPresenter.onVideosLoaded((BaseExercisesVideosPresenter) this.target, (AssetExtendedEJ) this.argument, (Integer) obj);
                return;
            case 1:
                BasePlanPresenter.applyLoadedPlan((BasePlanPresenter) this.target, (PlanEntity) this.argument, (HashMap) obj);
                return;
            case 2:
                ClientEditPresenter.runWorkoutsLoaded((ClientEditPresenter) this.target, (String) this.argument, (List) obj);
                return;
            case 3:
                MuscularActionsPresenter.onActionsLoaded((MuscularActionsPresenter) this.target, (String) this.argument, (List) obj);
                return;
            case 4:
                OriginInsertionPresenter.notifyBitmapReady((OriginInsertionPresenter) this.target, (String) this.argument, (Bitmap) obj);
                return;
            default:
                BaseEventServiceImpl.handleEventCompletable((BaseEventServiceImpl) this.target, (String) this.argument, (Completable) obj);
                return;
        }
    }
}
