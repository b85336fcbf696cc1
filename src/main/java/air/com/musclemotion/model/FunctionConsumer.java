/*
 * Bridges RxJava Consumer callbacks to Kotlin Function1 callbacks across several models: plan
 * assignment, autoloads, starting-day choice, pricing plans, pull-to-refresh, the full-access
 * exercise player and workout plans. The kind code picks a static helper, which receives both the
 * emitted value and the function. The value stays an Object here, and any cast happens inside the
 * helper.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final int kind;
    /**
     * The callback handed to the selected helper; this class never invokes it directly.
     */
    public final Function1 function;

    public FunctionConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object object) {
        // Kinds 0 to 16 each have a case; kind 17 and any other value reach acceptTooltipFinished.
        // The number passed at construction is the only link to a helper, so a new helper needs a
        // fresh number and the existing numbers must stay as they are.
        switch (kind) {
            case 0:
                AssignPlansToClientModel.invokeTraineeError(object, function);
                return;
            case 1:
                AssignPlansToClientModel.invokeTraineeLoaded(object, function);
                return;
            case 2:
                BaseAutoloadsModel.invokeAutoloadsCallback(object, function);
                return;
            case 3:
                BaseChooseStartingDayModel.invokeAddTraineesCallback(object, function);
                return;
            case 4:
                // The same Function1 reaches every helper, so its parameter type must match what
                // the chosen helper passes to it.
                ChooseStartingDayPlansToClientModel.dispatchResult(object, function);
                return;
            case 5:
                PricingPlansModel.invokeSubscriptionsLoaded(object, function);
                return;
            case 6:
                PricingPlansModel.invokePlanPurchased(object, function);
                return;
            case 7:
                PricingPlansModel.invokePurchaseError(object, function);
                return;
            case 8:
                PricingPlansModel.invokePlanPriceLoaded(object, function);
                return;
            case 9:
                PricingPlansModel.invokePaidStatusLoaded(object, function);
                return;
            case 10:
                PullToRefreshModel.onSyncFinished(object, function);
                return;
            case 11:
                PullToRefreshModel.onSyncError(object, function);
                return;
            case 12:
                WorkoutFullAccessExercisePlayerModel.runConsumer(object, function);
                return;
            case 13:
                WorkoutFullAccessExercisePlayerModel.applyExerciseUpdate(object, function);
                return;
            case 14:
                WorkoutPlansModel.acceptClientsCounts(object, function);
                return;
            case 15:
                WorkoutPlansModel.acceptTimePassedAfterSkip(object, function);
                return;
            case 16:
                WorkoutPlansModel.acceptSkipCount(object, function);
                return;
            default:
                WorkoutPlansModel.acceptTooltipFinished(object, function);
                return;
        }
    }
}
