/*
 * Applies one of several model mapping routines to a stream value, passing along the Kotlin
 * Function1 captured at construction. The instance stores no model, so every case calls a static
 * method with only the value and the function.
 */
package air.com.musclemotion.model;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class TransformFunction implements Function {
    // Selects which mapping is applied with the given function.
    public final int kind;
    public final Function1 function;

    /**
     * The function is stored as given and is only handed on by this class, never called here.
     */
    public TransformFunction(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object apply(Object o) {
        // Kinds 0 and 1 map pricing plans and purchases, and kind 2 maps a refresh result. Kinds 3
        // to 6 and every other value go to WorkoutFullAccessExercisePlayerModel, with
        // mapAccessData as the default, so kind 9 behaves like kind 7.
        switch (kind) {
            case 0:
                return PricingPlansModel.mapPlans(o, function);
            case 1:
                return PricingPlansModel.mapPurchases(o, function);
            case 2:
                return PullToRefreshModel.mapRefreshResult(o, function);
            case 3:
                return WorkoutFullAccessExercisePlayerModel.mapExerciseData(o, function);
            case 4:
                return WorkoutFullAccessExercisePlayerModel.mapWorkoutData(o, function);
            case 5:
                return WorkoutFullAccessExercisePlayerModel.mapPlayerState(o, function);
            case 6:
                return WorkoutFullAccessExercisePlayerModel.mapVideoData(o, function);
            default:
                return WorkoutFullAccessExercisePlayerModel.mapAccessData(o, function);
        }
    }
}
