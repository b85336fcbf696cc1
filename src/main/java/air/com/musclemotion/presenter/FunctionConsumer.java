/*
 * Wraps a Kotlin Function1 as an RxJava Consumer, passing each emitted value and the function to
 * one of four static presenter handlers chosen by type. The value is passed as a plain Object, so
 * any cast happens inside the handler. Types other than 0, 1 and 2 all go to the converted-plans
 * handler.
 */
package air.com.musclemotion.presenter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final int type;
    public final Function1 function;

    public FunctionConsumer(int i, Function1 function1) {
        this.type = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                AddNumberOfRepsPresenter.consumeValidationResult(obj, this.function);
                return;
            case 1:
                AddNumberOfRepsPresenter.consumeValidationError(obj, this.function);
                return;
            case 2:
                BaseAutoloadsPresenter.consumeAutoloads(obj, this.function);
                return;
            default:
                ChooseStartingDayPlansToClientPresenter.consumeConvertedPlans(obj, this.function);
                return;
        }
    }
}
