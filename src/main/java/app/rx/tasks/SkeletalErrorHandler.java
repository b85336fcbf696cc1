/*
 * Error callback for the skeletal screen that sends the failure to the model's handleError
 * together with a SkeletalLoadCallable built from the same model and the captured Android Context.
 */
package app.rx.tasks;

import air.com.musclemotion.model.SkeletalScreenModel;

import android.content.Context;

import io.reactivex.functions.Consumer;

public final class SkeletalErrorHandler implements Consumer<Throwable> {
    public final SkeletalScreenModel model;
    public final Context context;

    public SkeletalErrorHandler(SkeletalScreenModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public void accept(Throwable throwable) {
        SkeletalScreenModel model = this.model;
        Context context = this.context;
        model.handleError(throwable, new SkeletalLoadCallable(model, context));
    }
}
