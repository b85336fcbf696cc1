/*
 * Routes drawer stream errors to the model's handleError and passes along a new LogoutTask built
 * from the same model and context.
 */
package app.rx.tasks;

import air.com.musclemotion.model.DrawerModel;

import android.content.Context;

import io.reactivex.functions.Consumer;

public final class DrawerErrorConsumer implements Consumer<Throwable> {
    public final DrawerModel model;
    public final Context context;

    public DrawerErrorConsumer(DrawerModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    @Override
    public void accept(Throwable throwable) {
        model.handleError(throwable, new LogoutTask(model, context));
    }
}
